package dialog;

/** Empty Hilt injector. */
public interface DialogInjector {
}
