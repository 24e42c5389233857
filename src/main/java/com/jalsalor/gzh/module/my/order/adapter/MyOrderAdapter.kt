/*
 * Binds each Demand in the list to an item_myorder row: image, title, formatted creation time,
 * description, address, a shadowed card background, publisher label and status-dependent views.
 * The current user's profile is parsed from stored preferences once per adapter. When the reply
 * view is tapped, that profile is used to record a chat with the demand's poster and open the chat
 * screen. Publisher labels fall back to a masked phone number through getPhoneStr, which uses the
 * same 11-character rule as the detail view model.
 */
package com.jalsalor.gzh.module.my.order.adapter

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.ShadowDrawable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyOrderAdapter(squares: ArrayList<Demand>) :
        BaseQuickAdapter<Demand, BaseViewHolder>(R.layout.item_myorder, squares) {
    /**
     * Created once and reused for every row instead of on each bind.
     */
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var userExtend: UserExtend?

    init {
        // The cast is to a nullable type, so a null parse result is stored as null rather than
        // throwing here.
        userExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?
    }

    override fun convert(helper: BaseViewHolder?, item: Demand?) {

        // When a row has file URLs, Picasso loads the first one and shows the default image until
        // it arrives.
        if (nullOr(item?.fileUrls?.size, 0) > 0) {
            helper?.getView<ImageView>(R.id.img)?.visibility = View.VISIBLE
            Picasso.get().load(item?.fileUrls?.get(0)).placeholder(R.mipmap.ic_default).into(helper?.getView<ImageView>(R.id
                .img))
        } else {
            // Rows are recycled, so visibility is set in both branches; otherwise a reused row
            // could keep the previous item's image.
            helper?.getView<ImageView>(R.id.img)?.visibility = View.GONE

        }
        helper?.getView<TextView>(R.id.tv_describe)?.text = item?.title
        // createdAt is read as epoch milliseconds. The else branch clears any time text left by a
        // recycled row.
        if (!item?.createdAt.isNullOrEmpty()) {
            val date = Date()
            date.time = item?.createdAt!!.toLong()
            val format = sdf.format(date)
            helper?.setText(R.id.tv_time, format)
        } else {
            helper?.setText(R.id.tv_time, "")
        }
        helper?.setText(R.id.tv_desc, item?.desc)
        // City, county and address are joined with no separator.
        helper?.setText(R.id.tv_location, item?.city + item?.county
        + item?.address)
        // The dp sizes are converted to pixels with dpToPx before they are passed.
        ShadowDrawable.setShadowDrawable(helper?.getView<LinearLayout>(R.id.rl_root), Color
                .parseColor("#ffffff"), dpToPx(8), Color.parseColor("#99d8d8d8"), dpToPx(6), 0, 0)
        // When there is no display name, the masked phone number is shown instead, so the full
        // number never reaches the row.
        if( item?.showName.isNullOrEmpty() ) {
            helper?.setText(R.id.tv_from, item?.phone?.let { getPhoneStr(it) })
        }else{
            helper?.setText(R.id.tv_from, item?.showName)
        }

        //去往私聊界面
        helper?.getView<TextView>(R.id.tv_reply)?.setOnClickListener({
            // The chat record between the current user and the demand's poster is added before the
            // chat screen opens.
            GlobalNetSupplyUtil.addChatRecord(userExtend?.objectId!!, item?.userID!!)
            // The chat title is read back from tv_from, so it is whichever text was set above,
            // either the display name or the masked phone.
            GlobalNetSupplyUtil.startChatActivity(mContext!!, helper?.getView<TextView>(R.id.tv_from)?.text
                    .toString(),item?.userID!!)
        })
        // Status 1 and 2 show the status, reply and price views and set the label. Any other
        // status hides the status, reply and price views.
        when (item?.status) {
            1 -> {//申请中
                helper?.getView<TextView>(R.id.tv_status)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_reply)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_price)?.visibility = View.VISIBLE
                helper?.setText(R.id.tv_status, " 申请中")
            }
            2 -> {
                helper?.getView<TextView>(R.id.tv_status)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_reply)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.tv_price)?.visibility = View.VISIBLE
                helper?.setText(R.id.tv_status, "未提交")
            }
            else -> {
                // A null item also lands here, because its status is null.
                helper?.getView<TextView>(R.id.tv_status)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tv_reply)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.tv_price)?.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the system display density, and adding 0.5 before truncating rounds to the nearest
     * pixel. For example, 8 dp at density 2.75 gives 22.5, which becomes 22.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * 手机号隐私化,
     * @param phoneNum 手机号
     * @return string
     */
    fun getPhoneStr(phoneNum: String): String{
        var phoneStr = phoneNum
        // Masks only an input of exactly 11 characters, keeping the first three and the last four.
        // For example, "12345678901" becomes "123****8901". Any other input is returned as it is.
        if(phoneNum.isNotEmpty() && phoneNum.length == 11){
            var first3 = phoneNum.substring(0,3)
            var last4 = phoneNum.substring(7, phoneNum.length)
            phoneStr = first3 + "****" + last4
        }
        return phoneStr
    }

}
