/*
 * Shares one week index, today, and one start time, monday, between loading and signing. init
 * fills the seven day labels and the default scores, then load marks the days already signed this
 * week. sign chains three saves and updates the same lists once all three succeed. showProgress is
 * set while load or sign is running, and sign returns early while it is set, so the two never
 * overlap.
 */
package com.jalsalor.gzh.module.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cn.leancloud.AVObject
import cn.leancloud.AVQuery
import cn.leancloud.AVUser

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.event.RefreshUserEvent
import com.jalsalor.gzh.model.ScoreRecord
import com.jalsalor.gzh.model.SignInRecord
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.DateUtil
import com.jalsalor.gzh.utils.NetWorkUtils

import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

/**
 * 每日签到: the seven days of this week (Monday first), the days signed (SignInRecord) and their
 * scores. Signing today saves a SignInRecord and a ScoreRecord and adds the score to UserExtend.
 */
class SignInViewModel : BaseViewModel() {
    companion object {
        const val SCORE = 10 //每次签到积分
        const val TYPE_SIGN_IN = 1 //积分来源：签到
        val WEEK = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }

    val showProgress = ObservableBoolean()
    val todayStrList = ArrayList<String>()
    val scoreStrField1 = ObservableField<String>()
    val scoreStrField2 = ObservableField<String>()
    val scoreStrField3 = ObservableField<String>()
    val scoreStrField4 = ObservableField<String>()
    val scoreStrField5 = ObservableField<String>()
    val scoreStrField6 = ObservableField<String>()
    val scoreStrField7 = ObservableField<String>()
    val signInBoo1 = ObservableBoolean()
    val signInBoo2 = ObservableBoolean()
    val signInBoo3 = ObservableBoolean()
    val signInBoo4 = ObservableBoolean()
    val signInBoo5 = ObservableBoolean()
    val signInBoo6 = ObservableBoolean()
    val signInBoo7 = ObservableBoolean()

    private val scores = listOf(scoreStrField1, scoreStrField2, scoreStrField3, scoreStrField4, scoreStrField5, scoreStrField6, scoreStrField7)
    private val signs = listOf(signInBoo1, signInBoo2, signInBoo3, signInBoo4, signInBoo5, signInBoo6, signInBoo7)
    /**
     * Used as an index into WEEK, signs and scores, so it must fall in 0..6 with Monday as 0.
     */
    private val today = DateUtil.getWeekForToday() - 1
    /**
     * Today's time from DateUtil.getTodayMill, moved back by today days. For example, on Wednesday
     * (index 2) it moves back two days, to Monday.
     */
    private val monday = Calendar.getInstance().apply {
        timeInMillis = DateUtil.getTodayMill()
        add(Calendar.DAY_OF_MONTH, -today)
    }.timeInMillis

    init {
        // Today's slot is labelled 今天 and every slot shows +SCORE until load puts in the saved
        // scores.
        for (i in 0..6) {
            todayStrList.add(if (i == today) "今天" else WEEK[i])
            scores[i].set("+$SCORE")
        }
        // Runs after the lists are filled, because its callback writes into signs and scores.
        load()
    }

    /**
     * Returns null when nothing is cached or the cached object does not parse as a UserExtend;
     * callers then stop without a message.
     */
    private fun userExtend(): UserExtend? {
        val extend = Preference.getString(KVConstants.EXTENDS_KEY)
        if (extend.isNullOrEmpty()) return null
        return AVObject.parseAVObject(extend) as? UserExtend
    }

    /**
     * Deletes only objects that received an objectId, that is, ones that were saved; a failed
     * delete is only logged.
     */
    private fun rollback(obj: AVObject) {
        if (obj.objectId.isNullOrEmpty()) return
        addDisposable(obj.deleteInBackground().subscribe({}, { LogUtil.e("SignInViewModel", "$it") }))
    }

    /** Marks the days of this week already signed. */
    private fun load() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val extend = userExtend() ?: return
        val query = AVQuery<SignInRecord>("SignInRecord")
        query.whereEqualTo("extendId", extend.objectId)
        // signTime from monday onward, so only this week's records come back.
        query.whereGreaterThanOrEqualTo("signTime", monday)
        showProgress.set(true)
        addDisposable(query.findInBackground().observeOn(AndroidSchedulers.mainThread()).subscribe({
            showProgress.set(false)
            for (record in it) {
                // Days since monday, rounded. A record 2 days and 1 hour after monday gives 2.04,
                // which rounds to 2; records outside 0..6 are skipped.
                val day = Math.round((record.signTime - monday) / 86400000.0).toInt()
                if (day in 0..6) {
                    signs[day].set(true)
                    scores[day].set("+" + record.score)
                }
            }
        }, {
            showProgress.set(false)
            LogUtil.e("SignInViewModel", "$it")
        }))
    }

    fun sign() {
        // The checks run in this order: already signed, a request in flight (load also sets
        // showProgress), no network, no cached extend.
        if (signs[today].get()) {
            snackBarRes.onNext("今天已经签到过了")
            return
        }
        if (showProgress.get()) {
            return
        }
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        val extend = userExtend() ?: return
        val record = SignInRecord()
        record.extendId = extend.objectId
        record.signTime = DateUtil.getTodayMill()
        record.score = SCORE
        val scoreRecord = ScoreRecord()
        scoreRecord.score = SCORE
        scoreRecord.type = TYPE_SIGN_IN
        scoreRecord.desc = "签到奖励"
        scoreRecord.userExtendId = extend.objectId
        AVUser.getCurrentUser()?.objectId?.let { scoreRecord.userId = it }
        // The increment is applied on the server. setFetchWhenSave makes the save bring back the
        // stored values, so the string cached on success carries the new score.
        extend.increment("score", SCORE)
        extend.setFetchWhenSave(true)
        showProgress.set(true)
        // Each save starts only after the one before it succeeds, and the first failure skips
        // straight to the error handler.
        addDisposable(record.saveInBackground()
            .flatMap { scoreRecord.saveInBackground() }
            .flatMap { extend.saveInBackground() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress.set(false)
                // The refreshed extend replaces the cached one before the UI marks today and other
                // screens are told to refresh.
                Preference.saveString(KVConstants.EXTENDS_KEY, extend.toString())
                signs[today].set(true)
                scores[today].set("+$SCORE")
                EventBus.getDefault().post(RefreshUserEvent())
                snackBarRes.onNext("签到成功，积分+$SCORE")
            }, {
                showProgress.set(false)
                LogUtil.e("SignInViewModel", "$it")
                // Removes whichever of the two records was saved before the failure.
                rollback(record)
                rollback(scoreRecord)
                snackBarRes.onNext("签到失败，请稍后重试")
            }))
    }
}
