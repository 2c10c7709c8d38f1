/*
 * Holds the application context module, which view-model providers read to obtain the application
 * context.
 */
package app.ixrinex.di;

public final class ApplicationComponentImpl implements ApplicationComponent {
    public final ApplicationContextModule contextModule;
    public final ApplicationComponentImpl self = this;

    public ApplicationComponentImpl(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }
}
