/*
 * Callback with separate comment and share actions, each taking one entry.
 */
package com.jalsalor.gzh.module.publicwelfare

import com.jalsalor.gzh.api.response.PublicWelfare

interface ShareItemListener2 {
    fun commentData(data: PublicWelfare)
    fun shareData(data: PublicWelfare)
}
