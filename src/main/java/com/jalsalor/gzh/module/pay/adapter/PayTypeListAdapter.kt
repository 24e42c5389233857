/*
 * Fills each payment-type row in BaseQuickAdapter's convert callback. It sets the name text, the
 * icon when there is one, and the checkbox state from the PayType item.
 */
package com.jalsalor.gzh.module.pay.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.module.pay.bean.PayType

class PayTypeListAdapter(type: ArrayList<PayType>) :
        BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.item_cashier_paytype, type) {

    override fun convert(helper: BaseViewHolder?, item: PayType?) {
        helper?.setText(R.id.tv_payname, item?.payName)
        // The icon step is skipped when resId is null.
        item?.resId?.let {
            helper?.getView<ImageView>(R.id.iv_paytype)?.setImageResource(it)
        }
        // Requires both item and its checked flag to be non-null; the !! throws otherwise.
        helper?.getView<CheckBox>(R.id.ck)?.isChecked = item?.checked!!
    }
}
