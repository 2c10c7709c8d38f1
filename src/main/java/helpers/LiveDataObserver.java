package helpers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function. The kind number tells the call sites apart and
 * does not change what happens.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /** Observes the source until the model is cleared, so a closed screen stops receiving its data. */
    @SuppressWarnings("unchecked")
    public static void observeUntilCleared(ViewModel model, LiveData source, LiveDataObserver observer) {
        source.observeForever(observer);
        model.addCloseable(() -> source.removeObserver(observer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
