/*
 * Shows a pull-to-refresh, paged list of users chosen by the "type" and "id" extras, and opens a
 * user's detail screen when a row is tapped. onCreate reads the extras, wires the swipe layout,
 * the recycler and the LiveData observers, then starts the first page-0 load through
 * WorkerListViewModel. The ViewModel posts its results back through LiveData: page-0 data replaces
 * the adapter's list, later pages are appended, and separate signals end the footer's loading
 * state, switch load-more on or off, or stop the spinner. Refresh and load-more both reuse the
 * type and id read in onCreate.
 */
package com.jalsalor.gzh.module.workers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.User
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWorkerListBinding
import com.jalsalor.gzh.module.workers.adapter.WorkerListAdapter
import com.jalsalor.gzh.module.workers.detail.WorkerDetailActivity
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class WorkerListActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var viewModel: WorkerListViewModel
    private lateinit var binding: ActivityWorkerListBinding
    lateinit var adapter: WorkerListAdapter

    /**
     * Only 0 and non-zero matter to the ViewModel: 0 filters by skill group, any other value by
     * skill. A missing extra falls back to 0.
     */
    var type: Int? = 0
    var id: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_list)
        viewModel = ViewModelProviders.of(this).get(WorkerListViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.viewModel = viewModel
        // The extras are read before the first freshData call, so every later refresh and
        // load-more request uses the same filter.
        type = intent?.getIntExtra("type", 0)
        id = intent?.getStringExtra("id")
        intent?.getStringExtra("title")?.let {
            binding.tvTitle.text = it
        }
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        // Show the spinner for the first load. A page-0 result, a failure or no network clears it,
        // through stopRefresh.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData(type!!, id!!)

    }

    private fun initSwipeRefreshLayout() {
        binding.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // This restarts at page 0; the spinner is cleared by the stopRefresh observer.
                viewModel.freshData(type!!, id!!)
            }
        })
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter starts on the ViewModel's current list; refreshData later replaces it
        // through setNewData.
        adapter = WorkerListAdapter(this, viewModel.squares)
        // Scrolling to the end of the list calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.i("onion", "点击率")
            // Each row is cast to User, and its userToken is handed to the detail screen.
            WorkerDetailActivity.startAction(this, (adapter?.getItem(position) as User).userToken!!)
        }
    }

    private fun initOberver() {

        viewModel.refreshData.observe(this, Observer {
            adapter.setNewData(it)
        })
        viewModel.loadMoreData.observe(this, Observer {
            // Later pages are appended, while page 0 replaces the list above.
            adapter.addData(it!!)
        })
        // True means a page arrived and more may follow, so the footer only finishes loading.
        // False switches load-more off. For example, a first page of 12 users with a page size of
        // 30 gives false.
        viewModel.enableLoadMore.observe(this, Observer {
            if (it!!)
                adapter.loadMoreComplete()
            else
                adapter.setEnableLoadMore(false)

        })
        // freshData posts false so load-more is off while page 0 loads, and each successful
        // response posts true again.
        viewModel.canLoadMore.observe(this, Observer {
            adapter.setEnableLoadMore(it!!)
        })

        // The value is always null, so only the event itself matters.
        viewModel.stopRefresh.observe(this, Observer {
            binding.swipeLayout.isRefreshing = false
        })
    }

    override fun onLoadMoreRequested() {
        // The ViewModel ignores this call while a refresh is running.
        viewModel.loadMore(type!!, id!!)
    }

    companion object {
        fun startAction(context: Context, type: Int, id: String) {
            val intent = Intent(context, WorkerListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but it also passes the toolbar title.
         */
        fun startAction(context: Context, type: Int, id: String, title: String) {
            val intent = Intent(context, WorkerListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
