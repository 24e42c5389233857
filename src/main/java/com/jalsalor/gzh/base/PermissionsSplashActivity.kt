/*
 * A splash activity base for permissions. PermissionsUtils reports results, and on failure a
 * second dialog lets the user either quit or open the app's settings page. Coming back from
 * settings dismisses that dialog and checks again: either the prompt is shown again or
 * onPermissionsPass is called. Both dialogs are kept in fields so they can be dismissed and
 * cleared in onDestroy.
 */
package com.jalsalor.gzh.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.oride.driver.utils.PermissionsResultListener
import com.oride.driver.utils.PermissionsUtils

abstract class PermissionsSplashActivity : AppCompatActivity(), PermissionsResultListener {
    private var permissionDialog: BaseDialog? = null

    private var permissionResDialog: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils receives the raw result and decides whether onPermissionsPass or
        // onPermissionsFailed is called.
        PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Every call builds a new dialog and replaces the field; pressing confirm dismisses it and
     * starts the permission check again.
     */
    fun showPermissionDialog() {
        permissionDialog = BaseDialog.Builder(this)
                .setMessage("为了正常使用\"点到\",请同意相关的权限申请")
                .setPositiveButton("确认", object : View.OnClickListener {
                    override fun onClick(view: View) {

                        permissionDialog?.dismiss()
                        PermissionsUtils.checkPermission(this@PermissionsSplashActivity, this@PermissionsSplashActivity)
                    }
                }).setCancelable(false).build()
        permissionDialog?.show()

    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 9002: returning from the app's system settings page
        if (requestCode == 9002) {
            // The failure dialog is still open from before settings was opened, so it is closed
            // before the check runs again.
            permissionResDialog?.dismiss()
            if (PermissionsUtils.checkPermission(this)) {
                showPermissionsDialog()
            } else {
                onPermissionsPass()
            }
        }
    }

    private fun showPermissionsDialog() {
        if (permissionDialog == null) {
            showPermissionDialog()
        } else if (permissionDialog != null) {
            permissionDialog!!.show()
        }
    }

    override fun onPermissionsPass() {

    }

    override fun onPermissionsFailed() {

        showPermissionResDialog()

    }

    fun showPermissionResDialog() {
        permissionResDialog?.dismiss()
        // Any earlier failure dialog is dismissed first, so only one is held and shown at a time.
        permissionResDialog = BaseDialog.Builder(this)
                .setMessage("禁用相关权限\"点到\",将无法使用")
                .setPositiveButton("确认", object : View.OnClickListener {
                    // Confirm closes the dialog and ends the activity.
                    override fun onClick(view: View) {

                        permissionResDialog?.dismiss()
                        finish()
                    }
                }).setNegativeButton("去设置中更改", object : View.OnClickListener {
                    override fun onClick(view: View) {

                        // This opens the app's settings page; the failure dialog stays up until
                        // onActivityResult dismisses it.
                        val packageURI = Uri.parse("package:" + getPackageName())
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                        startActivityForResult(intent, 9002)
                    }
                }).setCancelable(false).build()
        permissionResDialog?.show()

    }


    override fun onDestroy() {
        if (permissionDialog != null) {
            permissionDialog?.dismiss()
        }
        if (permissionResDialog != null) {
            permissionResDialog?.dismiss()
        }

        // The fields are cleared after dismissing, before super.onDestroy, so no dialog stays
        // referenced after destruction.
        permissionResDialog=null
        permissionDialog=null

        super.onDestroy()
    }

}
