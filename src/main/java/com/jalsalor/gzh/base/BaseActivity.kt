/*
 * Base activity that ties each screen to app-wide event streams and shared UI behavior. onResume
 * subscribes to BaseViewModel's snackbar, call and message streams and onPause disposes them, so
 * only the resumed activity reacts. Touch dispatch hides the soft keyboard when a press lands
 * outside the focused EditText. initReceiver, when a subclass calls it, shows an order dialog for
 * each local broadcast carrying the new-order action.
 */
package com.jalsalor.gzh.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.MenuItem
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalsalor.gzh.manager.SystemManager
import com.jalsalor.gzh.utils.ActivityExt
import com.jalsalor.gzh.widgets.dialog.OrderDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.jessyan.autosize.internal.CustomAdapt

open class BaseActivity : AppCompatActivity(), CustomAdapt {

    /**
     * Serves as both the filter action in initReceiver and the check inside the receiver, keeping
     * the two matched.
     */
    val ACTION_RECEIVE_NEW_ORDER = "receive_new_order"
    /**
     * These three are assigned in onResume and read in onPause, so onPause relies on onResume
     * having run first.
     */
    lateinit var snackBarDisposable: Disposable
    lateinit var callPhoneDisposable: Disposable
    lateinit var sendMessageDisposable: Disposable

    override fun onResume() {
        super.onResume()
        observeSnackBar()
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by all BaseActivity instances.
         */
        var counter = 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        if (!snackBarDisposable.isDisposed) {
            snackBarDisposable.dispose()
        }
        if (!sendMessageDisposable.isDisposed) {
            sendMessageDisposable.dispose()
        }
        if (!callPhoneDisposable.isDisposed) {
            callPhoneDisposable.dispose()
        }
    }

    private fun observeSnackBar() {
        // observeOn delivers snackbar text on the main thread before touching views; the empty
        // error callbacks end a subscription quietly on error.
        snackBarDisposable = BaseViewModel.snackBarRes.observeOn(AndroidSchedulers.mainThread()).subscribe({
            with(ActivityExt) { this@BaseActivity.showSnackbar(it) }
        }, {})

        // sendMessageDisposable holds the callNum subscription and callPhoneDisposable the
        // messageNum one; neither has observeOn, so SystemManager runs on the emitting thread.
        sendMessageDisposable = BaseViewModel.callNum.subscribe({
            SystemManager.call(it, this)
        }, {})
        callPhoneDisposable = BaseViewModel.messageNum.subscribe({
            SystemManager.sendMessage(it, this)
        }, {})
    }

    override fun getSizeInDp(): Float {
        // With isBaseOnWidth false, AutoSize scales this screen so its height equals 667 design
        // dp.
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            if (focusView is EditText) {
                val location = intArrayOf(0, 0)
                focusView.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + focusView.height
                val right = left + focusView.width
                // Bounds are strict: with left 100 and width 200, right is 300, so a press at x
                // 300 counts as outside and hides the keyboard.
                if (!(ev.x > left && ev.x < right &&
                            ev.y > top && ev.y < bottom)
                ) {
                    val token = focusView.windowToken
                    // A null token means the view has no window, so there is nothing to hide.
                    if (token != null) {
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
            }
        }
        // Any exception thrown during dispatch is swallowed and the event is reported as
        // unhandled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    fun initReceiver() {
        //实例化过滤器并设置要过滤的广播
        newOrderReceiverReceiver = NewOrderReceiverReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_RECEIVE_NEW_ORDER)
        LocalBroadcastManager.getInstance(this).registerReceiver(newOrderReceiverReceiver!!, intentFilter)
    }

    var newOrderReceiverReceiver: NewOrderReceiverReceiver? = null


    /**
     * Inner class so it can reach this activity's supportFragmentManager.
     */
    inner class NewOrderReceiverReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            println("NewOrderReceiverReceiver=========")
            if (ACTION_RECEIVE_NEW_ORDER == intent.action) {
                // Each matching broadcast creates a new dialog, so repeated broadcasts can stack
                // several.
                val dialog = OrderDialog("")
                dialog.show(supportFragmentManager, "order")
            }
        }
    }

}
