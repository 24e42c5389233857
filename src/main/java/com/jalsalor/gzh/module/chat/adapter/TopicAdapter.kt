/*
 * Binds topic posts into one of two row layouts, filling in the publisher, content, counters,
 * circular avatar and formatted time. For the image layout it also attaches a three-column
 * TopicImageAdapter grid. Clicks on the four counters go to the optional ShareItemListener, with
 * the item and its position. If no listener is set, taps do nothing.
 */
package com.jalsalor.gzh.module.chat.adapter

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.module.chat.ShareItemListener
import com.jalsalor.gzh.widgets.DrawableCenterTextView
import com.jalsalor.gzh.widgets.ShadowDrawable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TopicAdapter(topics: ArrayList<Topic>) : BaseMultiItemQuickAdapter<Topic, BaseViewHolder>(topics) {
    var listener: ShareItemListener? = null
    /**
     * Formats epoch-millisecond timestamps; one instance per adapter is reused for every bind.
     */
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * View type 0 uses the plain layout and type 1 the layout with an image grid; convert builds
     * the grid only for type 1.
     */
    init {
        addItemType(0, R.layout.item_topic)
        addItemType(1, R.layout.item_topic2)
    }

    fun setShareItemListener(listener: ShareItemListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder?, item: Topic?) {
        helper?.getView<TextView>(R.id.tv_publisher_name)?.text = item?.publisher?.showName
        helper?.getView<TextView>(R.id.tv_content)?.text = item?.content
        helper?.getView<DrawableCenterTextView>(R.id.tv_comment_count)?.text = item?.commentSum
        helper?.getView<DrawableCenterTextView>(R.id.tv_zan_count)?.text = item?.likeSum
        // The share counter always shows a single space, so only its icon stands out.
        helper?.getView<DrawableCenterTextView>(R.id.tv_share_count)?.text = " "
        helper?.getView<DrawableCenterTextView>(R.id.tv_suggest_count)?.text = item?.recommendSum
        var drawable: Drawable
        // Only the exact string "0" selects the inactive icon; a null item or null count falls
        // into the else branch and gets the active icon.
        if (item?.recommendSum == "0")
            drawable = mContext.resources.getDrawable(R.mipmap.ic_suggest_false)
        else
            drawable = mContext.resources.getDrawable(R.mipmap.ic_suggest_true)

        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds must be
        // set to its minimum size first or the icon would not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        helper?.getView<DrawableCenterTextView>(R.id.tv_suggest_count)?.setCompoundDrawables(drawable, null, null, null) //设置左图标
        if (item?.likeSum == "0")
            drawable = mContext.resources.getDrawable(R.mipmap.ic_zan_false)
        else
            drawable = mContext.resources.getDrawable(R.mipmap.ic_zan)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        helper?.getView<DrawableCenterTextView>(R.id.tv_zan_count)?.setCompoundDrawables(drawable, null, null, null) //设置左图标
        ShadowDrawable.setShadowDrawable(helper?.getView<ConstraintLayout>(R.id.rl_root),
            Color.parseColor("#ffffff"),
            dpToPx(8), Color.parseColor("#99d8d8d8"), dpToPx(6), 0, 0)
        val url = item?.publisher?.headImgUrl
        // A null or empty URL shows the default avatar directly; otherwise Picasso shows that
        // avatar while loading and on failure.
        if (url.isNullOrEmpty()) {
            helper?.getView<ImageView>(R.id.iv_avatar)?.setImageResource(R.mipmap.ic_charies_avatar)
        } else {
            Picasso.get().load(url)
                .transform(CircleTransform())
                .placeholder(R.mipmap.ic_charies_avatar)
                .error(R.mipmap.ic_charies_avatar)
                .into(helper?.getView<ImageView>(R.id.iv_avatar))
        }

        val date = item?.date
        if (!date.isNullOrEmpty()) {
            val formatDate = Date()
            // The date string is parsed as epoch milliseconds, so a non-numeric value throws
            // NumberFormatException; a null or empty date leaves tv_time untouched.
            formatDate.time = date.toLong()
            val times = sdf.format(formatDate)
            helper?.setText(R.id.tv_time, times)
        }

        if (helper != null) {
            if (helper.itemViewType == 1) {
                helper?.getView<RecyclerView>(R.id.recyler)?.visibility = View.VISIBLE
                helper?.getView<RecyclerView>(R.id.recyler)?.layoutManager = GridLayoutManager(mContext, 3)
                val urls = item?.imageUrls
                // The grid holds at most three cells: with five URLs only the first three are
                // passed along with count 5, so the third cell reads "+5". A type-1 item with null
                // imageUrls throws here because of !!.
                if (urls!!.size > 3) {
                    val urlReal: ArrayList<String> = arrayListOf()
                    urlReal.add(urls[0])
                    urlReal.add(urls[1])
                    urlReal.add(urls[2])
                    val adapter = TopicImageAdapter(urlReal, urls.size, true)
                    helper?.getView<RecyclerView>(R.id.recyler)?.adapter = adapter
                } else {
                    // Three or fewer URLs are passed whole, still with flag true, so exactly three
                    // URLs label the third cell "+3".
                    val adapter = TopicImageAdapter(urls as ArrayList<String>, urls.size, true)
                    helper?.getView<RecyclerView>(R.id.recyler)?.adapter = adapter
                }
            }
        }


        // layoutPosition is read when the click happens, not at bind time, so it reflects moves
        // made since binding.
        helper?.getView<DrawableCenterTextView>(R.id.tv_comment_count)?.setOnClickListener { listener?.commentData(item!!, helper.layoutPosition) }
        helper?.getView<DrawableCenterTextView>(R.id.tv_zan_count)?.setOnClickListener { listener?.zanData(item!!, helper.layoutPosition) }
        helper?.getView<DrawableCenterTextView>(R.id.tv_share_count)?.setOnClickListener { listener?.shareData(item!!, helper.layoutPosition) }
        helper?.getView<DrawableCenterTextView>(R.id.tv_suggest_count)?.setOnClickListener { listener?.suggestData(item!!, helper.layoutPosition) }
    }

    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 6 dp gives
        // 16.5 + 0.5 = 17 px.
        return (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
    }

}
