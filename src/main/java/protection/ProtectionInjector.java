package protection;

/** Empty Hilt injector. */
public interface ProtectionInjector {
}
