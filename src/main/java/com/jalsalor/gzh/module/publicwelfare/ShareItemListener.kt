/*
 * Callback that receives one PublicWelfare entry for its share action.
 */
package com.jalsalor.gzh.module.publicwelfare

import com.jalsalor.gzh.api.response.PublicWelfare

interface ShareItemListener {
    fun shareData(data: PublicWelfare)
}
