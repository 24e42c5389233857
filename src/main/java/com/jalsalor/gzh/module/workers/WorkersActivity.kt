/*
 * Shows a paged list of workers with pull-to-refresh and load-more, plus a search overlay that
 * lists matching people as the user types. The activity owns the views and passes each request to
 * WorkersViewModel. Results come back through LiveData observers that update WorkerLoadAdapter or
 * PeopleSearchListAdapter. Touching the search field opens the overlay, and a back key release
 * closes the overlay before the screen itself can close. The view model must be created before
 * initRecycler and initOberver run, because both read from it.
 */
package com.jalsalor.gzh.module.workers

import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ActivityWorkersBinding
import com.jalsalor.gzh.db.entity.People
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.workers.adapter.PeopleSearchListAdapter
import com.jalsalor.gzh.module.workers.adapter.WorkerLoadAdapter
import com.jalsalor.gzh.module.workers.detail.WorkerDetailActivity
import com.jalsalor.gzh.utils.PeopleManagerUtil
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class WorkersActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var binding: ActivityWorkersBinding
    lateinit var adapter: WorkerLoadAdapter
    private lateinit var viewModel: WorkersViewModel
    var searchAdapter: PeopleSearchListAdapter? = null
    /**
     * Set to true on each touch of the search field; changeSearchLayout reads it to choose between
     * opening the overlay and closing it through isBackPress.
     */
    var searchState = false


    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, WorkersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PeopleManagerUtil.deleteAll()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_workers)

        viewModel = ViewModelProviders.of(this)[WorkersViewModel::class.java]

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true);  //添加默认的返回图标
        supportActionBar?.title = "" //隐藏标题栏

        binding.viewModel = viewModel


        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        // The spinner is turned on by hand because setting isRefreshing does not call the refresh
        // listener; the stopRefresh observer turns it off once the view model finishes.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()
        binding.rvPeopleCity.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dataSearchLocal = viewModel.dataSearchLocal
        // The adapter starts with the view model's dataSearchLocal list; the refreshSearchData
        // observer below passes that list again through refrash and redraws.
        searchAdapter = PeopleSearchListAdapter(dataSearchLocal, object :  BaseRecyclerAdapter.OnItemClickListener<People> {
            override fun onItemClick(item: People, position: Int) {
                WorkerDetailActivity.startAction(this@WorkersActivity, item?.objectId!!)
            }

        })
        binding.rvPeopleCity.adapter = searchAdapter

        viewModel.refreshSearchData.observe(this, Observer {
            searchAdapter?.refrash(viewModel.dataSearchLocal)
            searchAdapter?.notifyDataSetChanged()
        })

        binding.mapSearchEditView.setOnTouchListener(object : View.OnTouchListener {
            override  fun onTouch(v: View?, event: MotionEvent?): Boolean {
                searchState = true
                changeSearchLayout()
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement. The listener fires for every touch event, so one tap can run
                // changeSearchLayout several times.
                return false
            }
        })

        binding.mapSearchEditView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override
            fun beforeTextChanged(s: CharSequence, start: Int,
                                  count: Int, after: Int) {
            }
            override
            fun onTextChanged(s: CharSequence, start: Int, before: Int,
                              count: Int) {
                // Text that is not empty starts a search and shows the results list. Empty text
                // hides the list and clears the adapter, so stale results do not return when the
                // next search starts.
                if (s.isNotEmpty()) {
                    viewModel.searchPeople(binding.mapSearchEditView.text.toString())
                    binding.rvPeopleCity.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else{
                    binding.rvPeopleCity.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    searchAdapter?.clearData()
                }
            }
        })

        // The empty listener makes the overlay clickable, so taps on it are used up there and do
        // not reach the worker list underneath.
        binding.peopleSearchLayout.setOnClickListener {

        }


    }

    // On back key release, close the search layout first if it is open
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the back release is intercepted; the press still goes to super. When isBackPress
        // has just closed the overlay, the release is not passed on, so default back handling does
        // not run and the screen stays open.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (isBackPress()) {
                    return false
                }else {
                    return super.dispatchKeyEvent(event)
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout.let {
            it?.setOnRefreshListener {
                viewModel.freshData()
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        //适配器
        adapter = WorkerLoadAdapter(viewModel.works)
        // The adapter is built over viewModel.works, and this activity is its load-more callback
        // through onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter

        adapter.setOnLoadMoreListener(this, binding.recyclerView)
    }

    private fun initOberver() {

        viewModel.refreshData.observe(this, Observer<ArrayList<UserExtend>> {
            adapter.setNewData(it)
        })

        viewModel.loadMoreData.observe(this, Observer<ArrayList<UserExtend>> {
            adapter.addData(it)
        })

        // True means a page arrived, so the load-more footer returns to idle and can fire again;
        // false switches load-more off.
        viewModel.enableLoadMore.observe(this, Observer<Boolean> {
            if (it) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })

        viewModel.canLoadMore.observe(this, Observer<Boolean> {
            adapter.setEnableLoadMore(it)
        })

        // Ends the spinner both for the first load started in onCreate and for swipe refreshes.
        viewModel.stopRefresh.observe(this, Observer<Void?> {
            binding.swipeLayout.isRefreshing = false
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result from a started activity, whatever its request or result code, reloads the
        // list through freshData.
        viewModel.freshData()
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    fun changeSearchLayout() {
        if (searchState) {
            binding.peopleSearchLayout.visibility = View.VISIBLE
            binding.mapSearchEditView.requestFocus()
            KeyboardUtils.showSoftInput(binding.mapSearchEditView)
            // Reopening the overlay with text still in the field runs that search again, because
            // isBackPress emptied the results when it last closed.
            if (TextUtils.isEmpty(binding.mapSearchEditView.text.toString())) {
                searchAdapter?.clearData()
            } else {
                viewModel.searchPeople(binding.mapSearchEditView.text.toString())
            }
        } else {
            isBackPress()
        }
    }

    /**
     * Always hides the empty view and clears search results. Returns true only when it had to hide
     * a visible overlay and the keyboard; dispatchKeyEvent uses that to swallow the back release.
     */
    fun isBackPress(): Boolean {
        binding.emptyView.visibility = View.GONE
        searchAdapter?.clearData()
        if (binding.peopleSearchLayout.visibility ==
            View.VISIBLE
        ) {
            binding.peopleSearchLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
            return true
        }else {
            return false
        }
    }
}
