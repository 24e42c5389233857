/*
 * Declares the callback a list item uses to ask its owner to close it, given the item and its
 * position.
 */
package com.jalsalor.gzh.module.publicwelfare

import com.jalsalor.gzh.api.response.PublicWelfare

interface CloseItemListener {
    fun closeItem(data: PublicWelfare, pos:Int)
}
