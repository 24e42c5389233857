/*
 * Shows a pull-to-refresh, paged list of coupons for one status value, using
 * MyCouponSatusViewModel. onViewCreated binds the view and sets up the refresh gesture, the
 * RecyclerView and the LiveData observers, then starts the first load with the spinner showing.
 * The view model answers through LiveData: refreshData replaces the adapter's items and
 * loadMoreData appends to them. enableLoadMore, canLoadMore and stopRefresh control the load-more
 * footer and the spinner.
 */
package com.jalsalor.gzh.module.my.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMycouponStatusBinding
import com.jalsalor.gzh.module.my.coupon.adapter.MyCouponAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

/**
 * A simple [Fragment] subclass.
 * Use the [MyCouponNotUsedFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyCouponNotUsedFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {

    private var fragmentHomeBinding: FragmentMycouponStatusBinding? = null

    private lateinit var homeViewModel: MyCouponSatusViewModel

    lateinit var adapter: MyCouponAdapter

    /**
     * The status sent with every freshData and loadMore call. It stays 1 unless a caller changes
     * it.
     */
    var status = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mycoupon_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated in onCreateView. fragmentHomeBinding is nullable, so all
        // later uses go through safe calls.
        fragmentHomeBinding = DataBindingUtil.bind(view)
        // Scoped to this fragment, so each instance of this fragment gets its own view model.
        homeViewModel = ViewModelProviders.of(this).get(MyCouponSatusViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel

        initSwipeRefreshLayout()
        initRecycler()
        initOberver()

        // Shows the spinner before the first request. It stays visible until stopRefresh fires.
        fragmentHomeBinding?.swipeLayout?.setRefreshing(true)
        homeViewModel.freshData(status)
    }

    private fun initSwipeRefreshLayout() {
        // Pulling down reloads the list for the same status from the start.
        fragmentHomeBinding?.swipeLayout?.setOnRefreshListener {
            homeViewModel.freshData(status)
        }
    }

    private fun initRecycler() {
        // Without a context no layout manager or adapter is created.
        if (context == null) return

        fragmentHomeBinding?.recyclerView?.setLayoutManager(WrapContentLinearLayoutManager(context!!, WrapContentLinearLayoutManager.VERTICAL, false))
        val messages = homeViewModel.messages
        // Built from the view model's messages list and set up before initOberver, because the
        // observers call into adapter.
        adapter = MyCouponAdapter(messages, 0)

        fragmentHomeBinding?.recyclerView?.setAdapter(adapter)
        // Ties load-more to this RecyclerView. When the list is scrolled to its end,
        // onLoadMoreRequested is called.
        adapter.setOnLoadMoreListener(this, fragmentHomeBinding?.recyclerView)
    }

    /**
     * Each observer uses viewLifecycleOwner, so it is removed when the fragment's view is
     * destroyed, not when the fragment is.
     */
    private fun initOberver() {
        homeViewModel.refreshData.observe(viewLifecycleOwner, Observer<ArrayList<Coupon>> { list ->
            adapter.setNewData(list)
        })
        homeViewModel.loadMoreData.observe(viewLifecycleOwner, Observer<ArrayList<Coupon>> { list ->
            adapter.addData(list)
        })
        // true ends the current load-more and keeps paging on; false turns load-more off.
        homeViewModel.enableLoadMore.observe(viewLifecycleOwner, Observer<Boolean> { b ->
            if (b) adapter.loadMoreComplete()
            else adapter.setEnableLoadMore(false)
        })
        // Unlike enableLoadMore, this passes the value straight to the adapter, so true can turn
        // paging back on.
        homeViewModel.canLoadMore.observe(viewLifecycleOwner, Observer<Boolean> { b -> adapter.setEnableLoadMore(b) })

        homeViewModel.stopRefresh.observe(viewLifecycleOwner, Observer<Void> { fragmentHomeBinding?.swipeLayout?.setRefreshing(false) })

    }

    /**
     * Asks for the next page of the same status. Results arrive through loadMoreData and
     * enableLoadMore.
     */
    override fun onLoadMoreRequested() {
        homeViewModel.loadMore(status)

    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance() = MyCouponNotUsedFragment()
    }
}
