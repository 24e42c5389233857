/*
 * Loads people who have a skillNameList from the LeanCloud "UserExtend" class, newest first and
 * pageSize records per page, and feeds the list screen and local search. freshData resets page to
 * 0 and calls getData, and loadMore raises page before calling it, so page decides both the skip
 * offset and whether a result goes to refreshData or loadMoreData. Each successful page is
 * appended to works and copied row by row into People entities through PeopleManagerUtil.
 * searchPeople reads those entities back into dataSearchLocal and signals refreshSearchData.
 */
package com.jalsalor.gzh.module.workers

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVQuery

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.db.entity.People
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.utils.PeopleManagerUtil

import java.util.ArrayList

class WorkersViewModel : BaseViewModel() {
    var page = 0
    var works = arrayListOf<UserExtend>()
    val dataSearchLocal: ArrayList<People>   = arrayListOf()


    init {
        works!!.clear()

    }

    /**
     * 刷新
     */
    fun freshData() {
        // Load more stays disabled while a request is in flight; both the success and the error
        // callbacks set it back to true.
        canLoadMore!!.value = false
        page = 0
        PeopleManagerUtil.deleteAll()
        getData()
    }

    fun getData() {
        // 查询有这个字段的个人，也就是填写了自定义技能的人
        val query: AVQuery<UserExtend> = AVQuery<UserExtend>("UserExtend")
        query.whereExists("skillNameList")
        // The city filter is applied only when a city has been stored; otherwise people from every
        // city are returned.
        if (Preference.getString(KVConstants.CITY).length > 0) {
            query.whereEqualTo("lastLoginCity", Preference.getString(KVConstants.CITY))
        }
        query.orderByDescending("createdAt")
        query.limit(pageSize)
        // The offset grows with the page, e.g. page 2 with pageSize 1000 skips 2000 records and
        // returns records 2001 to 3000.
        query.skip(page * pageSize)
        addDisposable(query.findInBackground()
            .subscribe(
                { it ->
                    canLoadMore!!.value = true
                    // Only a full page suggests more data: 1000 results give true, and 999 give
                    // false, which ends paging.
                    isMore = it.size == pageSize
                    if (page == 0) showEmpty.set(it.size == 0)
                    if(page - 1 <= 0 && it.size < pageSize) {
                        isMore =false
                        // The empty state follows the size of page 0 on each refresh.
                    }
                    enableLoadMore!!.value = isMore
                    works!!.addAll(it)
                    handlePeoples(it)

                    LogUtil.e("success", "," + it.size)
                    // Page 0 replaces the list and ends the refresh indicator, and later pages are
                    // appended through loadMoreData.
                    if (page == 0) {
                        refreshData!!.value = it as ArrayList<UserExtend>
                        stopRefresh.value = null
                    } else {
                        loadMoreData!!.value = it as ArrayList<UserExtend>
                    }
                },
                {
                    LogUtil.e("success", "," + it.printStackTrace())
                    snackBarRes.onNext("获取数据失败")
                    canLoadMore!!.value = true
                    // After a failure, only a refresh (page 0) stops its indicator, and page keeps
                    // its raised value.
                    if (page == 0) stopRefresh.value = null

                }
            ))
    }


    fun loadMore() {
        // The page advances only when the last response was full; otherwise the current false is
        // pushed again so the view stops asking.
        if (isMore!!) {
            page++
            getData()
        } else {
            enableLoadMore!!.value = isMore
        }
    }

    /**
     * Each successful response overwrites this value, and loadMore reads it.
     */
    var isMore = false// 当前请求是否还有更多数据
    val refreshData = MutableLiveData<ArrayList<UserExtend>>()
    val loadMoreData = MutableLiveData<ArrayList<UserExtend>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void?>()
    /**
     * Serves as the query limit, the skip multiplier and the full-page threshold for isMore.
     */
    var pageSize = 1000

    /**
     * Copies each UserExtend field into a new People entity and passes every entity to
     * PeopleManagerUtil.insertData.
     */
    fun handlePeoples(it: List<UserExtend>) {
        //先插入数据库
        for (i in it) {
            var p = People()
            p!!.realName = i.realName
            p!!.userId = i.userId
            p!!.phoneNum = i.phoneNum
            p!!.installationId = i.installationId
            p!!.score = i.score
            p!!.balance = i.balance
            p!!.isSeed = i.isSeed
            p!!.farmScore = i.farmScore
            p!!.wxAccount = i.wxAccount
            p!!.headImg = i.headImg
            p!!.personal_desc = i.personal_desc
            p!!.custom_skill = i.custom_skill
            p!!.img_desc = i.img_desc
            p!!.img_license_desc = i.img_license_desc
            p!!.video_desc = i.video_desc
            p!!.openid = i.openid
            p!!.nickname = i.nickname
            p!!.headimgurl = i.headimgurl
            p!!.sex = i.sex
            p!!.loginType = i.loginType
            p!!.lastLoginCity = i.lastLoginCity
            p!!.objectId = i.objectId
            p!!.skillGroupIdList = i.skillGroupIdList as MutableList<String>?//分类id
            p!!.skillIdList = i.skillIdList as MutableList<String>?//技能id
            p!!.skillNameList = i.skillNameList as MutableList<String>? //技能名

            PeopleManagerUtil.insertData(p)


        }
        // On page 0, observers receive null here and then the list from the refresh branch,
        // because getData calls this method first.
        if (page == 0) refreshData!!.value = null
    }

    fun searchPeople( str :String){
        // Cleared first, so an empty query leaves no results and emits no signal.
        dataSearchLocal.clear()
        if(str.length ==0){
            return
        }
        PeopleManagerUtil.queryAll(str)?.let { dataSearchLocal.addAll(it) }
        // The null value is only a signal, and observers read the results from dataSearchLocal.
        refreshSearchData!!.value = null
    }

    val refreshSearchData  = MutableLiveData<Void?>()

    val showEmpty = ObservableBoolean()

}
