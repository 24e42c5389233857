/*
 * Shows a pull-to-refresh, paged list of orders for a fixed status, driven entirely by LiveData
 * from MyOrderApplyViewModel. The fragment sends requests to the view model: freshData on start
 * and on swipe, and loadMore when the adapter asks for the next page. The view model answers
 * through observed streams. A refresh replaces the adapter data, a new page is appended, the
 * load-more footer is finished or switched off, and the spinner is stopped.
 */
package com.jalsalor.gzh.module.my.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMyorderApplyBinding
import com.jalsalor.gzh.module.my.order.adapter.MyOrderAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager
import kotlin.jvm.JvmStatic

class MyOrderApplyingFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    private var fragmentHomeBinding: FragmentMyorderApplyBinding? = null
    private lateinit var homeViewModel: MyOrderApplyViewModel
    lateinit var adapter: MyOrderAdapter

    /**
     * Passed unchanged to both freshData and loadMore, so a refresh and every later page query the
     * same status. A new value only affects requests made after it is set.
     */
    var status = 2

    companion object {
        @JvmStatic
        fun newInstance() = MyOrderApplyingFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_myorder_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding = DataBindingUtil.bind(view)
        homeViewModel = ViewModelProviders.of(this).get(MyOrderApplyViewModel::class.java)
        fragmentHomeBinding?.setViewModel(homeViewModel)
        initSwipeRefreshLayout()
        // initRecycler must run before initOberver, because the observers call the lateinit
        // adapter that initRecycler assigns.
        initRecycler()
        initOberver()
        // The spinner is turned on by hand because this first load doesn't come from a swipe. The
        // stopRefresh observer turns it off again.
        fragmentHomeBinding?.swipeLayout?.isRefreshing = true
        homeViewModel.freshData(status)
    }

    private fun initSwipeRefreshLayout() {
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener {
            homeViewModel.freshData(status)
        }
    }

    private fun initRecycler() {
        if (context == null) {
            return
        }
        fragmentHomeBinding
                ?.recyclerView
                ?.layoutManager = WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // The adapter starts out with the view model's messages as its data.
        adapter = MyOrderAdapter(homeViewModel.messages)

        fragmentHomeBinding?.recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
        // Each tapped row is cast to Demand, so the adapter's data must hold only Demand items.
        // The cast item is passed to the detail screen.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val demand = adapter!!.data[position] as Demand

            MyOrderDetailActivity.startAction(context!!, demand)
        }
        fragmentHomeBinding?.recyclerView?.adapter = adapter

    }

    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
        })

        homeViewModel.loadMoreData.observe(viewLifecycleOwner, Observer {
            adapter.addData(it)
        })

        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, Observer {
            // True finishes the current load-more cycle so the footer can request another page.
            // False switches paging off until canLoadMore turns it back on.
            if (it) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })

        homeViewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })

        homeViewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            fragmentHomeBinding?.swipeLayout?.isRefreshing = false
        })
    }

    /**
     * The adapter calls this when the list reaches its end. Results arrive through loadMoreData
     * and enableLoadMore.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore(status)
    }
}
