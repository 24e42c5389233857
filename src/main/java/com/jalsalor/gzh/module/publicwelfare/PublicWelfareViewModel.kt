/*
 * Loads paged public-welfare posts through UserModel().publishFindAll and exposes each result
 * through LiveData, and deletes a post through publishDelete. freshData resets to page 0 and
 * loadMore advances the page, and both go through getData. getData sends page 0 results to
 * refreshData and stopRefresh, and later pages to loadMoreData. The flags isMore and isRefrshing
 * decide whether loadMore may fetch. User-facing messages go out through snackBarRes.
 */
package com.jalsalor.gzh.module.publicwelfare

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cn.leancloud.AVObject

import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class PublicWelfareViewModel : BaseViewModel() {

    /**
     * Set after each successful page: false when the response is empty, or when page 0 returns
     * fewer than pageSize items.
     */
    var isMore = false
    /**
     * Set only by freshData and cleared on error, on completion, on an empty response or when
     * there is no network; while it is true, loadMore does nothing.
     */
    var isRefrshing = false

    /**
     * Zero-based page index sent as "page"; it is stepped back by one when a later page cannot be
     * fetched.
     */
    var page = 0
    /**
     * Holds only the latest page's items; each response replaces it rather than appending.
     */
    var squares = arrayListOf<PublicWelfare>()

    val refreshData = MutableLiveData<ArrayList<PublicWelfare>>()
    val loadMoreData = MutableLiveData<ArrayList<PublicWelfare>>()
    val enableLoadMore = MutableLiveData<Boolean>()
    val canLoadMore = MutableLiveData<Boolean>()
    val stopRefresh = MutableLiveData<Void>()
    var showEmpty = ObservableBoolean()
    var pageSize = 30

    /**
     * Parsed once from stored preferences; its objectId is sent as user_token when deleting.
     */
    var userExtend = AVObject.parseAVObject( Preference.getString( KVConstants.EXTENDS_KEY ))

    fun freshData() {
        isRefrshing = true
        canLoadMore.value = false
        page = 0
        getData()
    }

    fun loadMore() {
        // Ignoring loadMore during a refresh keeps the page index from moving while page 0 is
        // being fetched.
        if (isRefrshing) return
        if (isMore) {
            page++
            getData()
        } else {
            // No further pages, so this only republishes false and makes no request.
            enableLoadMore.value = isMore
        }
    }

    fun getData() {

        if( !NetWorkUtils.isNetworkAvailable( Utils.getContext() ) ){
            snackBarRes.onNext( "请检查网络设置！" )
            isRefrshing = false
            // On page 0 the refresh indicator is stopped; on a later page the increment from
            // loadMore is undone so the next attempt asks for the same page.
            if( page == 0 ) stopRefresh.value = null else page--
            return
        }
        val map = hashMapOf<String, Any>()
        map["page"] = page
        // The city filter is added only when a city is stored.
        if( Preference.getString( KVConstants.CITY ).isNotEmpty() ) {
            map["city"] = Preference.getString( KVConstants.CITY )
            LogUtil.e( "success", Preference.getString( KVConstants.CITY ) )
        }

        map["verifyStatus"] = 0
        val disposable = UserModel().publishFindAll(map)
                .subscribe(
                        {
                            canLoadMore.value = true
                            isMore = true
                            // With pageSize 30, page 0 returning 12 items sets isMore false, but
                            // page 2 returning 12 items keeps it true; any empty response sets it
                            // false.
                            if( it.data.isNullOrEmpty() || (page == 0 && it.data.size < pageSize) ) {
                                LogUtil.e( "success", "isMore = false" + it.data?.size )
                                isMore = false
                            }
                            enableLoadMore.value = isMore
                            // A null list becomes an empty one.
                            squares = ( it.data ?: arrayListOf<PublicWelfare>() ) as ArrayList<PublicWelfare>
                            // The empty view appears only when page 0 is empty; an empty later
                            // page leaves the current list visible.
                            if( it.data.isNullOrEmpty() ){
                                isRefrshing = false;
                                if( page == 0 ) {
                                    showEmpty.set( true )
                                } else {
                                    showEmpty.set( false )
                                }
                            }else{
                                showEmpty.set( false )
                            }
                            LogUtil.e( "success", "," + it.data?.size)
                            if( page == 0 ){
                                refreshData.value = squares
                                stopRefresh.value = null
                            }else {
                                loadMoreData.value = squares
                            }
                        },
                        {
                            // A failure shows the empty view only on page 0; a later page is rolled back.
                            isRefrshing = false;
                            if( page > 0 ) page-- else showEmpty.set( true )
                            canLoadMore.value = true
                            // Republishes the isMore from the last success, since a failure does
                            // not change it.
                            enableLoadMore.value = isMore
                            stopRefresh.value = null
                            // A NetError's own message is shown; any other error gets a generic
                            // message.
                            if( it is NetError)
                                snackBarRes.onNext( it.message!!)
                            else
                                snackBarRes.onNext( "服务异常" )
                        },
                        {
                            LogUtil.e( "onion", "complete" )
                            isRefrshing = false;
                        }
                )
        addDisposable(disposable)
    }

    /**
     * On success this only shows a message; squares and the LiveData lists are not changed.
     */
    fun deletePublicWelfare( id: String ){

        if( !NetWorkUtils.isNetworkAvailable( Utils.getContext() ) ){
            snackBarRes.onNext( "请检查网络设置！" )
            return
        }
        val map = hashMapOf<String, Any>()
        map["user_token"] = userExtend.objectId
        map["id"] = id
        val disposable = UserModel().publishDelete( map )
                .subscribe(
                        {
                            snackBarRes.onNext( "删除成功" )
                        },
                        {
                            LogUtil.e( "onion", "error==" + it.printStackTrace() )
                            if( it is NetError)
                                snackBarRes.onNext( it.message!!)
                            else
                                snackBarRes.onNext( "服务异常" )
                        },
                        {
                        }
                )
        addDisposable(disposable)
    }



}
