package com.oride.driver.utils

/**
 * Answer of PermissionsUtils.checkPermission(activity, listener): every permission granted, or not.
 */
interface PermissionsResultListener {
    fun onPermissionsPass()
    fun onPermissionsFailed()
}
