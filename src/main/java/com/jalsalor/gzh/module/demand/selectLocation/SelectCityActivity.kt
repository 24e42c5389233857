/*
 * Lets the user pick a city from a list that SelectCityViewModel loads, or search for one in an
 * overlay layout. When started with from equal to 1, picking a city saves its name to Preference,
 * asks the view model to update the user with it, emits it on selectCitySubject, and closes.
 * Otherwise the pick opens SelectCountyActivity with the city's area id, and this screen closes.
 * The main list gets a new adapter on each refreshData event. The search list keeps one adapter
 * that is refilled on refreshSearchData. Touching the search field opens the overlay, and a back
 * key release closes it before leaving the screen.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseRecyclerAdapter
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.ActivitySelectCityBinding
import com.jalsalor.gzh.db.entity.City
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager
import io.reactivex.subjects.PublishSubject

class SelectCityActivity : BaseActivity() {

    lateinit var binding: ActivitySelectCityBinding

    lateinit var viewModel: SelectCityViewModel
    /**
     * Read from the "from" extra. A missing extra gives 0, which leads to county selection. Only 1
     * returns the pick through selectCitySubject.
     */
    private var from = 0

    var searchAdapter: CityListAdapter? = null
    /**
     * Set to true when the search field is touched. changeSearchLayout reads it to choose between
     * showing the overlay and hiding it through isBackPress.
     */
    var searchState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city)
        viewModel = ViewModelProviders.of(this).get(SelectCityViewModel::class.java)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        from = intent.getIntExtra("from", 0)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Each event builds a fresh layout manager and adapter over the current
        // viewModel.dataLocal, so the list shows whatever list object the view model holds now.
        viewModel.refreshData.observe(this, Observer {
            binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter =
                CityListAdapter(viewModel.dataLocal, object : BaseRecyclerAdapter.OnItemClickListener<City> {
                    override fun onItemClick(item: City, position: Int) {
                        // Inside run, this is the City, so the bare name passed on the next lines
                        // is item.name.
                        item?.run {
                            if (from == 1) {
                                Preference.saveString(KVConstants.CITY, item.name)
                                viewModel.updateUSerExtendModel(name)
                                selectCitySubject.onNext(item.name)
                            } else {
                                SelectCountyActivity.startAction(this@SelectCityActivity, item.area_id, item.name)
                            }
                            finish()
                        }
                    }
                })
        })


        binding.rvSearchCity.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Unlike the main list, a city with a null or empty area_id is ignored here when from is
        // not 1. The return leaves onItemClick before finish, so the screen stays open.
        searchAdapter = CityListAdapter(viewModel.dataSearchLocal, object : BaseRecyclerAdapter.OnItemClickListener<City> {
            override fun onItemClick(item: City, position: Int) {
                item?.run {
                    if (from == 1) {
                        Preference.saveString(KVConstants.CITY, item.name)
                        viewModel.updateUSerExtendModel(item.name)
                        selectCitySubject.onNext(item.name)
                    } else if (item.area_id.isNullOrEmpty()) {
                        // Cities without an area id can't be opened
                        return
                    } else {
                        SelectCountyActivity.startAction(this@SelectCityActivity, item.area_id, item.name)
                    }
                    finish()
                }
            }
        })
        binding.rvSearchCity.adapter = searchAdapter




        // 数据搜索
        viewModel.refreshSearchData.observe(this, Observer {
            // The adapter is handed the current dataSearchLocal and then fully redrawn, since no
            // item ranges are known.
            searchAdapter?.refrash(viewModel.dataSearchLocal)
            searchAdapter?.notifyDataSetChanged()

        })

        // 搜索控件
        binding.mapSearchEditView.setOnTouchListener { v, event ->
            searchState = true
            changeSearchLayout()
            return@setOnTouchListener false
        }

        binding.mapSearchEditView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each non-empty change searches with the whole field text and shows the results.
            // Clearing the field hides the results and the clear icon and empties the adapter. The
            // empty view is hidden in both cases.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    viewModel.searchCity(binding.mapSearchEditView.text.toString())
                    binding.mapSearchClear.visibility = View.VISIBLE
                    binding.rvSearchCity.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.mapSearchClear.visibility = View.INVISIBLE
                    binding.rvSearchCity.visibility = View.GONE
                    binding.emptyView.visibility = View.GONE
                    searchAdapter?.clearData()
                }
            }
        })


    }

    fun changeSearchLayout() {
        if (searchState) {
            binding.citySearchLayout.visibility = View.VISIBLE
            binding.mapSearchEditView.requestFocus()
            KeyboardUtils.showSoftInput(binding.mapSearchEditView)
            // Reopening the overlay with text already in the field reruns that search. With an
            // empty field, stale results are dropped instead.
            if (TextUtils.isEmpty(binding.mapSearchEditView.text.toString())) {
                searchAdapter?.clearData()
            } else {
                viewModel.searchCity(binding.mapSearchEditView.text.toString())
            }

        } else {
            isBackPress()
        }
    }

    /**
     * Results and the empty view are always cleared first. Returns true only when the overlay was
     * visible and has just been hidden.
     */
    fun isBackPress(): Boolean {
        binding.emptyView.visibility = View.GONE
        searchAdapter?.clearData()
        if (binding.citySearchLayout.visibility == View.VISIBLE) {
            binding.citySearchLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(this)
            return true
        } else {
            return false
        }
    }

    /**
     * Only the release of back is checked. If it closed the overlay, super is skipped, so the
     * activity does not also go back. The press event still reaches super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                if (isBackPress()) {
                    return false
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {

        /**
         * Held in the companion object, so it outlives any one screen. A PublishSubject delivers
         * only to observers already subscribed, so listeners must subscribe before the city is
         * picked.
         */
        val selectCitySubject = PublishSubject.create<String>()

        /**
         * The default from of 0 opens the county step after a pick. Pass 1 to get the city name
         * through selectCitySubject instead.
         */
        fun startAction(context: Context, from: Int = 0) {
            val intent = Intent(context, SelectCityActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
