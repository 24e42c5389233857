/*
 * Topic calls. Each method posts its map as a JSON body through the shared ZBService, then applies
 * XRetrofit's scheduler transformer followed by its API transformer. Listing calls return Topic or
 * TopicComment lists; posting a comment returns that comment; the remaining calls return only the
 * envelope.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.Topic;
import com.jalsalor.gzh.api.response.TopicComment;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 缘探
 */
public class TopicModel {
    /**
     * topicFind and topicOwner share the payload type, a list of Topic; only the endpoint differs.
     */
    public Flowable<BaseOutPut<ArrayList<Topic>>> topicFind(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicFind(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut<ArrayList<Topic>>> topicOwner(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicOwner(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * topicPost, topicLike, topicRecommend and topicWithdraw give no typed payload, so success
     * shows only through the envelope's code.
     */
    public Flowable<BaseOutPut> topicPost(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicPost(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> topicLike(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicLike(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is the single TopicComment in the envelope's data.
     */
    public Flowable<BaseOutPut<TopicComment>> topicComment(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicComment(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is a list of TopicComment, each with content, date and user.
     */
    public Flowable<BaseOutPut<ArrayList<TopicComment>>> topicCommentList(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicCommentList(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> topicRecommend(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicRecommend(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> topicWithdraw(Map<String, Object> columns){
        return  ServiceCenter.getZBService().topicWithdraw(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
