/*
 * Message list call: sends the map as JSON through the shared ZBService and returns a Flowable of
 * Message lists after XRetrofit's scheduler and API transformers.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.Message;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 消息
 */
public class MessageModel {
    public Flowable<BaseOutPut<ArrayList<Message>>> messageFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().messageFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
