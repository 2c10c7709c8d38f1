package region;

/** Stand-in for the cloud scanner's server region (the scanner can't be had; see api.ApiClient). */
public enum ApiRegion {
    INTL
}
