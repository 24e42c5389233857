/*
 * Shows the user's orders as two tabbed pages in a view pager. The titles and fragments come from
 * MyOrderViewModel, so init must fill its lists before the adapter is built. The adapter holds
 * those same list objects rather than copies. The tab strip moves the pager through onTabSelect,
 * and the refresh signal is observed, but the observer does nothing.
 */
package com.jalsalor.gzh.module.my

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
import com.jalsalor.gzh.databinding.ActivityMyOrderBinding
import com.jalsalor.gzh.widgets.OnTabSelectListener

class MyOrderActivity: BaseActivity(),OnTabSelectListener {

    private lateinit var binding: ActivityMyOrderBinding
    private lateinit var viewModel: MyOrderViewModel
    private lateinit var mAdapter: MyAdapter

    companion object {
        fun startAction(context: Context){
            val intent = Intent(context, MyOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order)
        viewModel = ViewModelProviders.of(this).get(MyOrderViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.viewModel = viewModel
        // This must run before listTitle and listView are read, because both lists stay empty
        // until init fills them.
        viewModel.init()

        val listTitle = viewModel.listTitle
        val listView = viewModel.listView

        mAdapter = MyAdapter(listTitle,listView,supportFragmentManager)
        // With two pages, a limit of 2 keeps both fragments alive at all times.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabSelectListener(this)
        viewModel.refreshData.observe(this, Observer {
        })
        // The screen always opens on the first page, with no swipe animation.
        binding.viewPager.setCurrentItem(0,false)

    }

    /**
     * Works like the adapter in AllPostActivity: position i yields fragment i and title i from the
     * lists it was given.
     */
    class MyAdapter(var titles: ArrayList<String>, var fragements: ArrayList<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {

        override fun getItem(position: Int): Fragment {
            return fragements[position]
        }

        override fun getCount() = fragements.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
    override fun onTabSelect(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun onTabReselect(position: Int) {
    }
}
