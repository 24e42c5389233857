/*
 * Answers chat-member requests through VPromise. Local lookups resolve at once from
 * ChatMembersManagerUtil's table. Network lookups call userInfos on the ZB service, store each
 * returned member locally, then resolve with the list. A failed request, including a business
 * error turned into NetError, rejects the promise.
 */
package com.jalsalor.gzh.provider

import cn.leancloud.chatkit.db.entity.ConversationMember
import com.jalsalor.gzh.api.ServiceCenter
import com.jalsalor.gzh.module.chat.utils.ChatMembersManagerUtil
import com.jalsalor.gzh.net.XRetrofit
import com.jalsalor.gzh.utils.GlobalNetSupplyUtil
import com.solbeto.router.VPromise

/**
 * Router module zb://messageprovider (see Mirror_zb_messageprovider): the chat members' profiles,
 * kept in the chat kit's local table and fetched from /chat/userInfos, and the chat record.
 */
class MessageProvider {

    fun getChatUsersFromDb(user_token: String, promise: VPromise) {
        // A null result from the table is replaced by an empty list.
        promise.resolve(ChatMembersManagerUtil.queryAll(user_token) ?: ArrayList<ConversationMember>())
    }

    fun addChatUsersToDb(user_token: String, gender: Int, headImgUrl: String?, personalDesc: String?,
                         skillNameList: List<String>?, showName: String?, promise: VPromise) {
        val member = ConversationMember()
        member.userToken = user_token
        member.gender = gender
        member.headImgUrl = headImgUrl
        member.personalDesc = personalDesc
        member.skillNameList = skillNameList
        member.showName = showName
        // The member is stored first and then handed back through the promise.
        ChatMembersManagerUtil.insertData(member)
        promise.resolve(member)
    }

    fun getChatUsersFromNet(user_token: String, city_name: String?, promise: VPromise) {
        // Same endpoint as getChatUsersSingleFromNet, with city_name added; the city may be null.
        userInfos(hashMapOf("user_token" to user_token, "city_name" to city_name), promise)
    }

    fun getChatUsersSingleFromNet(user_token: String, promise: VPromise) {
        userInfos(hashMapOf("user_token" to user_token), promise)
    }

    fun addChatRecord(user_token: String, to_token: String) {
        GlobalNetSupplyUtil.addChatRecord(user_token, to_token)
    }

    /** Fetched members are stored locally before the promise is resolved with them. */
    private fun userInfos(params: Map<String, Any?>, promise: VPromise) {
        ServiceCenter.getZBService().userInfos(ServiceCenter.generateJsonRequestBody(params))
            .compose(XRetrofit.getScheduler()).compose(XRetrofit.getApiTransformer())
            .subscribe({
                val members = it.data ?: ArrayList()
                members.forEach { m -> ChatMembersManagerUtil.insertData(m) }
                promise.resolve(members)
            }, {
                // The promise is always rejected with an Exception; throwables that are not
                // Exceptions are wrapped.
                promise.reject(if (it is Exception) it else Exception(it))
            })
    }
}
