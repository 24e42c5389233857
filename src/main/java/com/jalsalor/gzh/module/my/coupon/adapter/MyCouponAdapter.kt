/*
 * Binds each Coupon into an item_mycoupon row. convert fills in the expiry time, the usage-limit
 * labels, the description and the amount, then picks images and text colors from the status given
 * at construction. The status and the date format are fixed per adapter, so every row in one list
 * is styled alike. getLimitStr turns limit codes into a comma-joined label, and getPhoneStr and
 * dpToPx are standalone helpers.
 */
package com.jalsalor.gzh.module.my.coupon.adapter

import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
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
class MyCouponAdapter(
        squares: ArrayList<Coupon>,
        val status: Int
) : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_mycoupon, squares) {

    /**
     * One formatter is shared by every row and uses the device's default locale.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    override fun convert(helper: BaseViewHolder?, item: Coupon?) {

        // period is read as epoch milliseconds in string form; when it is null or empty the time
        // view is not set, so a recycled row keeps its previous text.
        if (!TextUtils.isEmpty(item?.period)) {
            val date = Date()
            date.time = item?.period!!.toLong()
            val str = "有效时间：" + sdf.format(date)
            helper?.setText(R.id.tv_coupon_time, str)
        }
        helper?.setText(R.id.tv_coupon_limit, getLimitStr(item?.limit as List<String>))
        helper?.setText(R.id.tv_desc, item?.desc)

        // status 0 uses the ic_coupon_left/right images with one shared text color, 1 uses the
        // grey left image with ic_coupon_right_used, and any other value uses the grey left image
        // with ic_coupon_overd.
        when (status) {
            0 -> {
                helper?.getView<ImageView>(R.id.iv_left)?.setImageResource(R.mipmap.ic_coupon_left)
                helper?.getView<ImageView>(R.id.iv_right)?.setImageResource(R.mipmap.ic_coupon_right)
                helper?.getView<TextView>(R.id.tv_coupon_time)?.setTextColor(Color.parseColor("#f5653d"))
                helper?.getView<TextView>(R.id.tv_coupon_limit)?.setTextColor(Color.parseColor("#f5653d"))
                helper?.getView<TextView>(R.id.tv_desc)?.setTextColor(Color.parseColor("#f5653d"))
            }
            1 -> {
                helper?.getView<ImageView>(R.id.iv_left)?.setImageResource(R.mipmap.ic_coupon_left_grey)
                helper?.getView<ImageView>(R.id.iv_right)?.setImageResource(R.mipmap.ic_coupon_right_used)
                helper?.getView<TextView>(R.id.tv_coupon_time)?.setTextColor(Color.parseColor("#BCBCBC"))
                helper?.getView<TextView>(R.id.tv_coupon_limit)?.setTextColor(Color.parseColor("#BCBCBC"))
                helper?.getView<TextView>(R.id.tv_desc)?.setTextColor(Color.parseColor("#BCBCBC"))
            }
            else -> {
                helper?.getView<ImageView>(R.id.iv_left)?.setImageResource(R.mipmap.ic_coupon_left_grey)
                helper?.getView<ImageView>(R.id.iv_right)?.setImageResource(R.mipmap.ic_coupon_overd)
                helper?.getView<TextView>(R.id.tv_coupon_time)?.setTextColor(Color.parseColor("#BCBCBC"))
                helper?.getView<TextView>(R.id.tv_coupon_limit)?.setTextColor(Color.parseColor("#BCBCBC"))
                helper?.getView<TextView>(R.id.tv_desc)?.setTextColor(Color.parseColor("#BCBCBC"))
            }
        }

        // value is stored in hundredths, so "1500" becomes 15.0 and "5" becomes 0.05.
        helper?.setText(R.id.tv_coupon_value, (item?.value!!.toFloat() / 100.0).toString())
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

    /**
     * 手机号格式化
     */
    fun getPhoneStr(phoneNum: String): String {
        var newPhoneNum = phoneNum
        // Only 11-character input is masked: "12345678901" becomes "123****8901", and any other
        // length is returned unchanged.
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length == 11) {
            val preStr = phoneNum.substring(0, 3)
            val laststr = phoneNum.substring(7, phoneNum.length)
            newPhoneNum = "$preStr****$laststr"
        }
        return newPhoneNum
    }

    fun getLimitStr(limit: List<String>): String {
        val builder = StringBuilder("")
        // Codes other than "0", "1" and "2" are skipped, so ["0", "2", "9"] gives "无门槛,购买商品".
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
