/*
 * Shows the trusteeship balance records in a RecyclerView, with paging driven by
 * MyBalanceTrusteeshipViewModel. onViewCreated binds the layout and gets the view model. It then
 * builds the adapter before registering the observers, because every observer calls the adapter,
 * and asks for the first page with freshData. The adapter's load-more requests go to loadMore. The
 * view model's LiveData reply: refreshData replaces the list, loadMoreData appends to it, and the
 * two load-more flags switch the footer.
 */
package com.jalsalor.gzh.module.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMybalanceTuoguanBinding
import com.jalsalor.gzh.module.balance.adapter.MyBalanceTrusteeshipAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

import kotlin.jvm.JvmStatic

class MyBalanceTrusteeshipFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {


    private var fragmentMybalanceDetailBinding: FragmentMybalanceTuoguanBinding? = null
    private lateinit var myBalanceViewModel: MyBalanceTrusteeshipViewModel
    lateinit var adapter: MyBalanceTrusteeshipAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_mybalance_tuoguan, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMybalanceDetailBinding =
            DataBindingUtil.bind(view)

        myBalanceViewModel = ViewModelProviders.of(this).get(MyBalanceTrusteeshipViewModel::class.java)

        fragmentMybalanceDetailBinding?.viewModel = myBalanceViewModel

        initRecycler()
        initOberver()
        myBalanceViewModel.freshData()

    }

    private fun initRecycler() {
        // The layout manager needs a Context, so setup stops here without one.
        if (context == null) return
        fragmentMybalanceDetailBinding?.recyclerView?.layoutManager =
            WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        // The adapter starts out with the view model's current records list.
        adapter = MyBalanceTrusteeshipAdapter(myBalanceViewModel.records)
        fragmentMybalanceDetailBinding?.recyclerView?.adapter = adapter
        // Makes this fragment the listener, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, fragmentMybalanceDetailBinding?.recyclerView)

    }

    private fun initOberver() {
        // Uses viewLifecycleOwner, so the observers stop when the view is destroyed.
        myBalanceViewModel.refreshData.observe(viewLifecycleOwner, Observer {
            adapter.setNewData(it)
        })
        myBalanceViewModel.loadMoreData.observe(viewLifecycleOwner, Observer {

            adapter.addData(it)
        })
        myBalanceViewModel.enableLoadMore.observe(viewLifecycleOwner, Observer {
            // True ends the footer's loading state so it can ask again; false turns load-more off.
            if (it) {
                adapter.loadMoreComplete()
            } else {
                adapter.setEnableLoadMore(false)
            }
        })

        // Lets the view model turn load-more off during a refresh and back on after a response.
        myBalanceViewModel.canLoadMore.observe(viewLifecycleOwner, Observer {
            adapter.setEnableLoadMore(it)
        })
    }


    override fun onLoadMoreRequested() {
        myBalanceViewModel.loadMore()

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MyBalanceTrusteeshipFragment()

    }
}
