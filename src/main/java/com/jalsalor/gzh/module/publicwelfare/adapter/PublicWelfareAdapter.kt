/*
 * Binds each PublicWelfare item into one of two card layouts: view type 0 uses
 * item_publish_welfare1, and type 1 uses item_publish_welfare2, which also holds a nested image
 * grid. convert fills in the publisher label, title, description, comment count, location, time
 * and avatar, then draws the card's shadow background. For type 1 items it also builds a
 * three-column grid and hands at most three image URLs to a TopicImageAdapter. getPhoneStr and
 * dpToPx are helpers that convert uses during binding.
 */
package com.jalsalor.gzh.module.publicwelfare.adapter

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.chatkit.view.CircleTransform
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.module.chat.adapter.TopicImageAdapter
import com.jalsalor.gzh.widgets.ShadowDrawable
import java.text.SimpleDateFormat

class PublicWelfareAdapter(topics: ArrayList<PublicWelfare>) :
    BaseMultiItemQuickAdapter<PublicWelfare, BaseViewHolder>(topics) {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
        java.util.Locale.getDefault())

    /**
     * Registers which layout inflates for each item type. The type value comes from the item
     * itself, so only types 0 and 1 have a layout here.
     */
    init {
        addItemType(0, R.layout.item_publish_welfare1);
        addItemType(1, R.layout.item_publish_welfare2);
    }

    override fun convert(helper: BaseViewHolder?, item: PublicWelfare?) {
        // When the name is null or empty, the masked phone number is shown instead, and
        // publisherPhoneNum must then be non-null or the !! throws.
        if (item?.publisherName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_publisher_name, getPhoneStr(item?.publisherPhoneNum!!))
        } else {
            helper?.setText(R.id.tv_publisher_name, item?.publisherName)
        }
        helper?.getView<TextView>(R.id.tv_topic_name)?.text = item?.title

        helper?.getView<TextView>(R.id.tv_topic_desc)?.text = item?.desc

        helper?.getView<TextView>(R.id.tv_comment_count)?.text = item?.comment_count.toString()
        helper?.getView<TextView>(R.id.tv_share_count)?.text = " "
        helper?.getView<TextView>(R.id.tv_location)?.text = item?.location

        val rl = helper?.getView<ConstraintLayout>(R.id.rl_root)
        // Gives the card root a white background with a translucent grey shadow, passing 8dp and
        // 6dp converted to device pixels plus two zero values.
        ShadowDrawable.setShadowDrawable(rl,
            Color.parseColor("#ffffff"),
            dpToPx(8),
            Color.parseColor("#99d8d8d8"),
            dpToPx(6),
            0,
            0)

        // An empty or missing URL shows the default avatar directly. Otherwise Picasso crops the
        // image to a circle and falls back to the same default while loading or on error.
        if (item?.headImgUrl.isNullOrEmpty()) {
            helper?.getView<ImageView>(R.id.iv_avatar)?.setImageResource(R.mipmap.ic_charies_avatar)
        } else {
            Picasso.get()
                .load(item?.headImgUrl)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .error(R.mipmap.ic_charies_avatar)
                .into((helper?.getView<ImageView>(R.id.iv_avatar)))
        }
        if (!item?.time.isNullOrEmpty()) {
            helper?.setText(R.id.tv_time, item?.time)
        } else {
            helper?.setText(R.id.tv_time, "")
        }
        //如果是图片adapter
        if (helper?.itemViewType == 1) {

            helper.getView<RecyclerView>(R.id.recyler)?.visibility = View.VISIBLE
            helper.getView<RecyclerView>(R.id.recyler)?.layoutManager = GridLayoutManager(mContext, 3)
            // With more than three URLs, only the first three go into the grid, but the full count
            // is still passed as the second argument. For example, five URLs give a list of three
            // and a count of 5. fileUrls must be non-null for type 1 items.
            if (item?.fileUrls?.size!! > 3) {
                val arrayList = arrayListOf<String>(item?.fileUrls!![0], item?.fileUrls!![1], item?.fileUrls!![2])
                val adapter2 = (TopicImageAdapter(arrayList, item?.fileUrls!!.size, true))
                helper.getView<RecyclerView>(R.id.recyler)?.adapter = adapter2
            } else {
                val adapter2 = (TopicImageAdapter(item?.fileUrls as ArrayList<String>, item?.fileUrls!!.size, true))
                helper.getView<RecyclerView>(R.id.recyler)?.adapter = adapter2
            }
        }
    }

    /**
     * Masks the middle four digits only when the number is exactly 11 characters long; any other
     * length is returned unchanged. For example, "12345678901" becomes "123" + "****" + "8901".
     */
    fun getPhoneStr(phoneNum: String): String {
        var result = phoneNum
        if (phoneNum.isNotEmpty()) {
            if (phoneNum.length == 11) {
                val left3 = phoneNum.substring(0, 3)
                val right4 = phoneNum.substring(7, phoneNum.length)
                result = left3 + "****" + right4
            }
        }
        return result!!
    }

    /**
     * Converts dp to pixels with the system display density, adding 0.5 before truncating so the
     * result rounds. For example, a density of 2.75 and 8dp give 22.5, which becomes 22.
     */
    private fun dpToPx(dp: Int): Int {
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }
}
