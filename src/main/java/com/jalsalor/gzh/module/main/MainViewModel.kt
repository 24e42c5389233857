/*
 * Runs the main screen's daily login reward and its version and config checks, and every step
 * returns early when no network is available. logCash reads the signed-in extend's type-1
 * BalanceRecord rows, newest first. No rows leads to checkAction, which awards a first reward when
 * the Config flag is on. One to four rows lead to check, which awards only when the newest row is
 * dated yesterday. getTodayCash saves the new record, then updateExtend raises the balance, stores
 * the extend back in Preference and posts the amount to showReward. checkVersion posts versionData
 * for a newer build, and otherwise falls through to configFind and couponLogin.
 */
package com.jalsalor.gzh.module.main

import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject
import cn.leancloud.AVQuery

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.Version
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.BalanceRecord
import com.jalsalor.gzh.model.Config
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.DateUtil
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import kotlin.TypeCastException

class MainViewModel : BaseViewModel() {

    val versionData = MutableLiveData<Version>()
    val showSeed = MutableLiveData<Void>()


    /**
     * Parsed once from the stored EXTENDS_KEY string when the view model is built. Only
     * couponLogin reads it, and nothing here refreshes it after updateExtend saves a newer string.
     */
    var userExtend: UserExtend? = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend?

