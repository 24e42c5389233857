/*
 * Shows a pull-to-refresh, load-more list of coupons for a single status value, driven by a
 * MyCouponSatusViewModel. onViewCreated binds the inflated view, then wires the refresh listener,
 * the list and the observers, shows the spinner and requests the first page. The view model
 * answers through LiveData: refreshData replaces the rows, loadMoreData appends them,
 * enableLoadMore and canLoadMore switch paging, and stopRefresh hides the spinner. When the list
 * reaches its end, onLoadMoreRequested asks for the next page with the same status.
 */
package com.jalsalor.gzh.module.my.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMycouponStatusBinding
import com.jalsalor.gzh.module.my.coupon.adapter.MyCouponAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class MyCouponUsedFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance(): MyCouponUsedFragment {
            return MyCouponUsedFragment()
        }
    }

    private var fragmentHomeBinding: FragmentMycouponStatusBinding? = null
    private lateinit var homeViewModel: MyCouponSatusViewModel
    lateinit var adapter: MyCouponAdapter
    /**
     * Status code sent with every refresh and load-more request; this class never changes it.
     */
    var status = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_mycoupon_status,
            container, false
        )
        return view
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the view inflated in onCreateView, so inflation itself needs
        // no DataBindingUtil.
        fragmentHomeBinding = DataBindingUtil.bind(view)
        homeViewModel = ViewModelProviders.of(this).get(
            MyCouponSatusViewModel::class.java
        )
        fragmentHomeBinding?.viewModel = homeViewModel
        initSwipeRefreshLayout()
        // initRecycler must run before initOberver, because the observers use the lateinit adapter
        // that initRecycler assigns.
        initRecycler()
        initOberver()
        // Setting isRefreshing from code does not fire the refresh listener, so the first request
        // is issued explicitly on the next line.
        fragmentHomeBinding?.swipeLayout?.isRefreshing = true

        homeViewModel.freshData(status)
    }


    private fun initSwipeRefreshLayout() {
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener {
            homeViewModel.freshData(status)
        }
    }

    private fun initRecycler() {
        if(context == null){
            return
        }
        fragmentHomeBinding?.recyclerView?.layoutManager =  WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // The adapter is built on the view model's messages list.
        val messages = homeViewModel.messages
        adapter = MyCouponAdapter(messages,1)
        fragmentHomeBinding?.recyclerView?.adapter = adapter
        // Registers this fragment as the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
    }

    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner,
            Observer { list -> adapter.setNewData(list) })

        homeViewModel.loadMoreData.observe(viewLifecycleOwner,
            Observer { list ->
                adapter.addData(list)
            })
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner,
            Observer {
                // True closes the current load-more round and keeps paging on; false turns paging
                // off.
                if (it) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.setEnableLoadMore(false)
                }
            })

        homeViewModel.canLoadMore.observe(viewLifecycleOwner,
            Observer { canLoadMore ->
                adapter.setEnableLoadMore(canLoadMore)
            })

        homeViewModel.stopRefresh.observe(viewLifecycleOwner,
            Observer {
                // Hides the spinner for both the initial load and a pull-to-refresh.
                fragmentHomeBinding?.swipeLayout?.isRefreshing = false
            })
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // Uses the same status as the refresh, so every page belongs to one coupon list.
        homeViewModel.loadMore(status)
    }
}
