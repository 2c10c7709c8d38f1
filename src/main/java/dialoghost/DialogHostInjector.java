package dialoghost;

/** Empty Hilt injector. */
public interface DialogHostInjector {
}
