/*
 * Demand, application and comment calls. Every method posts its map as a JSON body through the
 * shared ZBService, then composes XRetrofit's scheduler transformer and then its API transformer,
 * in that order. Only the endpoint and the payload type differ between methods, so a new call
 * follows the same three steps.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.ApplyersResponse;
import com.jalsalor.gzh.api.response.Demand;
import com.jalsalor.gzh.api.response.PublicWelfareComment;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 需求、报名与公益评论
 */
public class DemandModel {
    /**
     * Payload is a list of Demand, the same type applyFindAll returns.
     */
    public Flowable<BaseOutPut<ArrayList<Demand>>> demandFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().demandFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> postDemand(Map<String, Object> columns){
        return  ServiceCenter.getZBService().postDemand(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is one ApplyersResponse: the demand, an applicant record and the list of applicants.
     */
    public Flowable<BaseOutPut<ApplyersResponse>> demandApplysDetail(Map<String, Object> columns){
        return  ServiceCenter.getZBService().demandApplysDetail(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> demandAcceptance(Map<String, Object> columns){
        return  ServiceCenter.getZBService().demandAcceptance(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Returns Demand items, like demandFindAll, but from the apply endpoint.
     */
    public Flowable<BaseOutPut<ArrayList<Demand>>> applyFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().applyFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> applyDemand(Map<String, Object> columns){
        return  ServiceCenter.getZBService().applyDemand(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * /apply/detail
     */
    public Flowable<BaseOutPut<ApplyersResponse>> applyNoticeDemand(Map<String, Object> columns){
        // Calls the applysDetail endpoint, not one named after this method, and yields the same
        // ApplyersResponse type as demandApplysDetail.
        return  ServiceCenter.getZBService().applysDetail(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * No typed payload; only the envelope's code and message are available.
     */
    public Flowable<BaseOutPut> applyAgree(Map<String, Object> columns){
        return  ServiceCenter.getZBService().applyAgree(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is a list of PublicWelfareComment for the given parameters.
     */
    public Flowable<BaseOutPut<ArrayList<PublicWelfareComment>>> publishCommentFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().publishCommentFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is the single PublicWelfareComment in the envelope's data.
     */
    public Flowable<BaseOutPut<PublicWelfareComment>> publishCommentPost(Map<String, Object> columns){
        return  ServiceCenter.getZBService().publishCommentPost(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
