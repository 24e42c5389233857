/*
 * Backs a quick-publish form that posts a service demand and keeps the user's city, weather line
 * and city group chat in step. initData must run first: it loads the stored UserExtend, fills the
 * header count, the contact phone and the city fields, then starts the weather and chat-join
 * requests and listens for county picks. A county pick saves the city locally and on the server,
 * refreshes the weather and joins that city's chat. submit uses showProgress as a busy flag while
 * submitModel posts the demand; each request's subscription goes to addDisposable.
 */
package com.jalsalor.gzh.module.main

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.leancloud.chatkit.LCChatKit

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.bizmodel.ChatModel
import com.jalsalor.gzh.api.bizmodel.DemandModel
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.bizmodel.WeatherModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshChatCityEvent
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.demand.selectLocation.SelectCountyActivity
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.getString
import com.jalsalor.gzh.utils.NetWorkUtils

import de.greenrobot.event.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class QuickPublishViewModel : BaseViewModel() {
    /**
     * Read from the stored EXTENDS_KEY string in initData; submitModel and autoIntoGroupChat
     * dereference it with !!, so they throw if initData has not run or nothing could be parsed.
     */
    var userExtend: UserExtend? = null
    /**
     * Besides driving the dialog, it is the re-entry guard in submit, so every exit of submitModel
     * must set it back to false.
     */
    val showProgress: ObservableBoolean = ObservableBoolean() // show progress dialog
    val showNameField: ObservableField<String> = ObservableField<String>()
    val showTimeField: ObservableField<String> = ObservableField<String>()
    val cityFiled: ObservableField<String> = ObservableField<String>()
    val addressFiled: ObservableField<String> = ObservableField<String>()
    val countyFiled: ObservableField<String> = ObservableField<String>()
    /**
     * Only configFind changes it, and only to true.
     */
    val isshowAct: ObservableField<Boolean> = ObservableField(false)

    val publishDesc: ObservableField<String> = ObservableField<String>()
    val publishPhone: ObservableField<String> = ObservableField<String>()

    /**
     * A Nothing-typed LiveData can hold only null, so setting it is a bare signal; a successful
     * post fires it.
     */
    val onBack = MutableLiveData<Nothing>()
    val citySelectFiled: ObservableField<String> = ObservableField<String>()
    val refreshLocation = MutableLiveData<Nothing>()

    var skills = ObservableField<String>()
    var skillsSelect = ObservableField<String>()
    /**
     * The three lists are replaced together by setSkillIds; only skillIdList is sent with the
     * demand.
     */
    val skillGroupIdList = ArrayList<String>()
    val skillIdList = ArrayList<String>()
    val skillNameList = ArrayList<String>()

    /**
     * Placeholder text kept until getWeatherinfo gets a realtime result.
     */
    val weatherDesc = ObservableField<String>("今日天气播报")

    fun initData() {
        userExtend = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

        var startTime = System.currentTimeMillis()
        // Parsing starts at index 0 of the string formatted from createdAt.
        var parsePosition = ParsePosition(0)
        var dataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var string = dataFormat.format(userExtend?.createdAt)
        var dataFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        var date = dataFormat2.parse(string, parsePosition)
        startTime = date.time
        // Integer arithmetic on the current hour and minute: at 14:35 it is 200 + 14*6 + 35/10 =
        // 200 + 84 + 3 = 287, and it peaks at 343 at 23:5x.
        var count = 200 + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 6 + Calendar.getInstance().get(Calendar.MINUTE) / 10
        // The count is put into the string resource and its digits are passed as the keyword to
        // colour.
        showTimeField.set(matcherSearchText(Color.parseColor("#FFFF5B4C"), String.format(getString(R.string.string_tip2), count), "$count").toString()) //写个公式

        //发布需求联系方式
        if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() && Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX) {
            // WeChat logins take the phone from the stored UserExtend; others use the current
            // GUser, and with no current user the field is left as it was.
            publishPhone.set(userExtend?.phoneNum)
        } else {
            val currentUser = GUser.getCurrentUser(GUser::class.java)
            if (currentUser != null) {
                publishPhone.set(currentUser.mobilePhoneNumber)
            }
        }

        // Weather and chat joining start only when a city was stored; the county is read without
        // its own check.
        if (!Preference.getString(KVConstants.CITY).isNullOrEmpty()) {
            cityFiled.set(Preference.getString(KVConstants.CITY))
            countyFiled.set(Preference.getString(KVConstants.COUNTY))
            getWeatherinfo(Preference.getString(KVConstants.CITY))
            autoIntoGroupChat()
        }

        skills.set("")
        skillsSelect.set("请选择一个您的服务类型")
        observeLocation()
    }

    /**
     * 监听城市选择发生改变
     * */
    private fun observeLocation() {
        // The subject emits a (city, county) pair; the empty error handler ignores failures, which
        // also ends this subscription.
        val disposable = SelectCountyActivity.Companion.selectAddressSubject
                .subscribe({ t ->
                    citySelectFiled.set(t.first + t.second)
                    Preference.saveString(KVConstants.CITY, t.first)
                    Preference.saveString(KVConstants.COUNTY, t.second)
                    cityFiled.set(t.first)
                    countyFiled.set(t.second)
                    refreshLocation.value = null
                    // Pushes the city to the server copy of UserExtend and refetches the weather
                    // for it.
                    updateUSerExtendModel(t.first)
                    autoIntoGroupChat()
                }, { throwable ->

                })
        addDisposable(disposable)
    }

    /**
     * 切换显示标题中的颜色
     * */
    fun matcherSearchText(color: Int, string: String, keyWord: String): CharSequence {
        val builder = SpannableStringBuilder(string)
        val start = string.indexOf(keyWord)
        if (start != -1) {
            val colorSpan = ForegroundColorSpan(color)
            builder.setSpan(colorSpan, start, start + keyWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * 设置定位信息
     * */
    fun setLocation(city: String, county: String, address: String) {
        // Unlike a county pick, this does not write Preference or update UserExtend on the server.
        citySelectFiled.set(city + county)
        cityFiled.set(city)
        countyFiled.set(county)
        addressFiled.set(address)
        autoIntoGroupChat()
    }

    fun onDescChange(desc: String) {
        publishDesc.set(desc)
    }

    /**
     * A second tap while a post is running returns at once.
     */
    fun submit() {
        if (showProgress.get()) {
            return
        }
        showProgress.set(true)
        submitModel()
    }

    fun setSkill(skill: String) {
        skills.set(skill)
        skillsSelect.set("重新选择")
    }

    /**
     * The given lists are copied into the view model's own lists, so later changes by the caller
     * do not show here.
     */
    fun setSkillIds(ids: ArrayList<String>, gIds: ArrayList<String>, names: ArrayList<String>) {
        skillIdList.clear()
        skillIdList.addAll(ids)

        skillNameList.clear()
        skillNameList.addAll(names)

        skillGroupIdList.clear()
        skillGroupIdList.addAll(gIds)
    }

    fun submitModel() {
        // Checks run in order, network then description, and each failure clears the busy flag
        // before showing its message.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            showProgress.set(false)
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        if (publishDesc.get().isNullOrEmpty()) {
            showProgress.set(false)
            snackBarRes.onNext("请填写您的需求!")
            return
        }
        var demandModel = DemandModel()

        val param = HashMap<String, Any>()
        param["user_token"] = userExtend!!.objectId
        param["desc"] = "" + publishDesc.get()
        // Location fields are sent only when filled; the skill list is always sent, even if empty.
        if (!countyFiled.get().isNullOrEmpty()) {
            param["county"] = "" + countyFiled.get()
        }
        if (!cityFiled.get().isNullOrEmpty()) {
            param["city"] = "" + cityFiled.get()
        }
        if (!addressFiled.get().isNullOrEmpty()) {
            param["address"] = "" + addressFiled.get()
        }
        param["skillIdList"] = skillIdList

        val disposable = demandModel.postDemand(param)
                .subscribe({ t ->
                    showProgress.set(false)
                    publishDesc.set("")
                    onBack.setValue(null)
                }, { t ->
                    showProgress.set(false)
                    if (t is NetError) {
                        snackBarRes.onNext(t.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                }, {
                    LogUtil.e("onion", "complete")
                })
        addDisposable(disposable)
    }

    /**
     * 自动加入城市群聊
     * */
    fun autoIntoGroupChat() {
        // Only a missing network is reported to the user; no chat client or no city makes the join
        // return silently.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        val chatKit = LCChatKit.getInstance()
        if (chatKit.client == null) {
            return
        }

        if (cityFiled.get().isNullOrEmpty()) {
            return
        }

        var chatModel = ChatModel()
        var map = HashMap<String, Any>()
        map["user_token"] = userExtend?.objectId!!
        map["city_name"] = cityFiled.get()!!
        map["client_id"] = LCChatKit.getInstance().client.clientId

        // The refresh event is posted after both success and failure, so listeners reload the chat
        // city list either way.
        var disposable = chatModel.joinCity(map)
                .subscribe({ t ->
                    EventBus.getDefault().post(RefreshChatCityEvent())
                    LogUtil.e("onion", "自动加群城市：" + cityFiled.get())
                }, { t ->
                    EventBus.getDefault().post(RefreshChatCityEvent())
                    t.printStackTrace()
                    LogUtil.e("onion", "error==" + t)
                },
                        {
                            LogUtil.e("onion", "complete")
                        })
        addDisposable(disposable)
    }

    fun updateUSerExtendModel(city: String) {
        // Offline, neither the weather request nor the save happens.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }

        getWeatherinfo(city)
        userExtend?.lastLoginCity = city
        userExtend?.setFetchWhenSave(true)
        // The save runs on the io scheduler and reports on the main thread; on success the object
        // is written back under EXTENDS_KEY, the key initData parses.
        val disposable = userExtend?.saveInBackground()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ avObject ->
                    LogUtil.e("onion", "lastLoginCity save success")
                    Preference.saveString(KVConstants.EXTENDS_KEY, "" + userExtend)
                }, { t ->
                    t.printStackTrace()
                    LogUtil.e("onion", "lastLoginCity save failed" + t)
                })

        addDisposable(disposable)
    }

    fun configFind() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        var userModel = UserModel()
        var map = HashMap<String, Any>()

        // Sent with an empty parameter map; a false loginAction leaves isshowAct as it is.
        var disposable = userModel.configFind(map)
                .subscribe({ t ->
                    if (t.data.loginAction) {
                        isshowAct.set(true)
                    }
                }, { t ->
                    t.printStackTrace()
                })
        addDisposable(disposable)
    }

    fun getWeatherinfo(city: String) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        var weatherModel = WeatherModel()
        var map = HashMap<String, Any>()
        map["city"] = city
        // The text is rebuilt only when both result and realtime are present; otherwise the
        // previous weather line stays.
        var disposable = weatherModel.weatherCity(map)
                .subscribe({ t ->
                    var re = t.data.result
                    if (re != null) {
                        var realtime = re.realtime
                        if (realtime != null) {
                            weatherDesc.set("${realtime.temperature}°C   ${realtime.info}   空气指数:${realtime.aqi}   风向:${realtime.direct}${realtime.power}   湿度:${realtime.humidity}%")
                        }
                    }
                }, { t ->
                    t.printStackTrace()
                })

        addDisposable(disposable)
    }
}
