/*
 * Shows three pages of the user's own posts in a view pager linked to a tab strip, and opens on
 * the page whose index startAction passes in. The title and fragment lists are built here in
 * matching order, so title i labels fragment i. The adapter serves them to the pager, and the tab
 * strip moves the pager through onTabSelect. The view model's refresh signal is observed, but the
 * observer does nothing.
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
import com.jalsalor.gzh.databinding.ActivityMyPostAllBinding
import com.jalsalor.gzh.module.my.post.MyDemandFragment
import com.jalsalor.gzh.module.my.post.MyPublicWelfareFragment2
import com.jalsalor.gzh.widgets.OnTabSelectListener

class AllPostActivity : BaseActivity(),OnTabSelectListener{
    private lateinit var binding: ActivityMyPostAllBinding
    private lateinit var viewModel: AllPostViewModel
    private lateinit var mAdapter: MyAdapter

    companion object {
        /**
         * currentIndex picks the starting page: 0, 1 or 2 for the three pages built in onCreate.
         */
        fun startAction(context: Context, currentIndex: Int) {
            val intent = Intent(context, AllPostActivity::class.java)
            intent.putExtra("currentIndex", currentIndex)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_post_all)
        viewModel = ViewModelProviders.of(this).get(AllPostViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.viewModel = viewModel
        val  listTitle=ArrayList<String>()
        val  listView=ArrayList<Fragment>()

        listTitle.add("需求")
        listView.add(MyDemandFragment.newInstance())

        listTitle.add("话题")
        listView.add(MyTopicFragment.newInstance())

        listTitle.add("公益")
        listView.add(MyPublicWelfareFragment2.newInstance())


        mAdapter = MyAdapter(listTitle,listView,supportFragmentManager)
        // With three pages, a limit of 3 keeps every page alive while any other one is shown, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setOnTabSelectListener(this)
        viewModel.refreshData.observe(this, Observer {
        })
        // getIntExtra returns 0 when no index was passed, so a launch without startAction opens
        // the first page; a value of 2 jumps straight to the third page with no animation.
        val intExtra = intent?.getIntExtra("currentIndex", 0)
        binding.viewPager.setCurrentItem(intExtra!!,false)

    }

    /**
     * getItem hands back the fragment built earlier at that position, so both lists must have the
     * same length and the same order.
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
