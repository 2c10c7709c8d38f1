/*
 * Keeps the application and singleton components and creates a new view model component from that
 * pair on each build call. Every built component therefore receives the same two components.
 */
package builder;

import app.ixrinex.di.ApplicationComponentImpl;
import app.ixrinex.di.SingletonComponentImpl;
import app.ixrinex.di.ViewModelCImpl;

/** Builds a view model component from the application and singleton components. */
public final class ViewModelComponentBuilder {
    public final ApplicationComponentImpl appComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(ApplicationComponentImpl appComponent, SingletonComponentImpl singletonComponent) {
        this.appComponent = appComponent;
        this.singletonComponent = singletonComponent;
    }

    public ViewModelCImpl build() {
        return new ViewModelCImpl(appComponent, singletonComponent);
    }
}
