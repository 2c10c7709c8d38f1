package scan;

/**
 * Holds the antivirus screen's scanner client (an api.ApiClient). The arguments are unused.
 */
public final class ScannerHolder {
    public Object client;

    public ScannerHolder(int kind, int flags) {
    }
}
