package types

/**
 * Junk groups of the cleaner: files in
 * cache folders, temporary and log files, and APK installers.
 */
enum class JunkType {
    CACHE, TEMP, APK
}
