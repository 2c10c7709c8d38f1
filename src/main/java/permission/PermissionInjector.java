package permission;

/** Empty Hilt injector. */
public interface PermissionInjector {
}
