/*
 * Loads the skill catalogue, turns it into a grouped list for display, and lets the user save a
 * chosen subset back to the server. initData reads the cached UserExtend, then getData fetches
 * skills and handleWorkSkill builds header and item entries, pre-checking those whose title is
 * among the saved names. submit collects the chosen items and, for sources "1" and "2", sends
 * their ids. saveUserInfo then stores the server's lists on the UserExtend, re-caches it and moves
 * push subscriptions from the old group ids to the new ones. refreshData and finishAct only signal
 * observers, and showProgress doubles as a busy flag.
 */
package com.jalsalor.gzh.module.worktype

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVInstallation
import cn.leancloud.push.PushService

import com.blankj.utilcode.util.Utils
import com.kunminx.linkage.bean.BaseGroupedItem
import com.jalsalor.gzh.api.bizmodel.SkillModel
import com.jalsalor.gzh.api.response.Skill
import com.jalsalor.gzh.api.response.SkillSaveResponse
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.main.MainActivity
import com.jalsalor.gzh.module.worktype.bean.ElemeGroupedItem
import com.jalsalor.gzh.utils.NetWorkUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkSkillListViewModel : BaseViewModel() {
    var from: String? = null
    var userExtend: UserExtend? = null
    val showProgress = ObservableBoolean()
    val workSkills = java.util.ArrayList<ElemeGroupedItem>()
    val workSelectSkills = ArrayList<BaseGroupedItem<ElemeGroupedItem.ItemInfo>>()
    var refreshData = MutableLiveData<Void>()
    var skillGroupIdList: ArrayList<String> = ArrayList()//保存技能GroupID数组
    var skillIdList: ArrayList<String> = java.util.ArrayList()//保存技能Id数组
    var skillNameList: ArrayList<String> = java.util.ArrayList()//保存技能Name数组
    var skillGroupIdList_old: ArrayList<String> = java.util.ArrayList()//保存旧技能的GroupID数组方便取消推送
    val finishAct = MutableLiveData<Void>()
    var skillmodel = SkillModel()


    /**
     * Must run before submit, which dereferences from with !!. For from "3" or "4" the cache is
     * not read, so userExtend stays null and nothing is pre-checked.
     */
    fun initData(from: String) {
        showProgress.set(true)
        this.from = from
        if (from != "4" && from != "3") {
            //获取本地缓存UserExtend并保存至userExtend
            if (!Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
                userExtend =
                        UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
                if (!userExtend!!.skillGroupIdList.isNullOrEmpty()) {
                    // Kept separately so saveUserInfo can unsubscribe these push channels after
                    // the server returns the new group ids.
                    skillGroupIdList_old = userExtend!!.skillGroupIdList as ArrayList<String>
                }
            }
        }
        getData()

    }

    /**
     * 获取数据
     */
    fun getData() {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            showProgress.set(false)
            return
        }
        val disposable =
                skillmodel.skill().subscribe({ put ->
                    if (put.data.size != 0) {
                        handleWorkSkill(put.data)
                    } else {
                        refreshData.value = null
                        showProgress.set(false)
                    }
                }, { e ->
                    LogUtil.e("onion", e.toString())
                    showProgress.set(false)
                })
        addDisposable(disposable)

    }

    /**
     * Expects skills ordered by group id, since a header is added whenever getgId differs from the
     * previous skill's. For example, gIds 5, 5, 7 give header 5, item, item, header 7, item. The
     * header shares its ItemInfo object with the first item of its group.
     */
    private fun handleWorkSkill(skills: java.util.ArrayList<Skill>) {
        // Starting at -1 makes the first skill open a header unless its getgId is itself -1.
        var gCategoryId = -1
        for (skill in skills) {
            var item: ElemeGroupedItem
            if (skill.getgId != gCategoryId) {
                val gItem = ElemeGroupedItem(true, skill.gPointer!!.gName)
                val info = ElemeGroupedItem.ItemInfo(
                        skill.cName,
                        skill.gPointer!!.gName,
                        skill.getgId.toString(),
                        skill.imgUrl,
                        skill.id,
                        skill.getgId
                )
                gItem.info = info
                workSkills.add(gItem)
                item = ElemeGroupedItem(
                        info
                )
                gCategoryId = skill.getgId
            } else {
                item = ElemeGroupedItem(
                        ElemeGroupedItem.ItemInfo(
                                skill.cName,
                                skill.gPointer!!.gName,
                                skill.getgId.toString(),
                                skill.imgUrl,
                                skill.id,
                                skill.getgId
                        )
                )
                gCategoryId = skill.getgId
            }
            workSkills.add(item)
        }

        //把已选的滤出来
        var aa = 0
        // aa counts headers too, so pos is the entry's index in workSkills. With header, item,
        // item, the items get pos 1 and 2.
        for (item in workSkills) {
            if (!item.isHeader) {
                item.info.pos = aa
                // Selection is decided by whether the title is an element of the saved name list.
                if (userExtend?.skillNameList?.contains(item.info.title) == true) {
                    //说明包含
                    item.info.checked = true
                    // Checked items are collected in the order they appear in workSkills.
                    workSelectSkills.add(item)
                } else {
                    //说明不包含
                    item.info.checked = false

                }
            }
            aa++
        }
        // The LiveData holds Void, so setting null is only a signal to observers to redraw.
        refreshData.value = null
        showProgress.set(false)
    }

    fun submit(item: List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>>) {
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }
        // The three lists are refilled in step, so index i in each refers to the same selected
        // item.
        skillGroupIdList.clear()
        skillIdList.clear()
        skillNameList.clear()
        for (list in item) {
            skillGroupIdList.add(list.info.getgId().toString())
            skillIdList.add(list.info.id)
            skillNameList.add(list.info.title)
        }
        // Only sources "1" and "2" save to the server; any other value just closes the screen with
        // the local selection.
        if (from!! == "1" || from!! == "2") {
            //如果缓存UserExtend为空就只能退出
            if (Preference.getString(KVConstants.EXTENDS_KEY).isNullOrEmpty()) {
                finishAct.value = null
                return
            }
            // While a save is in flight, showProgress is true, so a repeated submit returns here
            // without sending again.
            if (showProgress.get()) return
            showProgress.set(true)
            val map = HashMap<String, Any>()
            map["user_token"] = userExtend!!.objectId
            // The request carries only the selected ids; group ids and names come back from the
            // server in SkillSaveResponse.
            map["skillIds"] = skillIdList

            LogUtil.e("test1", "传参数:" + skillIdList.toString())


            val disposable =
                    SkillModel().skill(map).subscribe({ put ->
                        saveUserInfo(put.data)
                    }, { e ->
                        showProgress.set(false)
                        snackBarRes.onNext("保存失败，请重试！")
                    })
            addDisposable(disposable)
        } else {
            finishAct.value = null
        }
    }

    //保存用户技能信息，跳转
    fun saveUserInfo(bean: SkillSaveResponse) {
        //保存技能信息
        userExtend?.skillGroupIdList = bean.skillGroupId
        userExtend?.skillIdList = bean.skillIds
        userExtend?.skillNameList = bean.skillNameList
        // Saved on the io scheduler with results observed on the main thread. If userExtend is
        // null, the whole chain is skipped by the safe calls.
        userExtend?.setFetchWhenSave(true)
        userExtend?.saveInBackground()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    showProgress.set(false)
                    //更新保存缓存
                    LogUtil.e("test3", "保存前:" + userExtend?.skillIdList.toString())

                    // The cache is written only after the save succeeds, as the object's string
                    // form, which initData later parses with parseAVObject.
                    Preference.saveString(
                            KVConstants.EXTENDS_KEY,
                            userExtend.toString()
                    )
                    //取消旧推送
                    for (item in skillGroupIdList_old) {
                        // Old channels are dropped before the new ones are added. A group present
                        // in both lists therefore ends up subscribed.
                        PushService.unsubscribe(
                                Utils.getContext(),
                                item
                        )
                    }
                    //设置新推送标签
                    if (bean.skillGroupId != null) {
                        for (item in bean.skillGroupId) {
                            PushService.subscribe(
                                    Utils.getContext(),
                                    item,
                                    MainActivity::class.java
                            )
                        }
                    }
                    val installation = AVInstallation.getCurrentInstallation()
                    // Any result or error of the installation save is ignored, and finishAct does
                    // not wait for it.
                    installation.saveInBackground().subscribe({}, {})
                    finishAct.value = null
                }) {
                    // On failure, the cache and push subscriptions are left untouched and progress
                    // is cleared so submit can be retried.
                    showProgress.set(false)
                    snackBarRes.onNext("保存失败，请重试！")
                }
    }
}
