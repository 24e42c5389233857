/*
 * Binds PublicWelfare items into the single item_publish_welfare card layout and routes taps out
 * of the list. A tap on the card opens PublicWelfareDetailActivity, the delete icon calls the
 * CloseItemListener, and the share text calls the ShareItemListener. Whether the delete icon
 * appears depends on ownership: the stored UserExtend is compared with each item's publisherId.
 * Each click handler reads its listener field when it fires, so a listener set after binding still
 * takes effect. The adapter also holds phone masking, dp conversion and a pair of scale
 * animations.
 */
package com.jalsalor.gzh.module.publicwelfare.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.leancloud.AVObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.publicwelfare.CloseItemListener
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailActivity
import com.jalsalor.gzh.module.publicwelfare.ShareItemListener
import com.jalsalor.gzh.utils.nullOr
import com.jalsalor.gzh.widgets.ShadowDrawable

class PublishWelfareLoadAdapter(welfares: ArrayList<PublicWelfare>) : BaseQuickAdapter<PublicWelfare, BaseViewHolder>(R.layout.item_publish_welfare, welfares) {

    private var listener: ShareItemListener? = null
    private var closeItemlistener: CloseItemListener? = null
    /**
     * Parsed once, when the adapter is built, from the string saved under EXTENDS_KEY and cast to
     * UserExtend. If that value is not a UserExtend, the cast fails and construction throws.
     * setUserExtend can replace it, but rows already bound keep their delete-icon state until they
     * are rebound.
     */
    private var userExtend:UserExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    fun getListener(): ShareItemListener? {
        return listener
    }

    fun setListener(listener: ShareItemListener?) {
        this.listener = listener
    }

    fun getCloseItemlistener(): CloseItemListener? {
        return closeItemlistener
    }

    fun setCloseItemlistener(closeItemlistener: CloseItemListener?) {
        this.closeItemlistener = closeItemlistener
    }
    fun getUserExtend(): UserExtend {
        return userExtend
    }

    fun setUserExtend(userExtend: UserExtend) {
        this.userExtend = userExtend
    }
    /**
     * setShareListener and setListener write the same field, as do setCloseItemListener and
     * setCloseItemlistener, so whichever is called last wins.
     */
    fun setShareListener(listener: ShareItemListener) {
        this.listener = listener
    }

    fun setCloseItemListener(listener: CloseItemListener) {
        this.closeItemlistener = listener
    }


    override fun convert(helper: BaseViewHolder?, item: PublicWelfare?) {
        helper?.setText(R.id.tv_topic_name, item?.title)
        helper?.setText(R.id.tv_time, item?.time)
        helper?.setText(R.id.tv_location, item?.location)
        val ll = helper?.getView<LinearLayout>(R.id.ll_root)
        ShadowDrawable.setShadowDrawable(ll,
            Color.parseColor("#ffffff"),
            dpToPx(8),
            Color.parseColor("#99d8d8d8"),
            dpToPx(6),
            0,
            0)
        // Only the item's publisher sees the delete icon. Both branches set visibility because a
        // recycled row may still carry the previous row's state.
        if (userExtend.objectId.equals(item?.publisherId)) {
            helper?.getView<ImageView>(R.id.iv_del)?.visibility = View.VISIBLE
        }else{
            helper?.getView<ImageView>(R.id.iv_del)?.visibility = View.GONE
        }
        if (item?.publisherName.isNullOrEmpty()) {
            helper?.setText(R.id.tv_from, getPhoneStr(item?.publisherPhoneNum!!))
        } else {
            helper?.setText(R.id.tv_from, item?.publisherName)
        }
        // When the item has images, only the first URL is loaded into the preview; otherwise the
        // preview view is hidden so that no stale image remains from a recycled row.
        if (nullOr(item?.fileUrls?.size, 0) > 0) {
            helper?.getView<ImageView>(R.id.img)?.visibility = View.VISIBLE
            Picasso.get()
                .load(item?.fileUrls?.get(0))
                .into((helper?.getView<ImageView>(R.id.img)))
        } else {
            helper?.getView<ImageView>(R.id.img)?.visibility = View.GONE
        }
        helper?.setText(R.id.tv_desc, item?.desc.toString())

        // Prefixes the count with the reply label.
        helper?.setText(R.id.tv_reply, (" 回复" + (item?.comment_count ?: null).toString()))
        // Click listeners are set again on every bind so that each captures the item currently
        // shown. The detail screen receives the adapter position read at tap time.
        helper?.getView<RelativeLayout>(R.id.root)?.setOnClickListener {
            PublicWelfareDetailActivity.startAction(mContext, item!!, helper!!.adapterPosition)
        }
        // Passes the item and its layout position, read at tap time, to the close listener.
        // Nothing happens if no close listener is set.
        helper?.getView<ImageButton>(R.id.iv_del)?.setOnClickListener {
            if (closeItemlistener != null) {
                val position = helper?.layoutPosition
                closeItemlistener?.closeItem(item!!, position!!)
            }
        }
        helper?.getView<TextView>(R.id.tv_share)?.setOnClickListener {
            if (listener != null) {
                listener?.shareData(item!!)
            }
        }

    }

    /**
     * Same masking as the other list adapter: only an 11-character number is changed. For example,
     * "12345678901" becomes "123****8901", and other lengths come back as given.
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

    //动画部分
    private val zoomAnim: Boolean? = false

    /**
     * Length in milliseconds of both scale animations below.
     */
    private val DURATION: Int = 450

    /**
     * zoomAnim is a val fixed at false, so this always returns false.
     */
    fun getZoomAnim(): Boolean? {
        return zoomAnim
    }

    fun getDURATION(): Int {
        return DURATION
    }

    /**
     * Scales the image from 2.12 times back to normal size on both axes together over DURATION
     * (450 ms). zoom below runs the same animation in reverse.
     */
    private fun disZoom(iv_img: ImageView) {
        val animSet = AnimatorSet()
        animSet.playTogether(ObjectAnimator.ofFloat(iv_img, "scaleX", 2.12f, 1f),
            ObjectAnimator.ofFloat(iv_img, "scaleY", 2.12f, 1f))
        animSet.duration = DURATION.toLong()
        animSet.start()
    }

    private fun zoom(iv_img: ImageView) {
        val animSet = AnimatorSet()
        animSet.playTogether(ObjectAnimator.ofFloat(iv_img, "scaleX", 1f, 2.12f),
            ObjectAnimator.ofFloat(iv_img, "scaleY", 1f, 2.12f))
        animSet.duration = DURATION.toLong()
        animSet.start()
    }

    /**
     * Converts dp to pixels with the system density, rounding by adding 0.5 before truncating. For
     * example, a density of 2.75 and 6dp give 16.5 + 0.5, which becomes 17.
     */
    private fun dpToPx(dp: Int): Int {
        return (Resources.getSystem().displayMetrics.density * dp + 0.5f).toInt()
    }

}
