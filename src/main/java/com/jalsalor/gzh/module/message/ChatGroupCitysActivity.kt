/*
 * Shows a paged list of chat-group entries with pull-to-refresh, backed by
 * ChatGroupCitysViewModel. onCreate builds the adapter over the view model's squares list and
 * registers the observers before it starts the first fetch, so each LiveData result has an adapter
 * to land in. Refresh results replace the list and load-more results append to it. Separate flags
 * drive the load-more footer and the swipe spinner.
 */
package com.jalsalor.gzh.module.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityMessageChatroomCitysBinding
import com.jalsalor.gzh.model.ConversionUser
import com.jalsalor.gzh.module.message.adapter.ChatRoomCitysAdapter

/**
 *  chat group Citys
 */
class ChatGroupCitysActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var binding: ActivityMessageChatroomCitysBinding
    private lateinit var viewModel: ChatGroupCitysViewModel

    companion object {

        /**
         * Launches the screen with no extras; everything it shows comes from the view model.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ChatGroupCitysActivity::class.java))
        }
    }

    lateinit var adapter: ChatRoomCitysAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.
                setContentView(this, R.layout.activity_message_chatroom_citys)
        viewModel = ViewModelProviders.of(this).
                get(ChatGroupCitysViewModel::class.java)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // The spinner is turned on by hand because a programmatic fetch does not show it;
        // stopRefresh turns it off.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()
    }

    /**
     * init recylcer
     */
    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter must exist before initOberver runs, because the observers call it directly.
        adapter = ChatRoomCitysAdapter(viewModel.squares)
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
    }

    /**
     * init swipeRefreshLayout
     */
    private fun initSwipeRefreshLayout() {
        // A pull runs the same freshData call used at startup, and its result arrives through
        // refreshData.
        binding.swipeLayout?.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    /**
     * init observer
     */
    private fun initOberver() {
        // refresh data
        viewModel.refreshData.observe(this, Observer<ArrayList<ConversionUser>> { t ->
            adapter.setNewData(t)
        })
        // load more data
        viewModel.loadMoreData.observe(this, Observer<ArrayList<ConversionUser>> { t ->
            adapter.addData(t)
        })
        // True finishes the current load-more so the footer can request another page; false turns
        // load-more off.
        viewModel.enableLoadMore.observe(this, Observer<Boolean> { t ->
            if (t) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        // Sets load-more on or off directly, separately from the completion signal above.
        viewModel.canLoadMore.observe(this, Observer<Boolean> { t ->
            adapter.setEnableLoadMore(t)
        })
        // The payload is ignored, and any emission hides the refresh spinner.
        viewModel.stopRefresh.observe(this, Observer<Void> { t ->
            binding.swipeLayout.isRefreshing = false
        })
    }

    /**
     * The adapter calls this when the list scrolls to its end; the new page comes back through
     * loadMoreData.
     */
    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }
}
