package types

/**
 * Junk groups of the cleaner (a choice of this build; the first commit names none): files in
 * cache folders, temporary and log files, and APK installers.
 */
enum class JunkType {
    CACHE, TEMP, APK
}
