/*
 * Binds one applicant row per Applyer for a demand, using the BaseQuickAdapter list passed in. For
 * each row, convert draws a shadowed card, shows the display name or a masked phone number, fills
 * a flow layout with skill tags, and wires the chat, dial and agree buttons. The chat button uses
 * the current user's id, read once from Preference at construction. The agree tap is forwarded
 * with the apply id to itemAgreeClickListener, which the host must set.
 */
package com.jalsalor.gzh.module.demand.postapply.adapter

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Applyer
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.demand.postapply.interfaces.ItemAgreeClick
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.widgets.ShadowDrawable
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class ApplyerAdapter(applyers: ArrayList<Applyer>, var demandId: String) : BaseQuickAdapter<Applyer, BaseViewHolder>(R.layout.item_demand_applyer, applyers) {

    /**
     * Stays null until the host assigns it, and while it is null agree taps do nothing.
     */
    var itemAgreeClickListener: ItemAgreeClick? = null

    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Read only once, when the adapter is built, so later changes to the stored extend are not
     * picked up by this instance.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    override fun convert(helper: BaseViewHolder?, item: Applyer?) {

        ShadowDrawable.setShadowDrawable(
            helper?.getView<LinearLayout>(R.id.rl_root),
            Color.parseColor("#ffffff"),
            dpToPx(8),
            Color.parseColor("#99d8d8d8"),
            dpToPx(6),
            0,
            0
        )

        // With no showName the row falls back to the masked phone number; phoneNum is forced
        // non-null here, so a row with neither field throws.
        if (item?.showName.isNullOrEmpty()) {
            helper?.getView<TextView>(R.id.tv_name)?.text = getPhoneStr(item?.phoneNum!!)
        } else {
            helper?.getView<TextView>(R.id.tv_name)?.text = item?.showName
        }
        helper?.getView<ImageView>(R.id.iv_chat)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both ids are forced non-null, so a click throws if no user extend was cached or
                // the applicant has no objectId.
                GlobalNetSupplyUtil.addChatRecord(userExtend?.objectId!!, item?.objectId!!)
                // The chat title is whatever tv_name currently shows, so it is the masked phone
                // when showName was empty.
                GlobalNetSupplyUtil.startChatActivity(
                    mContext!!,
                    helper?.getView<TextView>(R.id.tv_name)?.text.toString(),
                    item?.objectId!!
                )
            }
        })


        // A new tag adapter is built on every bind, so a recycled row never keeps the previous
        // applicant's skills.
        val adapter: FlowLayoutAdapter<String> = object : FlowLayoutAdapter<String>(item?.skillNames) {
            override fun bindDataToView(holder: ViewHolder?, position: Int, bean: String?) {
                holder?.setText(R.id.tv, bean)
            }

            override fun getItemLayoutID(position: Int, bean: String?): Int {
                return R.layout.item_flow_layout3
            }

            override fun onItemClick(position: Int, bean: String?) {}
        }
        helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.adapter = adapter

        helper?.getView<TextView>(R.id.call)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the full, unmasked number filled in and does
                // not place the call itself.
                intent.data = Uri.parse("tel:" + item?.phoneNum)
                mContext.startActivity(intent)
            }

        })

        helper?.getView<TextView>(R.id.submit)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is sent when applyId is null, so the listener only ever gets a real id.
                if (item?.applyId != null) {
                    itemAgreeClickListener?.agreeClick(item?.applyId!!)
                }
            }

        })
    }

    /**
     * Rounds to the nearest pixel with the system density, not the activity's: 8 dp at density 2.0
     * gives 16.5, which truncates to 16.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    // Masks the middle four digits of an 11-digit phone number
    fun getPhoneStr(phoneNum: String): String {
        var phone = phoneNum
        // Only exact 11-character strings are masked, e.g. "12345678901" becomes "123****8901";
        // empty or other-length input is returned unchanged.
        if (phone.length != 0 && phoneNum.length == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
        }
        return phone
    }

}
