/*
 * Shows a search screen for workers. The submit button and the pull-to-refresh gesture both send
 * the text of etSearch to the view model's freshData, and the view model's LiveData fields then
 * drive the list adapter and the refresh spinner. initRecycler must run before initOberver,
 * because the observers call the lateinit adapter, which throws if it is read before it is set.
 * Tapping a row opens WorkerDetailActivity with that User's token.
 */
package com.jalsalor.gzh.module.workers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.User
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWorkerSearchlistBinding
import com.jalsalor.gzh.module.workers.adapter.WorkerListAdapter
import com.jalsalor.gzh.module.workers.detail.WorkerDetailActivity
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class WorkerSearchListActivity : BaseActivity() {

    private lateinit var binding: ActivityWorkerSearchlistBinding
    private lateinit var viewModel: WorkerSearchListViewModel

    lateinit var adapter: WorkerListAdapter

    var type: Int? = 0
    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_searchlist)
        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes while the observers are registered again in each onCreate.
        viewModel = ViewModelProviders.of(this).get(WorkerSearchListViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Gives the layout's binding expressions access to the view model, including its showEmpty
        // flag.
        binding.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        binding.submit.setOnClickListener {
            // Empty input sends no request, so the list keeps its last results.
            if(binding.etSearch.text!=null && binding.etSearch.text.isNotEmpty()) {
                viewModel.freshData(binding.etSearch.text.toString())
            }
        }
    }


    private fun initSwipeRefreshLayout(){
        binding.swipeLayout.setOnRefreshListener {
            if(binding.etSearch.text!=null && binding.etSearch.text.isNotEmpty()) {
                // Turns the spinner on and starts a search; the stopRefresh observer turns it off
                // when the request ends.
                binding.swipeLayout.isRefreshing = true
                viewModel.freshData(binding.etSearch.text.toString())
            }else{
                // With an empty field the gesture only cancels the spinner, because there is
                // nothing to search for.
                binding.swipeLayout.isRefreshing = false
            }
        }
    }

    private fun initRecycler(){
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayout.VERTICAL,false)
        // The adapter starts from the view model's squares list; later updates arrive through
        // setNewData and addData.
        adapter = WorkerListAdapter(this,viewModel.squares)
        binding.recyclerView.adapter= adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            var user = adapter?.getItem(position) as User
            WorkerDetailActivity.startAction(this,user.userToken!!)
        }
    }

    private fun initOberver(){
        viewModel.refreshData.observe(this, Observer {
            // setNewData replaces the whole list, while addData appends a page to it.
            adapter.setNewData(it)
        })
        viewModel.loadMoreData.observe(this, Observer {
            adapter.addData(it)
        })
        // True marks the current page load as finished so that another can be requested; false
        // turns load-more off.
        viewModel.enableLoadMore.observe(this, Observer {flag->
            if(flag){
                adapter.loadMoreComplete()
            }else{
                adapter.setEnableLoadMore(flag)
            }
        })
        viewModel.canLoadMore.observe(this, Observer {
            adapter.setEnableLoadMore(it)
        })
        viewModel.stopRefresh.observe(this, Observer {
            // The posted value is always null, so only the change event matters here.
            binding.swipeLayout.isRefreshing = false
        })
    }

    companion object {
        /**
         * Starts the screen with no extras, so every search begins from an empty field.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, WorkerSearchListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
