/*
 * Shows a paged list of square posts with pull-to-refresh, load-more and a publish button. The
 * view model owns the data and the loading. This activity passes swipe refreshes and the adapter's
 * load-more requests on to freshData and loadMore. It then applies the results from LiveData:
 * refreshData replaces the adapter's contents, loadMoreData appends to them, enableLoadMore and
 * canLoadMore drive the load-more footer, and stopRefresh hides the spinner. The publish button
 * opens PostSquareActivity for a result, and the list reloads when it returns.
 */
package com.jalsalor.gzh.module.square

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
import com.jalsalor.gzh.databinding.ActivitySquareBinding
import com.jalsalor.gzh.module.square.adapter.SquareLoadAdapter

class SquareActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var binding: ActivitySquareBinding

    private lateinit var viewModel: SquareViewModel

    lateinit var adapter2: SquareLoadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square)
        viewModel = ViewModelProviders.of(this).get(SquareViewModel::class.java)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // The first load is not started by a swipe, so the spinner is switched on by hand. It
        // stays on until stopRefresh fires.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with viewModel.squares as its data. Later changes arrive only through
        // setNewData and addData.
        adapter2 = SquareLoadAdapter(viewModel.squares)
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the last item.
        adapter2.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter2
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer {
            adapter2.setNewData(it)
        })

        viewModel.loadMoreData.observe(this, Observer {
            adapter2.addData(it)
        })


        // true means a page arrived and more may follow, so loadMoreComplete resets the footer for
        // the next request. false switches load-more off.
        viewModel.enableLoadMore.observe(this, Observer {
            if (it) {
                adapter2.loadMoreComplete()
            } else {
                adapter2.setEnableLoadMore(false)
            }
        })

        // Unlike enableLoadMore, this sets the adapter's load-more flag directly to the emitted
        // value, either on or off.
        viewModel.canLoadMore.observe(this, Observer {
            adapter2.setEnableLoadMore(it)
        })

        viewModel.stopRefresh.observe(this, Observer {
            binding.swipeLayout.isRefreshing = false
        })


        binding.tvPublish.setOnClickListener {
            PostSquareActivity.startAction(this)
        }

    }

    /**
     * Reloads whenever a started activity returns, for any request code or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.freshData()
    }

    /**
     * The adapter only calls this while load-more is enabled, which enableLoadMore and canLoadMore
     * control.
     */
    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, SquareActivity::class.java)
            context.startActivity(intent)
        }
    }

}
