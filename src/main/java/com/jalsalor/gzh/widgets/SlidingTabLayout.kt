/*
 * Keeps a row of TextView tabs in step with a ViewPager in both directions. setViewPager builds
 * one tab per adapter page and registers a page-change listener. A tap sets the pager's current
 * item, and any page change, whether from a tap or a swipe, reaches select. select records
 * currentTab, recolours the tabs, scrolls the chosen tab toward the centre and invalidates, after
 * which onDraw paints a short bar under currentTab. The listener set with setOnTabSelectListener
 * hears only taps, not swipes.
 */
package com.jalsalor.gzh.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalsalor.gzh.utils.ScaleUtil

/**
 * Tabs over a ViewPager, one per page titled by the adapter's page title. Tabs share the width
 * evenly; the current one is coloured and underlined. Tapping a tab shows its page.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The scroll view's only child, added in init; every tab lives in this row.
     */
    private val tabs = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    private val indicator = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SELECTED }
    /**
     * The index onDraw marks; an index with no tab draws no bar, because getChildAt returns null.
     */
    private var currentTab = 0

    companion object {
        private val SELECTED = Color.parseColor("#FF7A22")
        private val NORMAL = Color.parseColor("#666666")
    }

    init {
        // Stretches the row to the viewport, so the weighted tabs fill the full width when they
        // fit.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // Ensures onDraw runs, since onDraw paints the indicator.
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager) {
        viewPager = vp
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        tabs.removeAllViews()
        // With no adapter yet, the row stays empty.
        val adapter = vp.adapter ?: return
        for (i in 0 until adapter.count) {
            tabs.addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                textSize = 15f
                gravity = Gravity.CENTER
                setPadding(ScaleUtil.dip2px(12f), 0, ScaleUtil.dip2px(12f), 0)
                setOnClickListener {
                    // Compares with the pager rather than currentTab: a tap on the page already
                    // shown counts as a reselect.
                    if (viewPager?.currentItem == i) {
                        listener?.onTabReselect(i)
                    } else {
                        // Changing the item fires onPageSelected, which runs select, so the tap
                        // handler does not recolour anything itself.
                        viewPager?.currentItem = i
                        listener?.onTabSelect(i)
                    }
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Marks the pager's current page straight away, because no page-change event arrives for
        // it.
        select(vp.currentItem)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun select(position: Int) {
        currentTab = position
        for (i in 0 until tabs.childCount) (tabs.getChildAt(i) as TextView).setTextColor(if (i == position) SELECTED else NORMAL)
        // Scrolls so the tab's centre meets the view's centre. Example: a view 360 wide and a tab
        // at left 400 with width 120 scroll to 400 - 120 = 280, which places the tab at 120..240.
        tabs.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws a 20dp by 3dp bar along the bottom edge, centred under the tab. tab.left is in the
        // row's coordinates, which this canvas shares, so the bar scrolls with the tabs.
        val tab = tabs.getChildAt(currentTab) ?: return
        val w = ScaleUtil.dip2px(20f)
        val h = ScaleUtil.dip2px(3f)
        val cx = tab.left + tab.width / 2f
        canvas.drawRect(cx - w / 2f, (height - h).toFloat(), cx + w / 2f, height.toFloat(), indicator)
    }
}
