/*
 * Callback that receives the apply id when an applicant's agree button is tapped.
 */
package com.jalsalor.gzh.module.demand.postapply.interfaces

interface ItemAgreeClick {
    fun agreeClick(applyId: String)
}
