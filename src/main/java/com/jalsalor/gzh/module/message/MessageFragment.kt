/*
 * Shows the message list in a RecyclerView inside a SwipeRefreshLayout, with data from
 * MessageViewModel. onViewCreated binds the view, gets the view model and builds the adapter
 * before it attaches the observers, because the observers call the lateinit adapter. It then
 * starts the first refresh and registers for EventBus. A swipe, a RefreshMessageEvent or an
 * outside call to freshData reloads page one, while the adapter's load-more callback asks the view
 * model for the next page. LiveData results replace or extend the adapter data and stop the
 * refresh spinner.
 */
package com.jalsalor.gzh.module.message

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
import com.jalsalor.gzh.api.response.Message
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMessageBinding
import com.jalsalor.gzh.event.RefreshMessageEvent
import com.jalsalor.gzh.module.demand.detail.DemandDetailFromNoticeActivity
import com.jalsalor.gzh.module.demand.postapply.PostApplyActivity
import com.jalsalor.gzh.module.message.adapter.MessageLoadAdapter
import com.jalsalor.gzh.module.message.detail.MessageTypeActivity
import de.greenrobot.event.EventBus

class MessageFragment : BaseFragment(),BaseQuickAdapter.RequestLoadMoreListener {


    private var fragmentMessageBinding: FragmentMessageBinding? = null

     private lateinit var messageViewModel: MessageViewModel
     lateinit var adapter: MessageLoadAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMessageBinding = DataBindingUtil.bind(view)
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)
        fragmentMessageBinding?.viewModel = messageViewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // The spinner is turned on by hand because setting isRefreshing does not fire onRefresh;
        // the stopRefresh observer turns it off.
        fragmentMessageBinding?.swipeLayout?.isRefreshing = true
        messageViewModel.freshData();
        // Registered here and unregistered in onDestroyView, so events reach onEvent only while
        // the view exists.
        EventBus.getDefault().register(this)
    }

    fun freshData() {
        // Guards against calls that arrive before onViewCreated has set the view model, which
        // would otherwise throw UninitializedPropertyAccessException.
        if (this::messageViewModel.isInitialized ){
            fragmentMessageBinding?.swipeLayout?.isRefreshing = true
            messageViewModel.freshData();
        }
    }



    private fun initRecycler() {
        fragmentMessageBinding?.recyclerView?.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)


        val list = messageViewModel.messages

        val  userExtend = messageViewModel.userExtend;

        adapter = MessageLoadAdapter(list,userExtend)
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // to its end.
        adapter.setOnLoadMoreListener(this, fragmentMessageBinding?.recyclerView)
        fragmentMessageBinding?.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {   //点击item
                // Position 0 always opens MessageTypeActivity, whatever item sits there.
                if (position == 0 ) {
                    MessageTypeActivity.startAction(context!!)
                }else {
                    val message = adapter?.data?.get(position) as Message

                   // Type 1 opens the demand detail; any other type, including null, opens the
                   // application screen. contentId must be non-null, or the !! throws.
                   if (message.type == null  || message.type != 1) {
                       PostApplyActivity.startAction(context!!, message.contentId!!)
                   }else {
                       DemandDetailFromNoticeActivity.startAction(context!!, message.contentId!!)
                   }

                }
            }

        })

    }


    private fun initSwipeRefreshLayout() {
        fragmentMessageBinding?.swipeLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                messageViewModel.freshData();
            }
        })
    }


    private fun initOberver() {
        // A refresh replaces the adapter data, while loadMoreData below appends a page.
        messageViewModel.refreshData.observe(viewLifecycleOwner,  Observer<ArrayList<Message>> { t -> 
            adapter.setNewData(t)
         })

        messageViewModel.loadMoreData.observe(viewLifecycleOwner,  Observer<ArrayList<Message>> { t ->
            adapter.addData(t)
         })

        // true marks the current load-more as finished so the footer can fire again; false turns
        // load-more off until canLoadMore turns it back on.
        messageViewModel.enableLoadMore.observe(viewLifecycleOwner,  Observer<Boolean> { t ->
            if (t!!) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
         })


        messageViewModel.canLoadMore.observe(viewLifecycleOwner,  Observer<Boolean> { t ->
            adapter.setEnableLoadMore(t!!)
         })

        messageViewModel.stopRefresh.observe(viewLifecycleOwner,  Observer<Void> { t ->
            fragmentMessageBinding?.swipeLayout?.isRefreshing = false
         })
    }


    override fun onLoadMoreRequested() {
        messageViewModel.loadMore()
    }

    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment()
    }

    /**
     * EventBus calls this for each posted RefreshMessageEvent, which reloads the list.
     */
    fun onEvent(event: RefreshMessageEvent) {
        Log.i("onion", "hhhh")
        freshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