    // 检测签到
    fun logCash() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        //没有登录
        if (Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
            return
        }
        // This local shadows the field, so each call parses the latest stored string.
        val userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))
        ?: return
        val query = AVQuery<BalanceRecord>("BalanceRecord")
        query.whereEqualTo("type", 1)
        query.whereEqualTo("extendId", userExtend.objectId)
        query.addDescendingOrder("createdAt")
        query.findInBackground().observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer {
                // 查询到记录
                LogUtil.e("MainViewModel", "查询到记录" + it.size)
                // The row count picks the path: 0 goes to checkAction, 1 to 4 go to check, and 5
                // or more do nothing. For example, a user with 5 login records gets no further
                // reward.
                if (it.size > 0) {
                    //查询到签到信息
                    if (it.size < 5) {
                        check(it)
                    }
                } else {
                    //没有签到
                    checkAction()
                }
            },
            Consumer {
                LogUtil.e("MainViewModel", "$it")

            })

    }


    /*
        检查登录活动
    */
    private fun checkAction() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        val query = AVQuery<Config>("Config")
        query.findInBackground().observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            // Only the first Config row is read. An empty result ends the chain silently.
            val config = it.firstOrNull() ?: return@Consumer
            if (config.isLoginCash) {
                LogUtil.e("MainViewModel", "在登录送钱活动中")
                getTodayCash(1)
            } else {
                LogUtil.e("MainViewModel", "不在登录送钱活动中")
            }
        }, Consumer {
            LogUtil.e("MainViewModel", "checkAction=>$it")
        })


    }

    //验证签到信息
    private fun check(params: List<BalanceRecord>) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        val curTime = DateUtil.getTodayMill()
        LogUtil.e("MainViewModel", "curTime -> $curTime")
        LogUtil.e("MainViewModel", "dateTime -> ${params[0].dateTime}")
        // dateTime is written from the same DateUtil.getTodayMill call in getTodayCash, so
        // equality means today's reward was already claimed.
        if (params[0].dateTime == curTime) {
            return
        }
        //如果还没有签到
        //昨天是签了连续签到
        if (params[0].dateTime == curTime - 86400000) {
            //昨天签了
            LogUtil.e("MainViewModel", "昨天已经获取")
            // Reached only when the newest record is exactly 86400000 ms (one day) before today.
            // With 3 records the index becomes 4, so 50 is awarded. A gap longer than one day
            // awards nothing.
            getTodayCash(params.size + 1)
        }
    }

    private fun getTodayCash(index: Int) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }

        LogUtil.e("MainViewModel", "getTodayCash" + index)

        val balanceRecord =
            BalanceRecord()
        balanceRecord.desc = "登录活动奖励"
        // The stored extend must still parse here. A null parse throws at the !! operator.
        balanceRecord.extendId = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))!!.objectId
        balanceRecord.type = 1
        // Index 1 is the first claim, which comes from checkAction and earns 100. Every later
        // index earns 50.
        if (index > 1) {
            balanceRecord.money = 50
        } else {
            balanceRecord.money = 100
        }
        balanceRecord.dateTime = DateUtil.getTodayMill()
        balanceRecord.setFetchWhenSave(true)
        balanceRecord.saveInBackground().observeOn(AndroidSchedulers.mainThread()).subscribe(io.reactivex.functions.Consumer {
            LogUtil.e("MainViewModel", "记录balanceRecord")
            // The balance is updated only when the saved result is a BalanceRecord, and it uses
            // the money value that came back from the save.
            if (it is BalanceRecord) {
                updateExtend(it.money)
                LogUtil.e("MainViewModel", "updateExtend")

            }
        }, io.reactivex.functions.Consumer {
            LogUtil.e("MainViewModel", "getTodayCash=>$it")
        })
    }

    /*
        插入更新数据到userextend
     */
    private fun updateExtend(cash: Int) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        val userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))
                ?: throw TypeCastException("null cannot be cast to non-null type com.jalsalor.gzh.model.UserExtend")
        // increment applies cash as a change to balance rather than writing a fixed value.
        userExtend.increment("balance", cash)
        userExtend.setFetchWhenSave(true)
        userExtend.saveInBackground().observeOn(AndroidSchedulers.mainThread()).subscribe(io.reactivex.functions.Consumer {
            if (it is UserExtend) {
                LogUtil.e("MainViewModel", "updateExtend=>$it")
                // This string is what logCash, getTodayCash and updateExtend parse on their next
                // calls.
                Preference.saveString(KVConstants.EXTENDS_KEY, userExtend.toString())
                showReward.value = cash
            }
        }, Consumer {
            LogUtil.e("MainViewModel", "updateExtend=>$it")
        })
    }

    /**
     * Declared below its first use, but it is initialised when the object is built, before any
     * method can run.
     */
    val showReward = MutableLiveData<Int>()

    //检测版本
    fun checkVersion() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        val userModel = UserModel()
        val param = HashMap<String, Any>()
        param["platform"] = 0
        val disposable = userModel.version(param).subscribe(
            Consumer {
                val versionData = it.data
                // versionCode must be non-null. Only a value above 531 is posted; anything else
                // moves on to configFind.
                if (versionData.versionCode!! > 531) {
                    this.versionData.value = versionData
                } else {
                    configFind()
                }
            },
            Consumer {
            },
            Action {
            })
        // addDisposable is inherited from BaseViewModel.
        addDisposable(disposable)
    }

    val invitationAct = MutableLiveData<Void>()


    fun configFind() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        val userModel = UserModel()
        val param = HashMap<String, Any>()
        val disposable = userModel.configFind(param).subscribe(Consumer {
            // A null data field throws here. Setting a Void LiveData to null works only as a
            // signal to observers.
            if (it.data!!.loginAction == true) {
                //告诉服务器领取
                invitationAct.value = null
                couponLogin()
            }
        }, Consumer {
            LogUtil.e("MainViewModel", "configFind=>$it")
        })
        addDisposable(disposable)
    }

    fun couponLogin() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            BaseViewModel.snackBarRes.onNext("请检查网络设置！")
            return
        }
        val userModel = UserModel()
        val param = HashMap<String, Any>()
        // user_token is left out when the field or its objectId is null.
        userExtend?.objectId?.let { param["user_token"] = it }
        val disposable = userModel.configLogin(param).subscribe(Consumer {
        }, Consumer {
            LogUtil.e("MainViewModel", "couponLogin=>$it")
        })
        addDisposable(disposable)
    }
}
