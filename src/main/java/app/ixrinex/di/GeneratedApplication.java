/*
 * Application base that lazily builds one application component through a DoubleCheck-wrapped
 * supplier and, on first request, one retained component from it. Factory requests go from
 * componentManager to the cached retained component, which builds a new factory each time;
 * onCreate forces the component into existence once before the platform's onCreate runs.
 */
package app.ixrinex.di;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.utils.ixrinex.App;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import supplier.ApplicationComponentSupplier;

public abstract class GeneratedApplication extends Application {
    public final Provider<ApplicationComponentImpl> componentManager;
    public boolean injected = false;
    private ActivityRetainedComponentImpl retainedComponent;

    public GeneratedApplication() {
        Provider<ApplicationComponentImpl> supplier = new ApplicationComponentSupplier(this, 29);
        // DoubleCheck.provider memoizes, so the supplier runs at most once and every get returns
        // the same component.
        this.componentManager = DoubleCheck.provider(supplier);
    }

    /**
     * Returns that memoized component typed as Object; onCreate casts it back to
     * ApplicationComponent.
     */
    public final Object generatedComponent() {
        return componentManager.get();
    }

    /** The one view-model factory (MainActivity and common.BaseFragment return it). */
    public final synchronized ViewModelProvider.Factory getViewModelFactory() {
        // The method is synchronized, so concurrent first callers cannot create two retained
        // components.
        if (retainedComponent == null) {
            ApplicationComponentImpl component = componentManager.get();
            retainedComponent = new ActivityRetainedComponentImpl(component, new SingletonComponentImpl(component));
        }
        return retainedComponent.getViewModelFactory();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate from redoing the lookup; the casts throw
        // ClassCastException if the component or this has another type.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) generatedComponent();
            App app = (App) this;
            component.getClass();
        }
        super.onCreate();
    }
}
