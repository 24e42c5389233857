/*
 * Checks six runtime permissions and requests only those not yet granted. checkPermission with a
 * listener answers at once when none is missing; otherwise it stores the listener and asks the
 * system. The activity must forward its onRequestPermissionsResult here so the stored listener
 * hears the answer. The listener is cleared before it is called, so each request gets one answer.
 */
package com.oride.driver.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The runtime permissions the app needs (location, camera, storage, microphone), checked and
 * requested in one go.
 */
object PermissionsUtils {
    /**
     * Marks this object's requests, so results of other requests are ignored.
     */
    private const val REQUEST_CODE = 9003
    private val PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    private var listener: PermissionsResultListener? = null

    private fun missing(activity: Activity) = PERMISSIONS.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }

    /** True when some permission is still missing. */
    fun checkPermission(activity: Activity): Boolean = missing(activity).isNotEmpty()

    /** Requests the missing permissions; the answer goes to the listener. */
    fun checkPermission(activity: Activity, listener: PermissionsResultListener) {
        val missing = missing(activity)
        if (missing.isEmpty()) {
            listener.onPermissionsPass()
            return
        }
        // A new request replaces any listener still waiting from an earlier one.
        this.listener = listener
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val l = listener ?: return
        listener = null
        // An empty result array counts as failure, as does any single denial.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            l.onPermissionsPass()
        } else {
            l.onPermissionsFailed()
        }
    }
}
