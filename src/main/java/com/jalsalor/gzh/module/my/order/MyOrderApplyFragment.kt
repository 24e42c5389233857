/*
 * Shows one status's paged list of Demand records in a swipe-to-refresh RecyclerView, backed by
 * MyOrderApplyViewModel. onViewCreated binds the view, gets the view model, wires refresh, list
 * and observers, then turns the spinner on and starts the first refresh. Swipes call freshData and
 * the adapter's end-of-list callback calls loadMore. The view model answers through LiveData, and
 * the observers turn that into adapter calls: replace the list, append to it, finish or disable
 * load-more, or stop the spinner.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMyorderApplyBinding
import com.jalsalor.gzh.module.my.order.adapter.MyOrderAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

/**
 * Serves as its own load-more listener, so the adapter calls onLoadMoreRequested when the user
 * scrolls to the end of the list.
 */
class MyOrderApplyFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    lateinit var adapter: MyOrderAdapter

    private var fragmentHomeBinding: FragmentMyorderApplyBinding? = null

    private lateinit var homeViewModel: MyOrderApplyViewModel

    /**
     * Sent with every refresh and load-more request. It stays 1 unless changed before the view is
     * created.
     */
    var status = 1

    companion object {
        @JvmStatic
        fun newInstance(): MyOrderApplyFragment {
            return MyOrderApplyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_myorder_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding = DataBindingUtil.bind(view)
        // Scoping to this fragment keeps the page counter and flags across configuration changes.
        homeViewModel = ViewModelProviders.of(this).get(MyOrderApplyViewModel::class.java)

        fragmentHomeBinding?.viewModel = homeViewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // Setting the spinner in code does not call onRefresh, so the first load is started by the
        // next line; the stopRefresh observer hides the spinner.
        fragmentHomeBinding?.swipeLayout?.isRefreshing=true
        homeViewModel.freshData(status)
    }

    private fun initSwipeRefreshLayout() {
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                homeViewModel.freshData(status)
            }
        })
    }

    private fun initRecycler() {
        // A layout manager needs a context, so setup stops here when the fragment is detached.
        if (context==null){
            return
        }
            fragmentHomeBinding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        val messages = homeViewModel.messages

        // The adapter starts from the view model's current page; later pages reach it only through
        // the observers.
        adapter = MyOrderAdapter(messages)
        fragmentHomeBinding?.recyclerView?.adapter = adapter

        //加载更多
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)

        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Position indexes the adapter's own data, which holds only the Demand items given
                // by the observers.
                val item = adapter!!.data[position] as Demand
                MyOrderDetailActivity.startAction(context!!,item)
            }

        }
        fragmentHomeBinding?.recyclerView?.adapter = adapter
    }

    private fun initOberver() {
        // refreshData carries page 0 and replaces the list; loadMoreData carries a later page and
        // is appended.
        homeViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
        })
        homeViewModel.loadMoreData.observe(viewLifecycleOwner, Observer {
            adapter.addData(it)
        })
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, Observer {
            // True means a page arrived and more may follow, so the footer returns to idle; false
            // turns load-more off.
            if (it!!) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        // The view model posts false when a refresh starts and true once a response arrives, so
        // scrolling cannot ask for a next page mid-refresh.
        homeViewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it!!)
        })

        // The value is always null; any emission only hides the spinner.
        homeViewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            fragmentHomeBinding?.swipeLayout?.isRefreshing = false

        })


    }

    /**
     * The view model ignores this call while a refresh is running.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore(status)
    }
}
