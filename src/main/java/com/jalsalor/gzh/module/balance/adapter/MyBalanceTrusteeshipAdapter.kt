/*
 * Binds MoneyRecord items into item_mybalance_tuoguan rows, filling the description, the order
 * number, a formatted creation time and an amount signed by record type.
 */
package com.jalsalor.gzh.module.balance.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.MoneyRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyBalanceTrusteeshipAdapter(squares: ArrayList<MoneyRecord>) : BaseQuickAdapter<MoneyRecord, BaseViewHolder>(R.layout.item_mybalance_tuoguan, squares) {

    /**
     * Shared across all rows bound by this adapter; the pattern yields values such as "2020-01-02
     * 03:04:05" in the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: MoneyRecord?) {
        helper?.getView<TextView>(R.id.tv_desc)?.text = item?.desc
        helper?.getView<TextView>(R.id.tv_orderId)?.text = "订单号：${item?.orderId}"
        val createdAt = item?.createdAt
        // The timestamp string is parsed as epoch milliseconds. A missing or empty value blanks
        // the time view, and non-numeric text throws from toLong.
        if (createdAt != null && createdAt.isNotEmpty()) {
            val date = Date()
            date.time = createdAt.toLong()
            val format = sdf.format(date)
            helper?.setText(R.id.tv_time, "日   期:：${format}")
        } else {
            helper?.setText(R.id.tv_time, "")
        }
        // Only type "0" gets a plus sign; everything else, null included, is shown as minus. The
        // amount is shown as amount / 100 with two decimals, for example 990 becomes "- ¥  9.90".
        if ("0" == item?.type) {
            helper?.setText(R.id.tv_amount, "+ ¥  ${String.format("%.2f", item!!.amount!!.toFloat() / 100.0)}")
        } else {
            helper?.setText(R.id.tv_amount, "- ¥  ${String.format("%.2f", item!!.amount!!.toFloat() / 100.0)}")

        }
    }


    private fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncation, for example density 3 × 8
        // dp + 0.5 = 24.5, which truncates to 24.
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

    fun getPhoneStr(phoneNum: String): String {
        // Masks digits four to seven of an 11-character number, so "12345678901" becomes
        // "123****8901". Other lengths pass through as they are.
        return if (phoneNum.length == 11) {
            val stringBuilder = StringBuilder()
            val headNum = phoneNum.substring(0, 3)
            val backNum = phoneNum.substring(7, phoneNum.length)
            return stringBuilder.append(headNum).append("****").append(backNum).toString()
        } else {
            phoneNum
        }
    }

}
