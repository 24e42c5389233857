/*
 * Binds a list of User records into worker rows of the item_worker_nodata_bind layout.
 * BaseQuickAdapter calls convert for each visible row, and convert fills the name, description,
 * skill tags and avatar, then attaches the dial, chat and detail click handlers. The name falls
 * back to a masked phone number from getPhoneStr. The stored WORK_TYPE map and the current user's
 * extended profile are both read from Preference once, when the adapter is built.
 */
package com.jalsalor.gzh.module.workers.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.leancloud.chatkit.utils.JsonConversionUtil
import cn.leancloud.chatkit.view.CircleTransform

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.User
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.workers.detail.WorkerDetailActivity
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView

import java.util.ArrayList

class WorkerListAdapter(
        var activity: Activity,
        squares: ArrayList<User>) :
        BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_worker_nodata_bind, squares) {

    var map = JsonConversionUtil.fromJsonMap(Preference.getString(KVConstants.WORK_TYPE).toString(), String::class.java)
    /**
     * Read once at construction, so a later change to the stored profile is not seen. The chat
     * handler needs its objectId and throws if this is null when chat is tapped.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?
    override fun convert(helper: BaseViewHolder?, item: User?) {
        //用户名
        if (!item?.showName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_name, item!!.showName)
        } else {
            // If both the display name and phoneNum are null, the !! here throws while binding the
            // row.
            helper?.setText(R.id.tv_name, getPhoneStr(item?.phoneNum!!))
        }
        //自我描述
        if (!item?.personalDesc.isNullOrEmpty()) {
            helper?.setText(R.id.tv_personal_desc, item!!.personalDesc)
        } else {
            helper?.setText(R.id.tv_personal_desc, "对方还没有描述自己")
        }
        //技能标签
        if (!item?.skillNameList.isNullOrEmpty()) {
            // Visibility is set in both branches because row views are recycled, and a reused row
            // could otherwise keep the previous user's tag area.
            helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.visibility = View.VISIBLE
            // A new tag adapter is built on every bind, so the tags always match the current item.
            val adapter = object : FlowLayoutAdapter<String>(item?.skillNameList as List<String>) {
                override fun bindDataToView(holder: ViewHolder?, position: Int, bean: String?) {
                    holder?.setText(R.id.tv, bean)
                }

                override fun getItemLayoutID(position: Int, bean: String?): Int {
                    return R.layout.item_flow_layout4
                }

                override fun onItemClick(position: Int, bean: String?) {

                }
            }
            helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.adapter = adapter
        } else {
            helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.visibility = View.GONE
        }
        //拿到头像地址加载头像
        if (!TextUtils.isEmpty(item?.headImgUrl)) {
            Picasso.get()
                    .load(item?.headImgUrl)
                    .transform(CircleTransform())
                    .placeholder(R.mipmap.ic_charies_avatar)
                    .into(helper?.getView<ImageView>(R.id.iv_avatar))
        } else {
            // Resetting to the default icon stops a recycled row from showing the previous user's
            // avatar.
            helper?.setImageResource(R.id.iv_avatar, R.mipmap.ic_charies_avatar)
        }
        //打电话
        helper?.getView<ImageView>(R.id.tv_connect)?.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + item?.phoneNum)
            activity.startActivity(intent)
        }
        //聊天
        helper?.getView<ImageView>(R.id.tv_chat)?.setOnClickListener {
            // The chat is recorded between the current user's objectId and the target's userToken
            // before the chat screen opens. The title is taken from the name shown on the row,
            // which may be the masked phone.
            GlobalNetSupplyUtil.addChatRecord(userExtend?.objectId!!, item?.userToken!!)
            GlobalNetSupplyUtil.startChatActivity(mContext!!, helper?.getView<TextView>(R.id.tv_name)?.text.toString(), item?.userToken!!)
        }
        //详情
        helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.setOnClickListener {
            // Only a tap on the skill tag area opens the detail screen, keyed by userToken.
            WorkerDetailActivity.startAction(mContext, item?.userToken!!)
        }
    }

    /**
     * Masks only 11-character input, keeping the first 3 and last 4 characters; for example
     * "12345678901" becomes "123****8901". Any other length is returned unchanged.
     */
    fun getPhoneStr(phoneNum: String): String {
        var phoneNumStr: String = phoneNum
        if (phoneNum.length != 0 && phoneNum.length == 11) {
            phoneNumStr = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, phoneNum.length)
        }
        return phoneNumStr
    }
}
