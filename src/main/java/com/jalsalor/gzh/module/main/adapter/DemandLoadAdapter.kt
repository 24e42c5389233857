/*
 * Binds each Demand to a card with an optional first image, trimmed title and description, a
 * formatted creation time, a location line, and a sender label that is either the display name or
 * a masked phone number. The current user's profile is read from preferences when the adapter is
 * built. convert compares each item's userID with it to hide the reply button on the user's own
 * demands, and a reply tap records the contact before opening a chat.
 */
package com.jalsalor.gzh.module.main.adapter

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

/**
 *  adapter for demand list items
 */
class DemandLoadAdapter(squares: ArrayList<Demand>) : BaseQuickAdapter<Demand, BaseViewHolder>(R.layout.item_demand_without_bind, squares) {
    /**
     * One formatter is shared by every bind, so all times use this pattern in the device's default
     * locale.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(helper: BaseViewHolder?, item: Demand?) {
        // The image view is shown only when the demand has at least one file URL, and a null list
        // counts as size 0.
        if ((item?.fileUrls?.size.nullOr(0)) > 0) {
            helper?.getView<ImageView>(R.id.img)?.visibility = View.VISIBLE
            Picasso.get().load(item?.fileUrls?.get(0)).placeholder(R.mipmap.ic_default).into(helper?.getView<ImageView>(R.id.img))
        } else {
            helper?.getView<ImageView>(R.id.img)?.visibility = View.GONE
        }
        helper?.getView<TextView>(R.id.tv_title)?.text = item?.title?.trim()
        if (!item?.createAt.isNullOrEmpty()) {
            val date = Date()
            // createAt holds epoch milliseconds as a string; when it is null or empty, tv_time is
            // left as it was.
            date.time = item?.createAt!!.toLong()
            val formatTime = sdf.format(date)
            helper?.setText(R.id.tv_time, formatTime)
        }

        helper?.setText(R.id.tv_desc, item?.desc?.trim())
        helper?.setText(R.id.tv_location, "${item?.city}${item?.county}${item?.address}")

        ShadowDrawable.setShadowDrawable(helper?.getView<LinearLayout>(R.id.rl_root), Color.parseColor("#ffffff"), dpToPx(8), Color.parseColor("#99d8d8d8"), dpToPx(6), 0, 0)

        if (item?.showName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_from, item?.phone?.let { getPhoneStr(it) })
        } else {
            helper?.setText(R.id.tv_from, item?.showName)
        }

        // Reply is hidden when the demand belongs to the logged-in user.
        if (item?.userID?.equals(userExtend?.objectId)!!) {
            helper?.getView<TextView>(R.id.tv_reply)?.visibility = View.GONE
        } else {
            helper?.getView<TextView>(R.id.tv_reply)?.visibility = View.VISIBLE
        }

        helper?.getView<TextView>(R.id.tv_reply)?.setOnClickListener {
            // record the contact before opening the chat
            GlobalNetSupplyUtil.addChatRecord(userExtend?.objectId!!, item?.userID!!)
            // The chat is titled with the sender label as displayed, so a masked phone number
            // stays masked.
            GlobalNetSupplyUtil.startChatActivity(
                    mContext!!, helper?.getView<TextView>(R.id.tv_from)!!.text.toString(),
                    item?.userID!!
            )

        }
    }

    /**
     * Adding 0.5 before toInt rounds to the nearest pixel: at density 2.625, 6dp is 15.75, plus
     * 0.5 is 16.25, which gives 16. System resources supply the screen density.
     */
    private fun dpToPx(dp: Int): Int {
        val r = Resources.getSystem()
        val px = (dp * r.displayMetrics.density + 0.5f).toInt()
        return px
    }

    /**
     * This is read once when the adapter is constructed, so later changes to the stored profile
     * are not seen by this adapter.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    /**
     * Masks the middle four digits of an 11-digit phone number.
     */
    fun getPhoneStr(phoneNum: String): String {
        if (phoneNum.isNullOrEmpty()) return phoneNum
        var phoneStr = phoneNum
        // Only 11-character input is masked, keeping the first three and last four characters, so
        // "12345678901" becomes "123****8901". Any other length is returned unchanged.
        if (phoneNum.length == 11) {
            val first = phoneNum.substring(0, 3)
            val last = phoneNum.substring(7, phoneNum.length)
            phoneStr = "$first${"****"}$last"
        }
        return phoneStr
    }

}
