/*
 * Holds one applicant row's state. It shows a display name and forwards the applicant's phone
 * number to the messageNum or callNum streams when the row's buttons are clicked.
 */
package com.jalsalor.gzh.module.demand.postapply

import androidx.databinding.ObservableField

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.UserExtend

class ItemApplyViewModel : BaseViewModel() {
    lateinit var userExtend: UserExtend
    val nameField = ObservableField<String>()
    fun bindData(userExtend: UserExtend) {
        this.userExtend = userExtend
        // An empty or null realName falls back to the phone number; for example, realName "" shows
        // phoneNum.
        if (!userExtend.realName.isNullOrEmpty()) {
            nameField.set(userExtend.realName)
        } else {
            nameField.set(userExtend.phoneNum)
        }
    }

    /**
     * bindData must run first, because reading the lateinit userExtend before it is set throws.
     */
    fun onShortMessageClick() {
        messageNum.onNext(userExtend.phoneNum)
    }

    fun onCallClick(){
        callNum.onNext(userExtend.phoneNum)
    }
}
