package activity;

/** The activity's injector interface (empty; nothing is injected into MainActivity). */
public interface ActivityRetainedComponent {
}
