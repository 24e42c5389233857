/*
 * Shows a paged list of chat conversations with pull-to-refresh and load-more, backed by
 * ChatHistoryFragmentViewModel. The view model fetches pages and publishes them through LiveData.
 * The fragment observes that LiveData and either replaces or appends the adapter's data. Swipe
 * gestures call freshData, and adapter scroll events call loadMore. Tapping a row opens a chat
 * with that row's user.
 */
package com.jalsalor.gzh.module.chat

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
import com.jalsalor.gzh.api.response.ChatUserResponse
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentChatHistoryBinding
import com.jalsalor.gzh.module.chat.adapter.ChatHistoryAdapter
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class ChatHistoryFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    private var binding: FragmentChatHistoryBinding? = null
    private lateinit var viewModel: ChatHistoryFragmentViewModel
    lateinit var adapter: ChatHistoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chat_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated in onCreateView, so the layout must be the one matching
        // FragmentChatHistoryBinding.
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(ChatHistoryFragmentViewModel::class.java)
        binding?.viewModel = viewModel
        // The order matters because initRecycler creates the lateinit adapter, and the observers
        // registered afterwards call it.
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        viewModel.freshData()
        binding?.swipeLayout?.setRefreshing(true)
        viewModel.freshData()
    }

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.freshData()
            }

        })
    }

    private fun initRecycler() {
        if (context == null) {
            return
        }
        binding?.recyclerView?.layoutManager =
            WrapContentLinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with the view model's current topics list; later pages arrive through
        // setNewData or addData.
        adapter =
            ChatHistoryAdapter(
                viewModel.topics
            )
        binding?.recyclerView?.adapter = adapter
        // This fragment is the load-more listener, so scrolling to the end reaches
        // onLoadMoreRequested and then viewModel.loadMore.
        adapter.setOnLoadMoreListener(
            this,
            binding?.recyclerView
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            var chatUserResponse : ChatUserResponse ?= adapter.data.get(position) as ChatUserResponse
            GlobalNetSupplyUtil.startChatActivity(activity!!, chatUserResponse?.userInfo?.showName!!, chatUserResponse?.userInfo?.userToken!!)
        }

    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
        })
        viewModel.loadMoreData.observe(viewLifecycleOwner, Observer {
            adapter.addData(it)
        })
        viewModel.enableLoadMore.observe(viewLifecycleOwner, Observer {
            // A true value means more pages remain, so only the current load-more is finished;
            // false switches load-more off.
            if (it) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        // This is false while freshData runs and true after each successful response, so load-more
        // stays off during a page-0 reload.
        viewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })
        // Any emission hides the spinner. It fires on page-0 success, on page-0 error, and on page
        // 0 with no network.
        viewModel.stopRefresh.observe(viewLifecycleOwner, Observer {
            binding?.swipeLayout?.setRefreshing(false)
        })
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }
}
