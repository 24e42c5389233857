/*
 * Hosts a toolbar and a tab strip over a ViewPager whose titles and pages come from
 * MyCouponViewModel. onCreate calls init() on the view model before reading its lists, and wraps
 * the lists in MyAdapter. It then links the tab strip to the pager, so tapping a tab moves the
 * pager.
 */
package com.jalsalor.gzh.module.my.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityMyCouponBinding
import com.jalsalor.gzh.widgets.OnTabSelectListener

class MyCouponActivity : BaseActivity(), OnTabSelectListener {

    private lateinit var binding: ActivityMyCouponBinding

    private lateinit var viewModel : MyCouponViewModel

    private lateinit var mAdapter : MyAdapter

    companion object {

        fun startAction(context: Context){
            context.startActivity(Intent(context, MyCouponActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through DataBindingUtil sets the content view and returns the binding that
        // every later step uses.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_coupon)

        viewModel = ViewModelProviders.of(this).get(MyCouponViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves the toolbar showing only the up arrow and the layout's own
        // content.
        supportActionBar?.setTitle("")

        binding.viewModel = viewModel

        // Must run before listTitle and listView are read below, since those lists feed the
        // adapter.
        viewModel.init()

        val listTitle = viewModel.listTitle
        val listView = viewModel.listView
        mAdapter = MyAdapter(listTitle,listView,supportFragmentManager)
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.adapter = mAdapter

        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabSelectListener(this)

        // The observer body is empty, so refreshData events cause no change here.
        viewModel.refreshData.observe(this, Observer<Void> {
        })
        // Passing false selects the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0,false)
    }

    /**
     * Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode. Pages are served
     * by index from the fragment list, and its size sets the page count.
     */
    class MyAdapter(var titles: ArrayList<String>,var fragements: ArrayList<Fragment>,fm:FragmentManager) :FragmentPagerAdapter(fm, 0){
        override fun getItem(position: Int): Fragment {
            return fragements[position]
        }

        override fun getCount(): Int {
            return fragements.size
        }

        /**
         * titles needs at least as many entries as fragements, or asking for a later page's title
         * throws IndexOutOfBoundsException.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }

    /**
     * The one-argument setCurrentItem scrolls smoothly to the tapped page.
     */
    override fun onTabSelect(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * Tapping the already selected tab does nothing.
     */
    override fun onTabReselect(position: Int) {

    }
}
