package types

/** Access the permission screens and [dialogs.PermissionDialog] ask for. */
enum class PermissionType {
    STORAGE, USAGE, AUTOSTART, LOCATION
}
