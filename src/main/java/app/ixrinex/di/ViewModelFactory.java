package app.ixrinex.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import builder.ViewModelComponentBuilder;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Creates the view models named in the key set through ViewModelSwitchingProvider (the key's
 * position is the provider index); any other class gets its no-argument constructor.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ImmutableList<String> keys;
    private final ViewModelComponentBuilder builder;

    public ViewModelFactory(ImmutableSet<String> keys, ViewModelComponentBuilder builder) {
        this.keys = keys.asList();
        this.builder = builder;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        int index = keys.indexOf(modelClass.getName());
        if (index < 0) {
            return new ViewModelProvider.NewInstanceFactory().create(modelClass);
        }
        return (T) new ViewModelSwitchingProvider(builder.appComponent, builder.build(), index).get();
    }
}
