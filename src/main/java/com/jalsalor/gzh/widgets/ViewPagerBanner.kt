/*
 * Extends Banner so that, once setParentView has supplied a parent container, the banner's touch
 * handlers ask that parent not to intercept events. The request is made on every event except
 * ACTION_UP, so the banner keeps the gesture. Until setParentView is called, the three handlers
 * only delegate to Banner.
 */
package com.jalsalor.gzh.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import com.youth.banner.Banner

class ViewPagerBanner : Banner {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    /**
     * @param view 把父布局的container传进来
     */
    fun setParentView(view: ViewGroup){
        this?.mView = view
    }

    /**
     * Parent whose interception is suppressed. It stays null until setParentView.
     */
    private var mView: ViewGroup? = null

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // The same check appears in all three handlers, so the request is made whichever path an
        // event takes. Android clears this flag when a new gesture starts, which is why it is
        // requested again.
        if(mView != null && e.action != MotionEvent.ACTION_UP) mView?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if(mView != null && e.action != MotionEvent.ACTION_UP) mView?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if(mView != null && e.action != MotionEvent.ACTION_UP) mView?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }
}
