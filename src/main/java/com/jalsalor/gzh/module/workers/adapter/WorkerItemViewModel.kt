/*
 * Holds the observable text and image fields for one worker row. bindData copies them from a
 * UserExtend and replaces a null or empty name or personal description with string resources.
 */
package com.jalsalor.gzh.module.workers.adapter

import androidx.databinding.ObservableField

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.getString

class WorkerItemViewModel : BaseViewModel() {
    val skills =  ObservableField<String>()
    val avatar = ObservableField<String>()
    var name = ObservableField<String>()
    var phone = ObservableField<String>()
    var personnalDesc =  ObservableField<String>()

    fun bindData(worker: UserExtend) {
        if (worker.realName.isNullOrEmpty()){
            name.set(getString(R.string.no_name))
        }else{
            name.set(worker!!.realName)
        }

        if(worker.personal_desc.isNullOrEmpty()){
            personnalDesc.set(getString(R.string.no_personal_desc))
        }else{
            personnalDesc.set(worker!!.personal_desc)
        }

        // Phone and avatar have no fallback, so a null value is passed straight to the view.
        phone.set(worker.phoneNum)
        avatar.set(worker.headImg)


    }
}
