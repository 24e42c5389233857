/*
 * Shows the current user's own demand posts in a pull-to-refresh list that loads more pages as it
 * scrolls, driven by MyDemandViewModel. onViewCreated binds the layout, creates the ViewModel,
 * wires the refresh listener, builds the adapter and only then registers the LiveData observers,
 * which need the adapter to exist. A pull or the first load calls freshData, and reaching the
 * list's end calls loadMore. The ViewModel answers through LiveData that replaces or appends
 * items, turns paging on or off, or stops the spinner.
 */
package com.jalsalor.gzh.module.my.post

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
import com.jalsalor.gzh.databinding.FragmentMydemandBinding
import com.jalsalor.gzh.module.demand.postapply.PostApplyActivity
import com.jalsalor.gzh.module.main.adapter.DemandLoadAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class MyDemandFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    private var fragmentHomeBinding: FragmentMydemandBinding? = null

    private lateinit var homeViewModel: MyDemandViewModel

    lateinit var adapter: DemandLoadAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_mydemand, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        fragmentHomeBinding = DataBindingUtil.bind(view)

        //初始化viewModel
        homeViewModel = ViewModelProviders.of(this).get(MyDemandViewModel::class.java)
        fragmentHomeBinding?.setViewModel(homeViewModel)
        initSwipeRefreshLayout()
        // The adapter must be created before initOberver, because every observer calls it.
        initRecycler()
        initOberver()

        //设置true初次加载更新下拉刷新
        fragmentHomeBinding?.swipeLayout?.isRefreshing=true
        homeViewModel.freshData()
    }

    /**
     * 初始化SwipeRefreshLayout
     * 设置监听刷新
     */
    private fun initSwipeRefreshLayout(){
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener {
            homeViewModel.freshData()
        }
    }

    /**
     * 初始化Item
     */
    private fun initRecycler(){
        // Without a context no layout manager or adapter can be built, so setup stops here.
        if(this.context==null){
            return
        }
        fragmentHomeBinding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(this.context!!, RecyclerView.VERTICAL, false)
        // The adapter starts on the ViewModel's current list, and later pages arrive only through
        // the LiveData observers.
        var items: ArrayList<Demand> = homeViewModel.messages
        adapter = DemandLoadAdapter(items)
        fragmentHomeBinding?.recyclerView?.adapter = adapter
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
        // A tap opens the apply screen for the tapped demand, found by position in the adapter's
        // data and passed on by objectId.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            PostApplyActivity.startAction(this.context!!, (adapter?.getData()?.get(position) as Demand).objectId!!)
        }
        fragmentHomeBinding?.recyclerView?.adapter = adapter
    }

    /**
     * 注册回调监听
     */
    private fun initOberver(){
        // refreshData replaces the whole list for page 0, while loadMoreData appends a later page
        // to what is already shown.
        homeViewModel.refreshData.observe(viewLifecycleOwner, Observer<ArrayList<Demand>> { items -> adapter.setNewData(items)})
        homeViewModel.loadMoreData.observe(viewLifecycleOwner, Observer<ArrayList<Demand>> { items -> adapter.addData(items) })
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner,Observer<Boolean>{enableLoadMore ->
            if (enableLoadMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        homeViewModel.canLoadMore.observe(viewLifecycleOwner,Observer<Boolean> { enableLoadMore -> adapter.setEnableLoadMore(enableLoadMore)})
        // stopRefresh carries no value; setting it to null still notifies observers, and that is
        // the signal to hide the spinner.
        homeViewModel.stopRefresh.observe(viewLifecycleOwner, Observer<Void> { fragmentHomeBinding?.swipeLayout?.isRefreshing=false })
    }

    /**
     * The adapter calls this when the list is scrolled to its end.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyDemandFragment {
            return MyDemandFragment()
        }
    }

}
