/*
 * Shows a pull-to-refresh, paged list of Demand orders requested with status 3, and opens the
 * detail screen for a tapped row. onViewCreated binds the inflated view, gets
 * MyOrderApplyViewModel, wires the swipe layout, the recycler and the LiveData observers, then
 * shows the spinner and calls freshData(status). Swipes call freshData, and scrolling to the
 * list's end calls loadMore through onLoadMoreRequested. The view model answers through
 * refreshData, loadMoreData, enableLoadMore, canLoadMore and stopRefresh, which replace or extend
 * the adapter's rows, switch paging on or off and hide the spinner.
 */
package com.jalsalor.gzh.module.my.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMyorderApplyBinding
import com.jalsalor.gzh.module.my.order.adapter.MyOrderAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class MyOrderApplysuccessFragment : BaseFragment(),BaseQuickAdapter.RequestLoadMoreListener{


    private var fragmentHomeBinding: FragmentMyorderApplyBinding? = null
    private lateinit var homeViewModel:MyOrderApplyViewModel


    lateinit var adapter:MyOrderAdapter

    /**
     * Passed unchanged to every freshData and loadMore call made by this fragment.
     */
    var status = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_myorder_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding stays nullable, so every later access goes through ?. and does nothing if
        // binding failed.
        fragmentHomeBinding = DataBindingUtil.bind(view)
        homeViewModel = ViewModelProviders.of(this).get(MyOrderApplyViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel
        initSwipeRefreshLayout()
        // initRecycler must run before initOberver, because the observers use the lateinit adapter
        // and would throw UninitializedPropertyAccessException if it were unassigned.
        initRecycler()
        initOberver()
        // Setting the spinner here is needed because calling freshData directly does not fire
        // onRefresh; the stopRefresh observer clears it again.
        fragmentHomeBinding?.swipeLayout?.isRefreshing = true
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
        if(context==null)return
        fragmentHomeBinding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!,LinearLayoutManager.VERTICAL,false)
        // The adapter starts out backed by the view model's messages list, before any refresh
        // result arrives.
        var mDatas = homeViewModel.messages
        adapter = MyOrderAdapter(mDatas)
        fragmentHomeBinding?.recyclerView?.adapter = adapter
        // Registers this fragment so the adapter calls onLoadMoreRequested when the user scrolls
        // to the end of the list.
        adapter.setOnLoadMoreListener(this,fragmentHomeBinding?.recyclerView)
        adapter.setOnItemClickListener { adapter, view, position ->
            var demand = adapter.data.get(position) as  Demand
            // The tapped position indexes the adapter's current data, so the Demand passed on is
            // the row the user sees.
            MyOrderDetailActivity.startAction(context!!,demand)
        }
        fragmentHomeBinding?.recyclerView?.adapter = adapter
    }

    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner, Observer <ArrayList<Demand>> {
            adapter.setNewData(it)
        })

        homeViewModel.loadMoreData.observe(viewLifecycleOwner, Observer <ArrayList<Demand>>{
            adapter.addData(it)
        })

        // true means a page arrived, so the load-more footer is reset for the next request; false
        // turns paging off.
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, Observer <Boolean> {
            if(it)
                adapter.loadMoreComplete()
            else
                adapter.setEnableLoadMore(false)
        })

        homeViewModel.canLoadMore.observe(viewLifecycleOwner, Observer <Boolean>{
            adapter.setEnableLoadMore(it)
        })

        // The emitted value is ignored; any emission hides the spinner.
        homeViewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            fragmentHomeBinding?.swipeLayout?.isRefreshing = false
        })
    }

    override fun onLoadMoreRequested() {
        homeViewModel.loadMore(status)
    }


    companion object{
        @JvmStatic fun newInstance() = MyOrderApplysuccessFragment()
    }


}
