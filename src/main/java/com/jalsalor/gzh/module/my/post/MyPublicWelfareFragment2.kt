/*
 * Shows a paged, swipe-refreshable list of PublicWelfare posts backed by MyPublicWelfareViewModel.
 * onViewCreated binds the layout, creates the ViewModel, then wires the refresh listener, the
 * adapter and the LiveData observers before asking for data. Results come back only through those
 * observers, which replace the list, append a page, switch load-more or stop the spinner. EventBus
 * events trigger a full reload or patch one row's comment count.
 */
package com.jalsalor.gzh.module.my.post

import android.os.Bundle
import android.util.Log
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
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentPublicWelfareMyBinding
import com.jalsalor.gzh.event.RefreshPublicWelfareEvent
import com.jalsalor.gzh.event.RefreshPublicWelfareItemEvent
import com.jalsalor.gzh.module.publicwelfare.PublicWelfareDetailActivity
import com.jalsalor.gzh.module.publicwelfare.adapter.PublicWelfareAdapter
import de.greenrobot.event.EventBus

class MyPublicWelfareFragment2 : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    private var binding: FragmentPublicWelfareMyBinding? = null
    private lateinit var viewModel: MyPublicWelfareViewModel
    lateinit var adapter: PublicWelfareAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_public_welfare_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(MyPublicWelfareViewModel::class.java)
        binding?.viewModel = viewModel

        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        viewModel.freshData()
        // The spinner is set by hand because setting isRefreshing does not fire the
        // OnRefreshListener.
        binding?.swipeLayout?.isRefreshing = true
        // 刷新数据
        viewModel.freshData()
        // Paired with unregister in onDestroyView, so the onEvent handlers run only while the view
        // exists.
        EventBus.getDefault().register(this)
    }

    private fun initRecycler() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)

        // The adapter starts on the ViewModel's squares list; setNewData and addData later change
        // the adapter's data.
        adapter = PublicWelfareAdapter(viewModel.squares)
        // Passing this makes the adapter call onLoadMoreRequested near the list's end, which asks
        // the ViewModel for the next page.
        adapter.setOnLoadMoreListener(this, binding?.recyclerView)
        binding?.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes the adapter's data, and the cast requires every item to be
                // a PublicWelfare.
                val publicWelfare = adapter?.data?.get(position) as PublicWelfare
                PublicWelfareDetailActivity.startAction(activity!!, publicWelfare, position)
            }
        })
    }

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.freshData()
            }
        })
    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, Observer { list->
            adapter.setNewData(list)
        })
        viewModel.loadMoreData.observe(viewLifecycleOwner, Observer { list->
            adapter.addData(list)
        })
        // True ends the current load-more so that another can follow; false turns load-more off.
        viewModel.enableLoadMore.observe(viewLifecycleOwner, Observer { canLoadMore->
            if (canLoadMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        // Unlike enableLoadMore, this value is applied directly in both directions.
        viewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })
        // Any emission hides the spinner, whatever its value.
        viewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            binding?.swipeLayout?.isRefreshing = false
        })
    }
    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /**
     * EventBus finds this handler by its onEvent name and parameter type; it shows the spinner and
     * reloads from the start.
     */
    fun onEvent(event: RefreshPublicWelfareEvent) {
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()
    }

    fun onEvent(event: RefreshPublicWelfareItemEvent) {
        Log.i("onion", "receive public welfare" + event.commentCount)
        // If getItem gives null, no count is set, but that row is still redrawn.
        adapter.getItem(event.postion)?.comment_count = event.commentCount
        adapter.notifyItemChanged(event.postion)
    }

    /**
     * newInstance takes no arguments, so the fragment gets no Bundle.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment MyPublicWelfareFragment2.
         */
        @JvmStatic
        fun newInstance() = MyPublicWelfareFragment2()
    }
}
