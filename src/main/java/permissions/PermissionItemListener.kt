package permissions

import types.PermissionType

/** Receives a tap on a permission row of [PermissionAdapter]. */
interface PermissionItemListener {
    fun onPermissionClick(type: PermissionType)
}
