/*
 * Shows the user's squares in a vertical RecyclerView with pull-to-refresh and load-more, and acts
 * only as a view over MySquareViewModel. onViewCreated binds the layout, gets the view model, and
 * wires refresh, list and observers. It then shows the spinner and starts the first fetch with
 * freshData. Swipe and end-of-list events go to the view model, and its LiveData results replace
 * or extend the list and stop the spinner.
 */
package com.jalsalor.gzh.module.my.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMySquareBinding
import com.jalsalor.gzh.model.Square
import com.jalsalor.gzh.module.square.adapter.SquareLoadAdapter

class MySquareFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    companion object {

        @JvmStatic
        fun newInstance(): MySquareFragment {
            return MySquareFragment()
        }

    }

    private lateinit var viewModel: MySquareViewModel //viewModel
    lateinit var adapter2:SquareLoadAdapter //adapter
    private var binding: FragmentMySquareBinding? = null //控件绑定


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_square,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        viewModel =  ViewModelProviders.of(this).get(MySquareViewModel::class.java)
        binding?.viewModel = viewModel
        initSwipeRefreshLayout()
        initRecycler()
        // Must run after initRecycler: the observers use adapter2, which is lateinit and throws if
        // read before it is assigned.
        initOberver()
        binding?.swipeLayout?.isRefreshing = true
        viewModel.freshData()
    }

    private fun initRecycler() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts on the view model's current squares list; later pages reach it only
        // through the observers.
        adapter2 = SquareLoadAdapter(viewModel.squares)
        adapter2.setOnLoadMoreListener(this,binding?.recyclerView)
        binding?.recyclerView?.adapter = adapter2
    }

    private fun initSwipeRefreshLayout() {
        binding?.swipeLayout?.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    private fun initOberver() {
        viewModel.refreshData.observe(viewLifecycleOwner, Observer<ArrayList<Square>> {
            adapter2.setNewData(it)

        })
        viewModel.loadMoreData.observe(viewLifecycleOwner, Observer<ArrayList<Square>> {
            adapter2.addData(it)
        })
        viewModel.enableLoadMore.observe(viewLifecycleOwner, Observer<Boolean> {
            // True means a page arrived and more may follow, so the loading footer is reset; false
            // turns load-more off.
            if (it) adapter2.loadMoreComplete() else adapter2.setEnableLoadMore(false)
        })
        viewModel.canLoadMore.observe(viewLifecycleOwner, Observer<Boolean> {
            adapter2.setEnableLoadMore(it)
        })
        viewModel.stopRefresh.observe(viewLifecycleOwner, Observer<Void> {
            binding?.swipeLayout?.isRefreshing = false
        })
    }

    /**
     * Called by the adapter when the list scrolls to its end.
     */
    override fun onLoadMoreRequested() {
        viewModel.loadMore()
    }

}
