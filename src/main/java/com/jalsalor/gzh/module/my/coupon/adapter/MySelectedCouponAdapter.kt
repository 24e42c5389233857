/*
 * Binds each Coupon into an item_mycoupon_selected row. The time, limit, description and amount
 * are filled in the same way as in MyCouponAdapter, and a checkbox is set from the coupon's
 * checked flag. The styling does not change with status. The helper methods repeat those in
 * MyCouponAdapter.
 */
package com.jalsalor.gzh.module.my.coupon.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Coupon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 我的优惠券
 */
class MySelectedCouponAdapter(
    squares: ArrayList<Coupon>,
    val status: Int
) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_mycoupon_selected, squares) {

    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override fun convert(helper: BaseViewHolder?, item: Coupon?) {
        // period is parsed as epoch milliseconds; if it is empty, the time view is left as it was.
        if (!TextUtils.isEmpty(item?.period)) {
            val date = Date()
            date.time = item?.period!!.toLong()
            val str = "有效时间：" + sdf.format(date)
            helper?.setText(R.id.tv_coupon_time, str)
        }
        helper?.setText(R.id.tv_coupon_limit, getLimitStr(item?.limit as List<String>))
        helper?.setText(R.id.tv_desc, item?.desc)
        // The amount is in hundredths, so "250" is shown as 2.5.
        helper?.setText(R.id.tv_coupon_value, (item?.value!!.toFloat() / 100.0).toString())
        // The checkbox is set on every bind from item.checked, so a recycled row does not keep
        // another coupon's check state.
        helper?.getView<CheckBox>(R.id.ck)?.setChecked(item?.checked!!)
    }

    private fun dpToPx(dp: Int): Int {
        // Rounds half up to whole pixels using the system display density.
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

    /**
     * 手机号格式化
     */
    fun getPhoneStr(phoneNum: String): String {
        var newPhoneNum = phoneNum
        // Keeps the first three and last four characters of an 11-character string and passes any
        // other length through.
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length == 11) {
            val preStr = phoneNum.substring(0, 3)
            val laststr = phoneNum.substring(7, phoneNum.length)
            newPhoneNum = "$preStr****$laststr"
        }
        return newPhoneNum
    }

    fun getLimitStr(limit: List<String>): String {
        val builder = StringBuilder("")
        // Each known code adds its label plus a comma and unknown codes add nothing; the last
        // comma is then dropped, and an empty list gives "".
        if (!limit.isEmpty()) {
            for (s in limit) {
                when (s) {
                    "0" -> {
                        builder.append("无门槛")
                        builder.append(",")
                    }
                    "1" -> {
                        builder.append("抵扣服务费")
                        builder.append(",")
                    }
                    "2" -> {
                        builder.append("购买商品")
                        builder.append(",")
                    }
                }
            }
        }
        // drop the trailing separator, if anything was appended
        val resultStr = if (builder.isEmpty()) "" else builder.substring(0, builder.length - 1)
        return resultStr
    }
}
