/*
 * Shows the current user's posted demands as a vertical list. onCreate binds the layout, gets
 * MyPostViewModel, builds the adapter over the view model's demands list, starts a load, then
 * observes refreshData. The view model fills that shared list, and the observer tells the adapter
 * to redraw.
 */
package com.jalsalor.gzh.module.demand.mypost

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ActivityMyPostBinding
import com.jalsalor.gzh.model.Demand
import com.jalsalor.gzh.module.main.DemandAdapter

class MyPostActivity : BaseActivity() {


    private lateinit var binding: ActivityMyPostBinding
    private lateinit var viewModel: MyPostViewModel
    /**
     * Holds the same list instance as viewModel.demands, so view model updates show up once
     * notifyDataSetChanged runs.
     */
    lateinit var adapter: DemandAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_post)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_post);
        viewModel = ViewModelProviders.of(this).get(MyPostViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.viewModel = viewModel
        // Must run before the observer is registered, because the observer's callback uses the
        // lateinit adapter.
        initRecycler()
        viewModel.freshData()
        // refreshData carries no value; each emission only signals that demands has been refilled.
        viewModel.refreshData.observe(this, object : Observer<Void> {
            override fun onChanged(v: Void?) {
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = DemandAdapter(viewModel.demands,object : BaseRecyclerAdapter.OnItemClickListener<Demand> {
            override fun onItemClick(item: Demand, position: Int) {

            }

        })
        binding.recyclerView.adapter = adapter
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MyPostActivity::class.java))
        }
    }
}
