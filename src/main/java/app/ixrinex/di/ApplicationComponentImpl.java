package app.ixrinex.di;

import android.content.Context;

/**
 * Root component. It holds the application context that every view model provider reads.
 */
public final class ApplicationComponentImpl {
    public final Context context;
    public final ApplicationComponentImpl self = this;

    public ApplicationComponentImpl(Context context) {
        this.context = context;
    }
}
