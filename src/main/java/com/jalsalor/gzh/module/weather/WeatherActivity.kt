/*
 * Shows the weather screen: the layout is bound to a WeatherViewModel, forecast rows go through
 * WeatherAdapter, and a swipe layout shows loading. Every load goes through viewModel.freshData.
 * The ViewModel answers through two LiveData fields: one replaces the adapter's rows and one stops
 * the spinner.
 */
package com.jalsalor.gzh.module.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWeatherBinding

class WeatherActivity : BaseActivity() {

    private lateinit var viewModel: WeatherViewModel

    companion object {
        /**
         * Starts the screen with a plain Intent that carries no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, WeatherActivity::class.java))
        }
    }

    lateinit var adapter: WeatherAdapter

    private lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather)
        viewModel = ViewModelProviders.of(this).get(WeatherViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title keeps the activity label off the toolbar.
        supportActionBar?.setTitle("")
        binding.setViewModel(viewModel)
        initSwipeRefreshLayout()
        initRecycler()
        // The observers write to the lateinit adapter, so they are set up only after initRecycler.
        initOberver()
        // The spinner is turned on by hand for the first load. Each branch of freshData sets
        // stopRefresh, which turns it off again.
        binding.swipeLayout.isRefreshing = true
        viewModel.freshData()
    }


    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = WeatherAdapter(viewModel.squares)
        binding.recyclerView.adapter = adapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.freshData()
        }
    }

    //监听列表数据更新与停止刷新
    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer {
            adapter.setNewData(it)
        })
        viewModel.stopRefresh.observe(this, Observer {
            binding.swipeLayout.isRefreshing = false
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on any returned result, whatever the requestCode or resultCode.
        viewModel.freshData()
    }
}
