/*
 * Activity extensions that show a Snackbar on the window's content view. The message may be a
 * string resource id (Int) or a String, and any other type shows nothing.
 */
package com.jalsalor.gzh.utils

import android.app.Activity
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.jalsalor.gzh.R

object ActivityExt {
    fun Activity.showSnackbar(message: Any) {
        if (message is Int) {
            Snackbar.make(getRootView(), message, Snackbar.LENGTH_SHORT).show()
        } else if (message is String) {
            Snackbar.make(getRootView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The Snackbar stays shown until dismissed and has a confirm button that runs listener.
     */
    fun Activity.showSnackbar(message: Any, listener: View.OnClickListener) {
        if (message is Int) {
            Snackbar.make(getRootView(), message, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.btn_confirm), listener).show()
        } else if (message is String) {
            Snackbar.make(getRootView(), message, Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.btn_confirm), listener).show()
        }
    }

    private fun Activity.getRootView(): View {
        return window.decorView.findViewById(android.R.id.content)
    }
}
