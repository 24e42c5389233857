/*
 * Loads the stored user's list of city chat groups and exposes it through the refreshData LiveData
 * and the showEmpty flag. The user is parsed from preferences once, when the view model is built.
 * freshData resets page and calls getData, which checks the network and then calls
 * ChatModel.cityChatList with the user's objectId. On success, chatCitys is replaced and posted.
 * On failure, showEmpty is set and a message goes to snackBarRes, and the subscription is tracked
 * by addDisposable.
 */
package com.jalsalor.gzh.module.chat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import cn.leancloud.AVObject
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.BaseOutPut
import com.jalsalor.gzh.api.bizmodel.ChatModel
import com.jalsalor.gzh.api.response.ChatCity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.net.NetError
import com.jalsalor.gzh.utils.NetWorkUtils

class ChatGroupCityViewModel : BaseViewModel() {
    var page: Int = 0
    var chatCitys = ArrayList<ChatCity>()
    val refreshData = MutableLiveData<ArrayList<ChatCity>>()
    var pageSize = 30
    var userExtend: UserExtend
    var showEmpty: ObservableBoolean

    init {
        // The cast throws if the parsed object is not a UserExtend.
        userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        showEmpty = ObservableBoolean(false)
    }

    fun freshData() {
        page = 0
        getData()
    }

    private fun getData() {
        // With no network, only a snackbar message is pushed, and showEmpty and refreshData keep
        // their earlier values.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            snackBarRes.onNext("请检查网络设置！")
            return
        }

        //发起请求获取聊天列表
        val chatmodel = ChatModel()
        val map = HashMap<String, Any?>()
        map["user_token"] = userExtend.objectId
        val s = chatmodel.cityChatList(map)
                .subscribe({ t_city: BaseOutPut<ArrayList<ChatCity>> ->
                    showEmpty.set(false)
                    chatCitys = t_city.data as ArrayList<ChatCity>
                    refreshData.value = chatCitys
                }, { t: Throwable ->
                    showEmpty.set(true)
                    LogUtil.e("onion", "error==${t.printStackTrace()}")
                    // NetError messages are shown as they are, and any other error gets a generic
                    // service-error text.
                    if (t is NetError) {
                        snackBarRes.onNext(t.message!!)
                    } else {
                        snackBarRes.onNext("服务异常")
                    }
                }) {
                    LogUtil.e("onion", "complete")
                }

        addDisposable(s)
    }
}
