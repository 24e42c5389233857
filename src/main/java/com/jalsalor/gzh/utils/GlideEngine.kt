/*
 * Implements PictureSelector's ImageEngine with Glide. Plain, folder and grid images load straight
 * into the ImageView, and the last two are resized and centre-cropped. The preview loader decodes
 * a Bitmap first, so it can choose between the plain view and the subsampling view by the image's
 * size. It reports the start and end of loading through the optional callback. One shared instance
 * is handed out.
 */
package com.jalsalor.gzh.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loading done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * It holds no state, so one instance serves every caller.
         */
        private val instance = GlideEngine()
        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * The preview: a long image goes to the subsampling view, any other to the plain ImageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        // Loads as a Bitmap, so the width and height are known before a view is chosen.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: android.graphics.drawable.Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Both a failure and a delivered bitmap hide the loading indicator that
                // onLoadStarted showed.
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource == null) return
                // The image counts as long only when there is a subsampling view and MediaUtils
                // judges the size long; exactly one of the two views stays visible.
                val long = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (long) View.VISIBLE else View.GONE
                imageView.visibility = if (long) View.GONE else View.VISIBLE
                if (long) {
                    // The subsampling view gets zoom and quick scale, and at its smallest scale it
                    // fills the view by centre crop.
                    longImageView!!.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180 px square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells are loaded at 200 px square.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
