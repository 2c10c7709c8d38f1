package activity;

/** Interface of the activity-retained component (ActivityRetainedComponentImpl); it declares nothing. */
public interface ActivityRetainedComponent {
}
