/*
 * Shows the paged list of balance records. `onViewCreated` binds the inflated view, gets a
 * `MyBalanceDetailViewModel` scoped to this fragment, builds the adapter over the view model's
 * `records`, registers observers and then asks for the first page. Refresh results replace the
 * list and load-more results are appended. `enableLoadMore` and `canLoadMore` drive the adapter's
 * load-more state, and reaching the list end calls `loadMore` on the view model.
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
import com.jalsalor.gzh.api.response.MoneyRecord
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMybalanceDetailBinding
import com.jalsalor.gzh.module.balance.adapter.MyBalanceDetailAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

import kotlin.jvm.JvmStatic

class MyBalanceDetailFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    lateinit var adapter: MyBalanceDetailAdapter//余额明细列表适配器
    /**
     * Nullable because it is assigned only in `onViewCreated`, after inflation.
     */
    private var fragmentMybalanceDetailBinding: FragmentMybalanceDetailBinding? = null
    private lateinit var myBalanceViewModel: MyBalanceDetailViewModel

    companion object {
        @JvmStatic
        fun newInstance() = MyBalanceDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates a plain view; the data binding is attached to it afterwards with
        // `DataBindingUtil.bind`.
        return inflater.inflate(R.layout.fragment_mybalance_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMybalanceDetailBinding = DataBindingUtil.bind(view)
        myBalanceViewModel = ViewModelProviders.of(this).get(MyBalanceDetailViewModel::class.java)
        fragmentMybalanceDetailBinding?.viewModel = myBalanceViewModel

        // Order matters: the observers use the lateinit `adapter`, so it must exist before they
        // fire. `freshData` comes last so its results reach an adapter that is ready.
        initRecycler()
        initOberver()
        myBalanceViewModel.freshData()
    }

    private fun initRecycler() {
        if (context == null) {
            return
        }
        fragmentMybalanceDetailBinding?.recyclerView?.layoutManager =
            WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)

        // The adapter starts out showing the view model's `records` list.
        adapter =
            MyBalanceDetailAdapter(
                myBalanceViewModel.records
            )
        fragmentMybalanceDetailBinding?.recyclerView?.adapter = adapter
        // Registers this fragment so `BaseQuickAdapter` calls `onLoadMoreRequested` when the list
        // is scrolled to its end.
        adapter.setOnLoadMoreListener(this, fragmentMybalanceDetailBinding?.recyclerView)


    }

    private fun initOberver() {
        // Observing with `viewLifecycleOwner` removes these observers when the view is destroyed,
        // so a recreated view does not stack duplicates.
        myBalanceViewModel.refreshData.observe(viewLifecycleOwner, object : Observer<ArrayList<MoneyRecord>> {
            override fun onChanged(list: ArrayList<MoneyRecord>?) {
                // `setNewData` replaces the whole list, as for a refresh.
                adapter.setNewData(list)
            }

        })
        myBalanceViewModel.loadMoreData.observe(viewLifecycleOwner, object : Observer<ArrayList<MoneyRecord>> {
            override fun onChanged(list: ArrayList<MoneyRecord>?) {
                // `addData` appends a page to the records already shown.
                adapter.addData(list!!)

            }

        })
        myBalanceViewModel.enableLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // `true` marks the current page as finished so another can be requested. `false`
                // turns load-more off.
                if (b!!) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.setEnableLoadMore(false)
                }

            }
        })

        myBalanceViewModel.canLoadMore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                // Sets load-more on or off directly from the view model's value.
                adapter.setEnableLoadMore(b!!)
            }
        })

    }

    override fun onLoadMoreRequested() {
        myBalanceViewModel.loadMore()

    }


}
