/*
 * Chat calls: each method serialises its map into a JSON body, calls the matching ZBService
 * endpoint, then applies XRetrofit's scheduler transformer followed by its API transformer. The
 * result is a Flowable of the response envelope, typed where the endpoint returns a payload.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.ChatCity;
import com.jalsalor.gzh.api.response.ChatUserResponse;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 聊天: 城市群聊、私聊记录
 */
public class ChatModel {
    /**
     * joinCity and addChatRecord return the envelope with no typed payload.
     */
    public Flowable<BaseOutPut> joinCity(Map<String, Object> columns){
        return  ServiceCenter.getZBService().joinCity(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> addChatRecord(Map<String, Object> columns){
        return  ServiceCenter.getZBService().addChatRecord(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Each list entry pairs a user's name, token and avatar with an update time.
     */
    public Flowable<BaseOutPut<ArrayList<ChatUserResponse>>> userChatList(Map<String, Object> columns){
        return  ServiceCenter.getZBService().userChatList(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Each city entry is a conversation id with its name.
     */
    public Flowable<BaseOutPut<ArrayList<ChatCity>>> cityChatList(Map<String, Object> columns){
        return  ServiceCenter.getZBService().cityChatList(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
