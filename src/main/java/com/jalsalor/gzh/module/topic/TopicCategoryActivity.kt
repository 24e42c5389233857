/*
 * Shows two topic fragments in a ViewPager under a tab strip, plus a dropdown popup for adding a
 * topic. onCreate fills listTitle and listView in matching order and hands them to MyAdapter. It
 * then binds the tab layout to the pager and registers the activity for tab selections. Any
 * activity result closes the screen.
 */
package com.jalsalor.gzh.module.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityTopicCategoryBinding
import com.jalsalor.gzh.module.chat.TopicFragment
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareFragment
import com.jalsalor.gzh.widgets.OnTabSelectListener

/**
 * 同城话题
 */
class TopicCategoryActivity:BaseActivity(),OnTabSelectListener{
    override fun onTabSelect(position: Int) {
        // A tab tap moves the pager to the page at the same index.
        binding.viewpager.currentItem = position
    }

    override fun onTabReselect(position: Int) {

    }
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, TopicCategoryActivity::class.java))
        }


    }

    lateinit var viewModel: TopicCategoryViewModel
    /**
     * Created once in onCreate and shown anchored below ivTopic on each tap.
     */
    lateinit var addpop: AddTopicPooWindow
    private lateinit var binding: ActivityTopicCategoryBinding

    val listView = ArrayList<Fragment>()


    val listTitle = ArrayList<String>()


    private lateinit var mAdapter: MyAdapter

    /**
     * Reads titles and fragments by the same index, so both lists must have equal length and
     * order; getPageTitle would throw for a fragment that has no title.
     */
    class MyAdapter(var titles:ArrayList<String>,var fragements:ArrayList<Fragment>,fm: FragmentManager) : FragmentPagerAdapter(fm, 0) {

        override fun getItem(position: Int): Fragment {
            return fragements[position]
        }

        override fun getCount(): Int {
            return fragements.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_category)
        viewModel =
            ViewModelProviders.of(this).get(TopicCategoryViewModel::class.java)
        binding.viewModel = viewModel
        findViewById<TextView>(R.id.imgBack).setOnClickListener {
            onBackPressed()
        }

        listTitle.add("同城话题")
        listView.add(TopicFragment())
        listTitle.add("公益话题")
        listView.add(PublicWelfareFragment())

        addpop = AddTopicPooWindow(this)

        //这里最好和适配器里的顺序保力一致
        mAdapter= MyAdapter(listTitle,listView,supportFragmentManager)
        // With only two pages, a limit of 2 keeps the page that is not shown retained while the
        // other is displayed.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.ivTopic.setOnClickListener {
            addpop.showAsDropDown(binding.ivTopic)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the screen after any returning result, whatever the requestCode or resultCode.
        finish()
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue; alpha 200 with fraction 0.5
     * gives 100, and fractional results are truncated toward zero.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

}
