/*
 * Binds MoneyRecord items into item_mybalance_detail rows, showing the description, the order
 * number, the creation time and a signed amount.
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

class MyBalanceDetailAdapter(squares: ArrayList<MoneyRecord>) : BaseQuickAdapter<MoneyRecord, BaseViewHolder>(R.layout.item_mybalance_detail, squares) {

    /**
     * One formatter is shared by every row this adapter binds.
     */
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: MoneyRecord?) {
        helper?.getView<TextView>(R.id.tv_desc)?.text = item?.desc
        helper?.getView<TextView>(R.id.tv_orderId)?.text = "订单号：${item?.orderId}"
        val createdAt = item?.createdAt
        // createdAt is read as epoch milliseconds held in a string. Null or empty leaves the time
        // blank, and non-numeric text makes toLong throw NumberFormatException.
        if (createdAt != null && createdAt.isNotEmpty()) {
            val date = Date()
            date.time = createdAt.toLong()
            val format = sdf.format(date)
            helper?.setText(R.id.tv_time, "日   期:：${format}")
        } else {
            helper?.setText(R.id.tv_time, "")
        }
        // Type "0" shows a plus sign and any other type, null included, shows a minus sign. The
        // amount is divided by 100 to two decimals, for example 1250 becomes "+ ¥  12.50".
        if ("0" == item?.type) {
            helper?.setText(R.id.tv_amount, "+ ¥  ${String.format("%.2f", item!!.amount!!.toFloat() / 100.0)}")
        } else {
            helper?.setText(R.id.tv_amount, "- ¥  ${String.format("%.2f", item!!.amount!!.toFloat() / 100.0)}")

        }
    }


    private fun dpToPx(dp: Int): Int {
        // Adds 0.5 before truncating to round to the nearest pixel, for example density 2.75 × 10
        // dp + 0.5 = 28.
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

    fun getPhoneStr(phoneNum: String): String {
        // Only 11-character strings are masked, keeping the first three and last four characters,
        // so "12345678901" becomes "123****8901". Any other length is returned unchanged.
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
