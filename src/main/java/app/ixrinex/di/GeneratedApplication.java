package app.ixrinex.di;

import android.app.Application;

import com.utils.ixrinex.App;

import supplier.BundleBuilder;

import dagger.hilt.android.internal.managers.h_2;

/**
 * Application base class. It creates its component manager in the constructor, before onCreate
 * runs.
 */
public abstract class GeneratedApplication extends Application implements i8.b {
    public final h_2 componentManager;
    public boolean injected = false;

    public GeneratedApplication() {
        this.componentManager = new h_2(new BundleBuilder(this, 29));
    }

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // The flag makes this block run only once, and always before super.onCreate().
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) e();
            // This cast throws ClassCastException unless the running application class is App.
            App app = (App) this;
            component.getClass();
        }
        super.onCreate();
    }
}
