/*
 * Shows the counties under one city, whose id arrives as the pId extra, and reports the user's
 * pick through the shared selectAddressSubject. startAction packs the pId and the city name into
 * the Intent. onCreate exits at once when pId is missing; otherwise it asks the view model to load
 * and builds the list adapter each time dataFinish emits. Tapping a county emits a city and county
 * name pair and closes the screen.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.databinding.ActivitySelectCountyBinding
import com.jalsalor.gzh.model.County
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

import io.reactivex.subjects.PublishSubject

class SelectCountyActivity : BaseActivity() {
    lateinit var binding: ActivitySelectCountyBinding
    private lateinit var viewModel: SelectCountyViewModel

    companion object {
        /**
         * It lives in the companion, so it outlasts any one activity, and subscribers receive only
         * picks made after they subscribe because a PublishSubject does not replay.
         */
        val selectAddressSubject = PublishSubject.create<Pair<String, String>>()

        fun startAction(context: Context, pId: String, cityName: String) {

            Intent(context, SelectCountyActivity::class.java).also {
                it.putExtra("pId", pId)
                it.putExtra("cName", cityName)
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_county)
        viewModel = ViewModelProviders.of(this).get(SelectCountyViewModel::class.java)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Checked before init so that no query runs without a parent id.
        if (intent.getStringExtra("pId").isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.init(intent.getStringExtra("pId") ?: "")
        viewModel.dataFinish.observe(this, Observer {
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayout.VERTICAL, false)
            binding.recyclerView.adapter = CountyListAdapter(it, object : BaseRecyclerAdapter.OnItemClickListener<County> {
                override fun onItemClick(item: County, position: Int) {
                    item?.let {
                        // A missing cName extra yields an empty city name in the pair.
                        selectAddressSubject.onNext(Pair(intent.getStringExtra("cName") ?: "", it.getName()))
                        finish()
                    }
                }
            })
        })
    }
}
