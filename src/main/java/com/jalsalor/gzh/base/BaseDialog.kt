/*
 * Alert-style dialog configured through a fluent Builder and inflated from one shared layout.
 * Callers chain Builder setters, call build and then show. onCreate removes the title bar, sets
 * the content and stretches the window to full width before initView applies the Builder's values.
 * Each optional part is shown or restyled only when the Builder holds a non-empty value, and each
 * button runs its listener, then dismisses unless its cancel flag was cleared.
 */
package com.jalsalor.gzh.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jalsalor.gzh.R
import com.jalsalor.gzh.utils.ScaleUtil

class BaseDialog(builder: Builder) : Dialog(builder.context, R.style.CustomDialogStyle) {

    /**
     * Kept after construction because initView reads it during onCreate, so Builder changes made
     * before the first show still take effect.
     */
    private var builder: Builder = builder
    interface OnWindowFocusChangedListener {
        fun onWindowFocusChanged(hasFocus: Boolean)
    }

    var onWindowFocusChangedListener: OnWindowFocusChangedListener? = null

    /**
     * Forwards focus changes only to the listener; with none set, nothing happens here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (onWindowFocusChangedListener != null) {
            onWindowFocusChangedListener!!.onWindowFocusChanged(hasFocus)
        }
    }

    companion object {
        /**
         * Requires an Activity, which becomes the dialog's context through the Builder.
         */
        fun create(context: Activity): Builder {
            return Builder(context)
        }
    }


    /**
     * Looked up in initView, so it stays null until the dialog has gone through onCreate on first
     * show.
     */
    var mProgress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView or the platform throws, so setupDialog
        // comes first.
        setupDialog()
        setContentView(R.layout.view_base_dialog)
        // Set after the content is in place so the window spans the full width while its height
        // follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private fun setupDialog() {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
    }

    private fun initView() {
        val ivImage = findViewById<AppCompatImageView>(R.id.iv_image)
        val txtTitle = findViewById<TextView>(R.id.txtTitle)
        val txtMessage = findViewById<TextView>(R.id.txtMessage)
        val positiveButton = findViewById<TextView>(R.id.positiveButton)
        val negativeButton = findViewById<TextView>(R.id.negativeButton)
        mProgress = findViewById(R.id.progress_horizontal)

        // An image pushes the title down with an 8dp top margin and 16dp sides, converted to
        // pixels by ScaleUtil.dip2px.
        if (builder.image != null) {
            ivImage.visibility = View.VISIBLE
            ivImage.setImageResource(builder.image!!)
            val txParams = txtTitle.layoutParams as LinearLayout.LayoutParams
            txParams.setMargins(ScaleUtil.dip2px(16f), ScaleUtil.dip2px(8f), ScaleUtil.dip2px(16f), 0)
            txtTitle.layoutParams = txParams
        }
        // When a title exists, the message becomes a smaller grey subtitle beneath it; with no
        // title, the layout's own message style stays.
        if (!TextUtils.isEmpty(builder.title)) {
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = builder.title
            txtMessage.setTextSize(12f)
            txtMessage.setTextColor(Color.parseColor("#919191"))
            val layoutParams = txtMessage.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(ScaleUtil.dip2px(16f), ScaleUtil.dip2px(8f), ScaleUtil.dip2px(16f), 0)
            txtMessage.layoutParams = layoutParams
        }

        // A null or empty message leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(builder.message)) {
            txtMessage.text = builder.message
        }

        // Null or empty button text hides the button, and its click handler is never attached.
        if (TextUtils.isEmpty(builder.positiveButtonText)) {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.text = builder.positiveButtonText
            positiveButton.visibility = View.VISIBLE
            positiveButton.setOnClickListener {
                // The listener may be null; the dialog still dismisses when positiveCancel is
                // true, which is the default.
                builder.positiveButtonListener?.onClick(it)
                if (builder.positiveCancel) {
                    this@BaseDialog.dismiss()
                }
            }
        }

        if (TextUtils.isEmpty(builder.negativeButtonText)) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.text = builder.negativeButtonText
            negativeButton.visibility = View.VISIBLE
            negativeButton.setOnClickListener {
                builder.negativeButtonListener?.onClick(it)
                if (builder.negativeCancel) {
                    this@BaseDialog.dismiss()
                }
            }
        }

        // Applied last, default true, so back press closes the dialog unless setCancelable(false)
        // was called; touching outside never does, because setupDialog disabled it.
        setCancelable(builder.cancelable)
    }

    /**
     * Collects display options as mutable fields; each setter returns this same Builder for
     * chaining, and build passes the Builder itself to the dialog.
     */
    class Builder(val context: Context) {
        var message: String? = null
        var title: String? = null
        var image: Int? = null

        var positiveButtonText: String? = null
        var negativeButtonText: String? = null

        var positiveButtonListener: View.OnClickListener? = null
        var negativeButtonListener: View.OnClickListener? = null
        var cancelable = true

        /**
         * Both default to true, so a button press dismisses the dialog after its listener runs.
         */
        var positiveCancel = true
        var negativeCancel = true

        fun setImage(imageId: Int): Builder {
            image = imageId
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * The resource overloads resolve text through context.getString when called and store the
         * resulting string.
         */
        fun setMessage(stringId: Int): Builder {
            message = context.getString(stringId)
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setTitle(stringId: Int): Builder {
            title = context.getString(stringId)
            return this
        }

        fun setNegativeButton(negativeButtonText: String, negativeButtonListener: View.OnClickListener?): Builder {
            this.negativeButtonText = negativeButtonText
            this.negativeButtonListener = negativeButtonListener
            return this
        }

        fun setNegativeButton(stringId: Int, negativeButtonListener: View.OnClickListener?): Builder {
            this.negativeButtonText = context.getString(stringId)
            this.negativeButtonListener = negativeButtonListener
            return this
        }

        fun setPositiveButton(positiveButtonText: String, positiveButtonListener: View.OnClickListener?): Builder {
            this.positiveButtonText = positiveButtonText
            this.positiveButtonListener = positiveButtonListener
            return this
        }

        fun setPositiveButton(stringId: Int, positiveButtonListener: View.OnClickListener?): Builder {
            this.positiveButtonText = context.getString(stringId)
            this.positiveButtonListener = positiveButtonListener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Clears positiveCancel, so the positive button runs its listener and leaves the dialog
         * open.
         */
        fun setPositiveButtonCanCancel(): Builder {
            this.positiveCancel = false
            return this
        }

        /**
         * Clears negativeCancel in the same way, so the negative button no longer dismisses.
         */
        fun setNegativeButtonCanCancel(): Builder {
            this.negativeCancel = false
            return this
        }

        fun build(): BaseDialog {
            // Only constructs the dialog; nothing is inflated until show triggers onCreate.
            return BaseDialog(this)
        }
    }

}
