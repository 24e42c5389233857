package com.jalsalor.gzh.utils

import android.content.Context
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

object BigImagPreviewUtil {
    /**
     * Opens the full-screen preview of the images, starting at index.
     */
    fun showBigImage(context: Context, images: List<ImageInfo>?, index: Int) {
        ImagePreview.getInstance().setContext(context).setIndex(index).setImageInfoList(images).start()
    }
}
