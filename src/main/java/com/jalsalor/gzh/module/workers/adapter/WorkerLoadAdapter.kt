/*
 * Binds UserExtend records into the same worker row layout as the User list adapter, but without
 * dial or chat actions. In convert, the name falls back from realName to nickname to a masked
 * phone number. The avatar tries headImg, then headimgurl, then a default drawable. Tapping
 * anywhere on the row root opens the worker detail screen. Two helpers support it: getSkillsStr
 * joins skill names, and getPhoneStr masks an 11-character number.
 */
package com.jalsalor.gzh.module.workers.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.leancloud.chatkit.utils.JsonConversionUtil
import cn.leancloud.chatkit.view.CircleTransform

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.workers.detail.WorkerDetailActivity
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutScrollView

import java.util.ArrayList

class WorkerLoadAdapter(
        squares: ArrayList<UserExtend>
) : BaseQuickAdapter<UserExtend, BaseViewHolder>(R.layout.item_worker_nodata_bind, squares) {

    /**
     * Parsed once from the stored WORK_TYPE JSON when the adapter is created.
     */
    var map = JsonConversionUtil.fromJsonMap(Preference.getString(KVConstants.WORK_TYPE).toString(), String::class.java)
override fun convert(helper: BaseViewHolder?, item: UserExtend?) {
        //用户名
        if (!item?.realName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_name, item!!.realName)
        } else {
            if (!item?.nickname.isNullOrEmpty()) {
                helper?.setText(R.id.tv_name, item!!.nickname)
            } else {
                // Reached only when realName and nickname are both empty. If phoneNum is also
                // null, the !! throws.
                helper?.setText(R.id.tv_name, getPhoneStr(item?.phoneNum!!))
            }
        }
        //自我描述
        if (!item?.personal_desc.isNullOrEmpty()) {
            helper?.setText(R.id.tv_personal_desc, item!!.personal_desc)
        } else {
            helper?.setText(R.id.tv_personal_desc, "对方还没有描述自己")
        }
        //技能标签
        if (!item?.skillNameList.isNullOrEmpty()) {
            // Set in both branches because rows are recycled, and a reused row must not keep
            // another worker's tags.
            helper?.getView<FlowLayoutScrollView>(R.id.flsv)?.visibility = View.VISIBLE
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
        if (!TextUtils.isEmpty(item?.headImg)) {

            // headImg takes priority, and headimgurl is only tried when headImg is empty. The
            // placeholder shows while the image loads.
            Picasso.get()
                    .load(item?.headImg)
                    .transform(CircleTransform())
                    .placeholder(R.drawable.lcim_default_avatar_icon)
                    .into(helper?.getView<ImageView>(R.id.iv_avatar))

        } else if (!TextUtils.isEmpty(item?.headimgurl)) {
            Picasso.get()
                    .load(item?.headimgurl)
                    .transform(CircleTransform())
                    .placeholder(R.drawable.lcim_default_avatar_icon)
                    .into(helper?.getView<ImageView>(R.id.iv_avatar))
        } else {
            // Resets the image so a recycled row does not show the previous worker's avatar.
            helper?.setImageResource(R.id.iv_avatar, R.drawable.lcim_default_avatar_icon)
        }
        //详情
        helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
            // Unlike the User list adapter, the detail screen here is keyed by objectId, and the
            // click target is the whole row.
            WorkerDetailActivity.startAction(mContext!!, item?.objectId!!)
        }

    }

    /**
     * Joins the names with "、"; for example ["a","b"] builds "a、b、", which is trimmed to "a、b". An
     * empty list gives "".
     */
    fun getSkillsStr(workTypes: List<String>): String {
        val buffer = StringBuffer()
        for (workType in workTypes) {
            buffer.append(workType)
            buffer.append("、")
        }
        val s = buffer.toString()
        // drop the trailing separator, if any
        val str = if (s.isEmpty()) s else s.substring(0, s.length - 1)
        return str
    }

    /**
     * Only 11-character numbers are masked to first 3 + "****" + last 4, for example "12345678901"
     * to "123****8901". Other lengths pass through unchanged.
     */
    fun getPhoneStr(phoneNum: String): String {
        var phoneNumStr: String = phoneNum
        if (phoneNum.length != 0 && phoneNum.length == 11) {
            phoneNumStr = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, phoneNum.length)
        }
        return phoneNumStr
    }


}
