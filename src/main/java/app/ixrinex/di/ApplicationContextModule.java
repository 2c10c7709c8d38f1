package app.ixrinex.di;

import android.content.Context;

/** Holds the application context the view model providers read. */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
