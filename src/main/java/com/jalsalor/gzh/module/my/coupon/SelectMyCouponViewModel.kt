/*
 * Sends the chosen coupon ids for an apply_id to OrderModel.orderCoupon, then broadcasts the
 * returned amounts through EventBus as a RefreshPayinfoByCouponEvent and fires onBack. A missing
 * network or a failed request is reported through snackBarRes instead, and no event is posted.
 */
package com.jalsalor.gzh.module.my.coupon

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.OrderModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.event.RefreshPayinfoByCouponEvent
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils
import de.greenrobot.event.EventBus

class SelectMyCouponViewModel : BaseViewModel() {

    /**
     * Carries no data; setting it only signals the fragment's observer to close its activity.
     */
    val onBack = MutableLiveData<Void>()


    fun submitCoupin(apply_id:String,coupon_ids : ArrayList<String>){

        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())){
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        val disposable = OrderModel().orderCoupon(HashMap<String, Any>().apply {
            put("apply_id",apply_id)
            put("coupon_ids",coupon_ids)
        }).subscribe({

            val event = RefreshPayinfoByCouponEvent()
            event.discount_amount = it.data.discount_amount
            event.total_amount = it.data.total_amount
            event.pay_amount = it.data.pay_amount
            // Stores the id list's text form, for example [3, 7].
            event.selectpos = coupon_ids.toString()

            EventBus.getDefault().post(event)
            onBack.value = null
        }, {
             // A NetError's message is shown as given; any other error gets a fixed text.
             if (it is NetError){
                 snackBarRes.onNext(it.message!!)
             }else{
                 snackBarRes.onNext("服务异常")
             }
        })
        addDisposable(disposable)
    }
}
