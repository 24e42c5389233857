/*
 * Shows a paged, pull-to-refresh list of PublicWelfare items. onViewCreated binds the layout, gets
 * the ViewModel, wires the swipe layout, the recycler and the LiveData observers, then starts a
 * load with the spinner shown. The ViewModel's LiveData drive the adapter: refreshData replaces
 * the rows, loadMoreData appends them, enableLoadMore and canLoadMore switch paging, and
 * stopRefresh hides the spinner. The adapter's load-more callback goes back to viewModel.loadMore,
 * and EventBus events either reload the list or patch one row's comment count.
 */
package com.jalsalor.gzh.module.publicwelfare

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentPublicWelfareAllBinding
import com.jalsalor.gzh.event.RefreshPublicWelfareEvent
import com.jalsalor.gzh.event.RefreshPublicWelfareItemEvent
import com.jalsalor.gzh.module.publicwelfare.adapter.PublicWelfareAdapter

import de.greenrobot.event.EventBus

/**
 * The load-more listener is handed to the adapter, which calls onLoadMoreRequested when the user
 * scrolls to the end of the list.
 */
class PublicWelfareFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    private var binding: FragmentPublicWelfareAllBinding? = null
    private lateinit var viewModel: PublicWelfareViewModel
    lateinit var adapter: PublicWelfareAdapter

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_public_welfare_all, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable, so every later use goes through safe calls.
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(PublicWelfareViewModel::class.java)
        binding?.viewModel = viewModel

        // initRecycler must run before initOberver, because the observers write into the lateinit
        // adapter that it assigns.
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        viewModel.freshData()
        // Setting isRefreshing from code does not fire the refresh listener, so the spinner is
        // shown here and later cleared by stopRefresh.
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()

        // Registration is only undone in onDestroy, so the check stops a recreated view from
        // registering this fragment a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initRecycler() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        val lists = viewModel.squares
        adapter = PublicWelfareAdapter(lists)
        adapter?.setOnLoadMoreListener(this, binding?.recyclerView)
        binding?.recyclerView?.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position goes to the detail screen so that a later
                // RefreshPublicWelfareItemEvent can name the same row.
                val data = adapter?.data?.get(position) as PublicWelfare
                PublicWelfareDetailActivity.startAction(activity!!, data, position)
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout?.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, object : Observer<ArrayList<PublicWelfare>> {
            override fun onChanged(t: ArrayList<PublicWelfare>?) {
                adapter.setNewData(t)
            }
        })
        viewModel.loadMoreData.observe(viewLifecycleOwner, object : Observer<ArrayList<PublicWelfare>> {
            override fun onChanged(t: ArrayList<PublicWelfare>?) {
                adapter.addData(t!!)
            }
        })
        // True means a page has arrived, and loadMoreComplete resets the footer for the next
        // request. False turns paging off.
        viewModel.enableLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.setEnableLoadMore(false)
                }
            }
        })
        viewModel.canLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                adapter.setEnableLoadMore(t!!)
            }
        })
        // The Void value carries no data and works only as a signal.
        viewModel.stopRefresh.observe(viewLifecycleOwner, object : Observer<Void> {
            override fun onChanged(t: Void?) {
                binding?.swipeLayout?.isRefreshing = false
            }
        })
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * EventBus finds these handlers by their onEvent name and parameter type.
     */
    fun onEvent(event: RefreshPublicWelfareEvent) {
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()
    }

    fun onEvent(event: RefreshPublicWelfareItemEvent) {
        Log.i("onion", "receive public welfare" + event.commentCount)
        // getItem gives null for a position outside the data, so the count is then left unset,
        // while notifyItemChanged is still called.
        adapter.getItem(event.postion)?.comment_count = event.commentCount
        adapter.notifyItemChanged(event.postion)
    }

    /**
     * This pairs with the register call in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
