/*
 * Shows the user's own topics in a pull-to-refresh list that loads further pages as it scrolls.
 * The fragment binds the layout, gets MyTopicViewModel, wires the swipe gesture and the adapter's
 * load-more callback to it, and then observes its LiveData. Refresh results replace the adapter's
 * data, load-more results are appended, and separate signals switch paging on or off and stop the
 * spinner. Tapping a row opens TopicDetailActivity, and a RefreshTopicItemEvent received over
 * EventBus between onViewCreated and onDestroyView updates that row's counts.
 */
package com.jalsalor.gzh.module.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Topic
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentTopicMyBinding
import com.jalsalor.gzh.event.RefreshTopicItemEvent
import com.jalsalor.gzh.module.chat.TopicDetailActivity
import com.jalsalor.gzh.module.chat.adapter.TopicAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager
import de.greenrobot.event.EventBus

/**
 * 我的话题列表
 */
class MyTopicFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set from the already inflated view in onViewCreated, so it stays null until then.
     */
    private var binding: FragmentTopicMyBinding? = null
    /**
     * Assigned only in initRecycler; the observers and onEvent assume that method has run.
     */
    lateinit var adapter: TopicAdapter
    private lateinit var viewModel: MyTopicViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_topic_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches data binding to the view that onCreateView inflated with the plain inflater.
        binding = DataBindingUtil.bind(view)
        // Scoped to this fragment, so the view model and its paging state outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(MyTopicViewModel::class.java)
        binding?.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        // Must run after initRecycler because every observer that touches the list calls adapter.
        initOberver()
        viewModel.freshData()
        // Shows the spinner for the first load; it is hidden when the view model emits
        // stopRefresh.
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    private fun initSwipeRefreshLayout() {
        //refresh event
        binding?.swipeLayout?.setOnRefreshListener { viewModel.freshData() }
    }

    private fun initRecycler() {

        if (context == null)
            return

        binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!,
                LinearLayoutManager.VERTICAL, false)
        // Starts from the view model's current list; later pages arrive through the observers.
        adapter = TopicAdapter(viewModel.topics)
        binding?.recyclerView?.adapter = adapter
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding?.recyclerView)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes adapter.data, the list that the refresh and append
                // observers fill.
                val topicSend = adapter?.data?.get(position) as Topic
                TopicDetailActivity.startAction(context!!, topicSend, position)
            }
        })
    }

    private fun initOberver() {
        viewModel.refreshData?.observe(viewLifecycleOwner, Observer {
            // Used for page 0 and replaces the whole list.
            adapter.setNewData(it)

        })
        viewModel.loadMoreData?.observe(viewLifecycleOwner, Observer {
            // Appends one later page to the rows already shown.
            adapter.addData(it!!)
        })
        viewModel.enableLoadMore?.observe(viewLifecycleOwner, Observer {
            // True means a page arrived and more may follow; false turns paging off.
            if (it!!) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        viewModel.canLoadMore?.observe(viewLifecycleOwner, Observer {
            // False while page 0 reloads, so load-more cannot fire mid-refresh; true once a
            // response arrives.
            adapter.setEnableLoadMore(it!!)
        })
        viewModel.stopRefresh?.observe(viewLifecycleOwner, Observer {
            // The value is always null, so only the emission matters.
            binding?.swipeLayout?.isRefreshing = false
        })
    }

    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

    /**
     * EventBus calls onEvent methods by naming convention; the ?. calls skip writes when getItem
     * returns null.
     */
    fun onEvent(event: RefreshTopicItemEvent) {
        adapter.getItem(event.postion)?.commentSum = event.commentCount
        adapter.getItem(event.postion)?.likeSum = event.zanCount
        adapter.getItem(event.postion)?.recommendSum = event.recommendCount
        // Rebinds only this row.
        adapter.notifyItemChanged(event.postion)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyTopicFragment {
            val fragment = MyTopicFragment()
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, events no longer reach the adapter.
        EventBus.getDefault().unregister(this)
    }

}
