/*
 * Shows a swipeable guide whose pages are inflated from layout ids, keeps a row of indicator dots
 * in step with the selected page, and leads to the account screen from the last page. onCreate
 * binds the layout and view model, installs ImagePagerAdapter over the layout ids, and routes each
 * page selection to switchHighlightPoint. The adapter inflates pages on demand and wires the login
 * button only on the third page; tapping it starts AccountActivity and finishes this guide.
 */
package com.jalsalor.gzh.module.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityGuideBinding

import kotlinx.android.synthetic.main.activity_guide.*

class GuideActivity : BaseActivity() {

    // Layout ids in page order. The adapter's page count comes from this array, and the login
    // wiring expects the third layout to hold a view with id login.
    private val mPageImages = intArrayOf(R.layout.guide01, R.layout.guide02, R.layout.guide03)

    lateinit var viewModel: GuideViewModel
    lateinit var dataBinding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        viewModel = ViewModelProviders.of(this).get(GuideViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewPager.adapter = ImagePagerAdapter(mPageImages, this)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                switchHighlightPoint(position)
            }
        })
    }

    fun switchHighlightPoint(position: Int) {
        // Each child of llpoint is cast to ImageView, so any other child type throws. The child at
        // the selected index gets origin_radius and all others gray_radius; for example, position
        // 1 highlights only the second dot. The number of dots is not tied to the number of pages.
        dataBinding.llpoint.children.forEachIndexed { index, view ->
            view as ImageView
            if (position == index) {
                view.setImageResource(R.drawable.origin_radius)
            } else {
                view.setImageResource(R.drawable.gray_radius)
            }
        }
    }

    class ImagePagerAdapter(var mPageImages: IntArray, var context: Activity) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an equality check
            // between the two is enough.
            return view == obj
        }

        override fun getCount(): Int {
            return mPageImages.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the inflated view. The ViewPager can recreate it later through
            // instantiateItem.
            container.removeView(obj as View?)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(context, mPageImages[position], null)
            // The last guide page carries the login button
            if (position == 2) {
                view.findViewById<AppCompatButton>(R.id.login)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            AccountActivity.startAction(context)
                            // Finishing removes the guide from the back stack, so pressing Back on
                            // the account screen does not return here.
                            context.finish()
                        }
                    })
            }
            // The page must be added to the container before it is returned as its key.
            container.addView(view)
            return view
        }

    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }
}
