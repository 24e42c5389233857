/*
 * Holds the weather screen state: observable header fields for current conditions and a forecast
 * list sent through LiveData. freshData reads the stored city, getWeatherinfo checks the network
 * and requests that city, and a response fills the header fields and emits the list. Every branch,
 * failures included, posts to stopRefresh.
 */
package com.jalsalor.gzh.module.weather

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.WeatherModel
import com.jalsalor.gzh.api.response.Feature
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeatherViewModel : BaseViewModel() {

    val refreshData = MutableLiveData<ArrayList<Feature>>()
    /**
     * Used only as a signal; setting it to null still notifies observers.
     */
    val stopRefresh = MutableLiveData<Void>()
    var squares = ArrayList<Feature>() //天气列表数据
    //定义中心气象数据
    var temperature = ObservableField<String>()
    var aqi = ObservableField<String>()
    var direct = ObservableField<String>()
    var humidity = ObservableField<String>()
    var info = ObservableField<String>()
    var time = ObservableField<String>()

    init {
        val sdf = SimpleDateFormat("yyyy/MM/dd EEEE", Locale.getDefault())
        // Set once at construction as year/month/day plus the weekday name in the device locale;
        // refreshes do not change it.
        time.set(sdf.format(Date()))
    }

    //加载数据
    fun freshData() {
        // Loads only when a non-empty city is stored. Otherwise nothing is requested and the spinner stops.
        if (Preference.getString(KVConstants.CITY)?.isNotEmpty() == true) {
            getWeatherinfo(Preference.getString(KVConstants.CITY))
        } else stopRefresh.value = null
    }

    //获取天气情况
    fun getWeatherinfo(city: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            stopRefresh.value = null
            return
        }
        addDisposable(
            WeatherModel().weatherCity(hashMapOf<String, Any>("city" to city))
                .subscribe(Consumer {
                    // If result or realtime is null, the header fields keep their old values.
                    // Otherwise temperature "25" shows as "25°C", humidity "60" as "60%", and
                    // direct and power are joined with no space.
                    it.data.result?.realtime?.apply {
                        this@WeatherViewModel.temperature.set("${this.temperature}°C")
                        this@WeatherViewModel.aqi.set(this.aqi)
                        this@WeatherViewModel.direct.set("${this.direct}${this.power}")
                        this@WeatherViewModel.humidity.set("${this.humidity}%")
                        this@WeatherViewModel.info.set(this.info)
                    }
                    stopRefresh.value = null
                    refreshData.value = it.data.result?.future as ArrayList<Feature>
                }, Consumer {
                    // On error only the spinner stops; the header fields and the list stay as they
                    // were.
                    stopRefresh.value = null
                }))
    }
}
