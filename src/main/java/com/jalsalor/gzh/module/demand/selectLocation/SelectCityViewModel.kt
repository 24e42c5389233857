/*
 * On creation, fetches up to 1000 server city records by ascending area_id, clears the local city
 * table, and reinserts each record while also collecting it in dataLocal. searchCity fills
 * dataSearchLocal from the local table, and both lists announce changes through valueless
 * LiveData. updateUSerExtendModel sets a new last login city on the cached UserExtend, saves it
 * and caches it again.
 */
package com.jalsalor.gzh.module.demand.selectLocation

import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVQuery

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.db.entity.City
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.CityManagerUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectCityViewModel : BaseViewModel() {
    /**
     * Only ever appended to here, never cleared.
     */
    val dataLocal = arrayListOf<City>()

    val dataSearchLocal = arrayListOf<City>()

    val refreshData = MutableLiveData<Void>()

    val refreshSearchData = MutableLiveData<Void>()

    init {
        // Rebuild the local city table from the server list

        val query2 = AVQuery.getQuery(com.jalsalor.gzh.model.City::class.java)
        query2.orderByAscending("area_id")
        query2.limit(1000)
        addDisposable(
            query2.findInBackground()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs only after a successful fetch, so a failed request keeps the old local
                    // table.
                    CityManagerUtil.deleteAll()
                    handleCitys(it)
                }) {
                    LogUtil.e("onion", "city list load failed: ${it.message}")
                    snackBarRes.onNext("获取数据失败")
                }
        )
    }

    fun handleCitys(cities: List<com.jalsalor.gzh.model.City>) {
        cities.forEach {
            val city = com.jalsalor.gzh.db.entity.City()
            city.setName(it.getName())
            city.setArea_id(it.getArea_id())
            city.setP_id(it.getP_id())

            CityManagerUtil.insertData(city)

            dataLocal.add(city)
        }
        refreshData.value = null
    }

    fun searchCity(query: String) {
        dataSearchLocal.clear()
        // An empty query clears the results without posting a refresh, so the screen may still
        // show old matches.
        if (query.isEmpty()) {
            return
        }
        val data = CityManagerUtil.queryAll(query)
        if (data != null) {
            dataSearchLocal.addAll(data)
        }
        refreshSearchData.value = null
    }

    fun updateUSerExtendModel(cityName:String){

        val key = KVConstants.EXTENDS_KEY

        // The cast throws if the cached string does not parse to a UserExtend.
        val model: UserExtend = UserExtend.parseAVObject(Preference.getString(key)) as UserExtend

        model.setLastLoginCity(cityName)

        // On success the object, refreshed with the server's fields, is written back under the
        // same key.
        model.setFetchWhenSave(true)
        addDisposable(
            model.saveInBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtil.e("onion", "lastLoginCity save success")
                    Preference.saveString(key, model.toString())
                }, {
                })
        )
    }
}
