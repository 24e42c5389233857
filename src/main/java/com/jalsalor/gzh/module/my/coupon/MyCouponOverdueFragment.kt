/*
 * Shows a pull-to-refresh, paged list of coupons for one fixed status, backed by
 * MyCouponSatusViewModel. onViewCreated binds the layout and wires the swipe layout and the
 * adapter. It then subscribes to the view model's LiveData and starts the first refresh. Swipes
 * ask for page 0 and the adapter's load-more callback asks for later pages; results return through
 * refreshData, loadMoreData and the load-more flags into the adapter.
 */
package com.jalsalor.gzh.module.my.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMycouponStatusBinding
import com.jalsalor.gzh.module.my.coupon.adapter.MyCouponAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class MyCouponOverdueFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent unchanged with every refresh and load-more request, so it picks which coupons this list
     * shows.
     */
    var status = 3
    lateinit var adapter: MyCouponAdapter
    companion object {
        @JvmStatic
        fun newInstance() =
                MyCouponOverdueFragment()
    }

    private var fragmentHomeBinding: FragmentMycouponStatusBinding? = null

    private lateinit var homeViewModel: MyCouponSatusViewModel
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mycoupon_status, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding = DataBindingUtil.bind(view)
        // Scoped to this fragment, so the page and list state outlive a re-created view.
        homeViewModel = ViewModelProviders.of(this).get(MyCouponSatusViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel
        // initRecycler must run before initOberver, because the observers use the adapter it
        // creates.
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // The spinner is turned on by hand because calling freshData directly does not fire
        // onRefresh.
        fragmentHomeBinding?.swipeLayout?.isRefreshing=true
        homeViewModel.freshData(status)
    }

    private fun initSwipeRefreshLayout() {
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                homeViewModel.freshData(status)
            }

        })
    }

    private fun initRecycler() {
        if (context == null) return
        fragmentHomeBinding?.recyclerView?.layoutManager=WrapContentLinearLayoutManager(
                context!!,
                RecyclerView.VERTICAL,
                false
        )
        val messages=homeViewModel.messages
        adapter = MyCouponAdapter(messages,2)
        fragmentHomeBinding?.recyclerView?.adapter = adapter

        // Scrolling to the end of the list then calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
    }

    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner, object : Observer<ArrayList<Coupon>> {
            override fun onChanged(t: ArrayList<Coupon>?) {
                adapter.setNewData(t)
            }

        })
        homeViewModel.loadMoreData.observe(viewLifecycleOwner, object : Observer<ArrayList<Coupon>> {
            override fun onChanged(t: ArrayList<Coupon>?) {
                // Only later pages arrive here, so appending keeps the earlier pages on screen.
                adapter.addData(t!!)
            }

        })
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // True means a page finished and more may follow, so the footer resets. False
                // turns load-more off until a successful response sets canLoadMore back to true.
                if (t!!) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.setEnableLoadMore(false)

                }
            }

        })
        homeViewModel.canLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                adapter.setEnableLoadMore(t!!)
            }

        })
        // The value is always null; each set is a bare signal to hide the spinner.
        homeViewModel.stopRefresh.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(t: Void?) {
                fragmentHomeBinding?.swipeLayout?.isRefreshing=false
            }

        })
    }

    /**
     * The view model ignores this while a refresh is still running.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore(status)
    }
}
