/*
 * An activity base that sends permission results to PermissionsUtils and reacts through
 * PermissionsResultListener. When permissions fail, it opens the app's system settings page. When
 * the user comes back, it checks again and either shows a non-cancelable prompt or calls
 * onPermissionsPass. It dismisses the prompt dialog when the activity is destroyed.
 */
package com.jalsalor.gzh.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.oride.driver.utils.PermissionsResultListener
import com.oride.driver.utils.PermissionsUtils

abstract class PermissionsActivity : BaseActivity(), PermissionsResultListener {
    private var permissionDialog: BaseDialog? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system result is passed on to PermissionsUtils, which then calls this activity's
        // pass or fail callbacks.
        PermissionsUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showPermissionDialog() {
        // Each call builds a new dialog that cannot be cancelled, and clicking confirm dismisses it
        // and re-runs the check.
        permissionDialog = BaseDialog.Builder(this)
                .setMessage("为了正常使用\"点到\",请同意相关的权限申请")
                .setPositiveButton("确认", object : View.OnClickListener {
                    override fun onClick(view: View) {
                        permissionDialog?.dismiss()
                        PermissionsUtils.checkPermission(this@PermissionsActivity, this@PermissionsActivity)
                    }
                }).setCancelable(false).build()
        permissionDialog?.show()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9002: returning from the app's system settings page
        if (requestCode == 9002) {
            // A true result from the one-argument check brings the prompt back; false goes
            // straight to onPermissionsPass, which is empty here.
            if (PermissionsUtils.checkPermission(this)) {
                showPermissionsDialog()
            } else {
                onPermissionsPass()
            }
        }
    }

    private fun showPermissionsDialog() {
        // The dialog that was already built is shown again rather than rebuilt, so it is created
        // only the first time.
        if (permissionDialog == null) {
            showPermissionDialog()
        } else if (permissionDialog != null) {
            permissionDialog!!.show()
        }
    }

    override fun onPermissionsPass() {

    }

    override fun onPermissionsFailed() {
        // The package URI opens this app's own details page, and the request code lets
        // onActivityResult recognize the return.
        val packageURI = Uri.parse("package:" + getPackageName())
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        startActivityForResult(intent, 9002)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
        }
    }
}
