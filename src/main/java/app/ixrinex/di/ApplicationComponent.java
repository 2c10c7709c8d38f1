package app.ixrinex.di;

/** The app's injector interface (empty; nothing is injected into App). */
public interface ApplicationComponent {
}
