package app.ixrinex.di;

/** The retained-lifecycle object the activity-retained component keeps (nothing reads it). */
public final class RetainedLifecycleImpl {
}
