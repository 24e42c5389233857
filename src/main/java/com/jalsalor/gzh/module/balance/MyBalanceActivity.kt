/*
 * Shows the balance home screen. It binds the layout to a `MyBalanceViewModel`, builds a two-page
 * pager (balance detail and trusteeship) driven by a tab strip, fades the toolbar background in as
 * the app bar collapses, and opens withdrawal account entry. Selecting a tab sets the pager's
 * current item, and any result returning to this screen closes it.
 */
package com.jalsalor.gzh.module.balance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityBalanceMyBinding
import com.jalsalor.gzh.module.withdraw.InputWxAccountActivity
import com.jalsalor.gzh.widgets.OnTabSelectListener

import kotlin.math.abs

/**
 * 余额首页
 */
class MyBalanceActivity : BaseActivity(), OnTabSelectListener {

    /**
     * Scoped to this activity and assigned in `onCreate` before `binding.viewModel`, so layout
     * expressions see it from the first bind.
     */
    lateinit var viewModel: MyBalanceViewModel

    private lateinit var binding: ActivityBalanceMyBinding

    /**
     * `listTitle` and `listView` are parallel lists: the title at index i labels the fragment at
     * index i. `MyAdapter` reads both by the same position, so entries must be added in pairs.
     */
    val listTitle = ArrayList<String>()
    val listView = ArrayList<Fragment>()

    private lateinit var mAdapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_my)
        viewModel = ViewModelProviders.of(this).get(MyBalanceViewModel::class.java)
        binding.viewModel = viewModel

        //region toolbar
        val imgBack: TextView = findViewById(R.id.imgBack) as TextView
        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        //endregion

        //region viewpager
        listTitle.add("余额明细")
        // Page order is fixed here: position 0 is the detail list and position 1 is the
        // trusteeship list.
        listView.add(MyBalanceDetailFragment())
        listTitle.add("托管中")
        listView.add(MyBalanceTrusteeshipFragment())

        mAdapter = MyAdapter(listTitle, listView, supportFragmentManager)
        // With a limit of 2 and only two pages, both fragments stay alive. Switching tabs
        // therefore never tears down either page's view.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.adapter = mAdapter
        binding.tabLayout.setViewPager(binding.viewpager)
        binding.tabLayout.setOnTabSelectListener(this)

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // `verticalOffset` is 0 when the app bar is fully expanded and `-totalScrollRange`
                // when it is fully collapsed, so `total` runs from 0 to 1. For example, a range of
                // 300 and an offset of -150 give 0.5.
                var alpha = abs(verticalOffset * 1.0f)
                var total = alpha / appBarLayout!!.totalScrollRange
                // `0xFFFFFFFF.toInt()` is opaque white. The toolbar goes from transparent white
                // when expanded to solid white when collapsed.
                binding.toolbar.setBackgroundColor(changeAlpha(0xFFFFFFFF.toInt(), total))
            }
        })
        //endregion

        binding.txtWithdraw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                InputWxAccountActivity.startAction(this@MyBalanceActivity)
            }
        })
    }


    override fun onTabReselect(position: Int) {

    }

    /**
     * Keeps the pager in step when the user taps a tab.
     */
    override fun onTabSelect(position: Int) {
        binding.viewpager.currentItem = position
    }

    /**
     * Ignores `requestCode` and `resultCode`: any result delivered here closes the balance screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * Keeps the RGB channels and scales only the alpha, truncating toward zero. For example, alpha
     * 255 with fraction 0.5 gives 127.5, which becomes 127. The fraction is expected to be in
     * 0..1.
     */
    fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color);
        val green = Color.green(color);
        val blue = Color.blue(color);
        val newAlpha = ((Color.alpha(color) * fraction).toInt());

        return Color.argb(newAlpha, red, green, blue);
    }


    /**
     * Holds the activity's own title and fragment lists, not copies.
     * `BEHAVIOR_SET_USER_VISIBLE_HINT` makes pages receive `setUserVisibleHint` calls as they
     * become current, instead of having their lifecycle capped.
     */
    class MyAdapter(
        var titles: ArrayList<String>,
        var fragements: ArrayList<Fragment>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

        override fun getCount(): Int {
            return fragements.size
        }

        /**
         * `FragmentPagerAdapter` calls this only when the fragment for a position is not already
         * held by the `FragmentManager`.
         */
        override fun getItem(position: Int): Fragment {
            return fragements.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles.get(position)

        }


    }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun startAction(context: Context) {
            var intent = Intent(context, MyBalanceActivity::class.java)
            context.startActivity(intent)
        }

    }

}
