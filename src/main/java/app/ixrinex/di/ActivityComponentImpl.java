package app.ixrinex.di;

/**
 * Activity-level component. Its only state is the retained component it was created from, so
 * anything it hands out has to come through that parent. (The fragment injectors it implemented
 * were empty generated interfaces and are gone with Hilt.)
 */
public final class ActivityComponentImpl {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ActivityComponentImpl(ActivityRetainedComponentImpl activityRetainedImpl) {
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
