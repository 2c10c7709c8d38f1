package supplier;

import android.app.Application;

import app.ixrinex.di.ApplicationComponentImpl;
import app.ixrinex.di.ApplicationContextModule;

import javax.inject.Provider;

/** Supplies the application's root component (the kind number is the generated supplier's). */
public final class ApplicationComponentSupplier implements Provider<ApplicationComponentImpl> {
    private final Application app;

    public ApplicationComponentSupplier(Application app, int kind) {
        this.app = app;
    }

    @Override
    public ApplicationComponentImpl get() {
        return new ApplicationComponentImpl(new ApplicationContextModule(app));
    }
}
