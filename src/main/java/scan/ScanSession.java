package scan;

/** Holds the scanner client of one antivirus progress screen (an api.ApiClient). */
public final class ScanSession {
    public Object client;
}
