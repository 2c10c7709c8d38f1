package app.ixrinex.di;

import dagger.hilt.android.internal.managers.d_2;

/**
 * Root component. It holds the context module that every view model provider reads its context
 * from.
 */
public final class ApplicationComponentImpl implements ApplicationComponent, e8.a_2, d_2, i8.a_2 {
    public final h8.a_2 contextModule;
    public final ApplicationComponentImpl self = this;

    public ApplicationComponentImpl(h8.a_2 contextModule) {
        this.contextModule = contextModule;
    }
}
