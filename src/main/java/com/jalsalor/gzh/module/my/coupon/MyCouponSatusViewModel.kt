/*
 * Keeps the page state for a coupon list and fetches pages through UserModel.copuon, keyed by an
 * id read from stored preferences. freshData resets to page 0 and loadMore moves to the next page;
 * both go through getData. getData posts the results and flags to LiveData and steps the page back
 * on failure. isRefrshing blocks load-more while a refresh request is still running.
 */
package com.jalsalor.gzh.module.my.coupon

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class MyCouponSatusViewModel : BaseViewModel() {
    var isRefrshing = false
    var isMore = false
    var userExtend: UserExtend
    var page = 0
    var messages= ArrayList<Coupon>()
    val refreshData = MutableLiveData<ArrayList<Coupon>>()
    val loadMoreData = MutableLiveData<ArrayList<Coupon>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()

    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()

    var pageSize=30
    init{
        val stringValue = Preference.getString(KVConstants.EXTENDS_KEY)
        // Its objectId is sent as user_token with every request.
        userExtend = AVObject.parseAVObject(stringValue)as UserExtend
    }
    fun freshData(status:Int){
        isRefrshing=true
        // Keeps the adapter from loading more during a refresh; each successful response sets this
        // back to true.
        canLoadMore.value=false
        page = 0
        getData(status)
    }

    fun loadMore(status: Int) {
        if (isRefrshing){
            return
        }
        // After a response that ended paging, posting false makes the fragment turn load-more off
        // instead of requesting again.
        if(isMore) {
            page++
            getData(status)
        }else{
            enableLoadMore.value=isMore

        }
    }

    private fun getData(status:Int) {
        // With no network nothing is sent. Page 0 only stops the spinner; a later page is stepped
        // back so the next load-more retries the same page.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            isRefrshing = false
            if (page == 0)
                stopRefresh.value = null
            else {
                page--
                enableLoadMore.value = isMore
            }
            return
        }
        val model=UserModel()

        val body=HashMap<String,Any?>()
        body["page"]=page
        body["user_token"]=userExtend.objectId

        addDisposable(
                model.copuon(body,status).subscribe(
                        { put ->
                            canLoadMore.value = true
                            isMore = true
                            // Paging ends on a null or empty page, or on a short first page. With
                            // pageSize 30, 12 coupons on page 0 end it, but 12 coupons on page 3
                            // keep it going until an empty page arrives.
                            if(put.data==null || put.data.isEmpty() || page==0 && put.data.size<pageSize) {
                                    LogUtil.e("success","isMore = false"+put.data?.size)
                                    isMore=false


                            }
                            enableLoadMore.value=isMore
                            // Replaced rather than appended to, so it holds only the latest page.
                            messages = if (put.data == null) ArrayList() else put.data as ArrayList<Coupon>

                            // The empty view shows only when the first page has no coupons.
                            if(put.data==null  || put.data!!.isEmpty()){
                                isRefrshing=false
                                if(page==0)
                                    showEmpty.set(true)
                                else
                                    showEmpty.set(false)

                            }else
                                showEmpty.set(false)
                            LogUtil.e("success","," + put.data?.size)
                            // Page 0 replaces the whole list and ends the spinner; the fragment
                            // appends later pages.
                            if (page == 0) {
                                refreshData.value = messages
                                stopRefresh.value = null
                            } else {
                                loadMoreData.value = messages

                            }

                        },
                        { e ->
                            isRefrshing = false
                            // Only a page-0 failure shows the empty view; a later page is rolled back.
                            if (page == 0) {
                                stopRefresh.value = null
                                showEmpty.set(true)
                            } else {
                                page--
                                enableLoadMore.value = isMore
                            }
                            // A NetError carries its own message; any other failure gets a generic
                            // text.
                            if (e is NetError) {
                                snackBarRes.onNext(e.message!!)
                            } else {
                                snackBarRes.onNext("服务异常")
                            }
                        },

                        {
                            LogUtil.e("onion","complete")
                            // For a non-empty page this is the only place the flag is cleared, so
                            // load-more stays blocked until the request completes.
                            isRefrshing = false
                        }
                )
        )
    }
}
