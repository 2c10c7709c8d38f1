package scan;

/**
 * Holds the antivirus screen's scanner client (an api.ApiClient); the build merged it under this
 * name, it is not repository.AppSectionRepository. The arguments are unused.
 */
public final class AppSectionRepository {
    public Object client;

    public AppSectionRepository(int kind, int flags) {
    }
}
