/*
 * Shows a paged list of demands that refreshes on pull and loads more near the end, and connects
 * the chat kit for the stored user. onViewCreated binds the layout and gets HomeViewModel, then
 * sets up refresh, the recycler and the observers in that order before the first refresh. The
 * observers use the adapter that initRecycler creates. The view model's LiveData drives the
 * adapter: refreshData replaces the list, loadMoreData appends to it, the two load-more flags
 * switch paging, and stopRefresh hides the spinner. Tapping a demand opens the apply screen if the
 * stored user posted it, and the detail screen otherwise.
 */
package com.jalsalor.gzh.module.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.leancloud.AVObject
import cn.leancloud.chatkit.CustomUserProvider
import cn.leancloud.chatkit.LCChatKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.FragmentHomeBinding
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.demand.detail.DemandDetailActivity
import com.jalsalor.gzh.module.demand.postapply.PostApplyActivity
import com.jalsalor.gzh.module.main.adapter.DemandLoadAdapter
import com.jalsalor.gzh.utils.LCChatKitConnectUtil
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class HomeFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    private var fragmentHomeBinding: FragmentHomeBinding? = null
    /**
     * This is assigned only inside initRecycler, and only when context is non-null. The observer
     * lambdas and onLoadMoreRequested use it, so it must be set before they run.
     */
    lateinit var adapter: DemandLoadAdapter
    private lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding = DataBindingUtil.bind(view)
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel
        initSwipeRefreshLayout()
        initRecycler()
        initOberver()
        // The spinner is turned on by hand because this first freshData call does not come from
        // the swipe gesture. The stopRefresh observer turns it off again.
        fragmentHomeBinding?.swipeLayout?.isRefreshing = true
        homeViewModel.freshData()
        // 连接ChatKit
        val userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        // The stored user extension is parsed from preferences and cast to UserExtend. The chat
        // connection and profile registration happen only when it has an objectId.
        if (userExtend.objectId != null) {
            LCChatKitConnectUtil.chatConnect(userExtend.objectId)
            CustomUserProvider.getInstance().addUser(userExtend.phoneNum, userExtend.realName, userExtend.headimgurl);
            LCChatKit.getInstance().setProfileProvider(CustomUserProvider.getInstance());
        }

    }

    private fun initSwipeRefreshLayout() {
        // Pull-to-refresh calls the same freshData as the first load, so both paths end in
        // refreshData and stopRefresh.
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { homeViewModel.freshData() })
    }

    private fun initRecycler() {
        context?.let {
            fragmentHomeBinding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.VERTICAL, false)
            val messages = homeViewModel.messages
            adapter = DemandLoadAdapter(messages)
            adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
            fragmentHomeBinding?.recyclerView?.adapter = adapter
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // The stored user is read again on each tap, not cached from onViewCreated.
                    val userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
                    val demand = adapter!!.data[position] as Demand
                    // If the demand's userID equals the stored user's objectId, the user is its
                    // poster and goes to PostApplyActivity. Any other demand opens
                    // DemandDetailActivity, with the demand's objectId in both cases.
                    if (userExtend.objectId == demand.userID) {
                        PostApplyActivity.startAction(context!!, demand.objectId!!)
                    } else DemandDetailActivity.startAction(context!!, demand.objectId!!)
                }

            })
            fragmentHomeBinding?.recyclerView?.adapter = adapter
        }

    }

    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { list -> adapter.setNewData(list) })
        homeViewModel.loadMoreData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { list -> adapter.addData(list) })
        // A true value marks the current page as done and keeps paging on. A false value turns off
        // further loading. A null value throws because of the non-null assertion.
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, androidx.lifecycle.Observer { canLoadMore ->
            if (canLoadMore!!) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })
        // This sets paging on or off directly. It differs from enableLoadMore, which also ends the
        // current load-more.
        homeViewModel.canLoadMore.observe(viewLifecycleOwner, androidx.lifecycle.Observer { canLoadMore -> adapter.setEnableLoadMore(canLoadMore!!) })
        homeViewModel.stopRefresh.observe(viewLifecycleOwner, androidx.lifecycle.Observer { fragmentHomeBinding?.swipeLayout?.isRefreshing = false })
    }

    /**
     * The adapter calls this when the list nears its end, because initRecycler registered this
     * fragment as the load-more listener.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore()
    }
}
