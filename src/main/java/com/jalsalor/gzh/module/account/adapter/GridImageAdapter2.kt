package com.jalsalor.gzh.module.account.adapter

import android.content.Context

/**
 * GridImageAdapter under the name the topic screen uses, with its own add-picture listener type.
 */
class GridImageAdapter2(context: Context, listener: GridImageAdapter2.onAddPicClickListener) :
    GridImageAdapter(context, object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() = listener.onAddPicClick()
    }) {

    interface onAddPicClickListener {
        fun onAddPicClick()
    }
}
