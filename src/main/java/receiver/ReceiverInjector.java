package receiver;

/** Empty Hilt injector. */
public interface ReceiverInjector {
}
