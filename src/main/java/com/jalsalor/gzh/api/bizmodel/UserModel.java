/*
 * Wraps the user-related endpoints of the service returned by ServiceCenter.getZBService so
 * callers can pass a plain map of request fields. Each method turns that map into a body with
 * ServiceCenter.generateJsonRequestBody and calls the matching endpoint. It then applies
 * XRetrofit.getScheduler followed by XRetrofit.getApiTransformer to the returned Flowable, in that
 * order. The class keeps no state, so one instance can serve any number of calls. The body is
 * built as soon as a method is called, and the Flowable is handed back for the caller to subscribe
 * to.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.ActWuyiResponse;
import com.jalsalor.gzh.api.response.Coupon;
import com.jalsalor.gzh.api.response.MoneyRecord;
import com.jalsalor.gzh.api.response.MoneyRecordResponse;
import com.jalsalor.gzh.api.response.PublicWelfare;
import com.jalsalor.gzh.api.response.User;
import com.jalsalor.gzh.api.response.Version;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * user model
 *
 */

public class UserModel {
    /**
     * Posts the map to /user/extend and yields the envelope carrying a User. No key is added or
     * checked here, so the caller must supply every field the server expects.
     */
    public Flowable<BaseOutPut<User>> userExtend(Map<String, Object> columns){
        // Both compose calls wrap the previous Flowable, so the API transformer works on the
        // output of the scheduler transformer; swapping them changes which one sees the other's
        // result.
        return  ServiceCenter.getZBService().userExtend(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * The result wraps a MoneyRecordResponse from /money/record, while moneyTrusteeship below
     * returns a bare list of MoneyRecord items instead.
     */
    public Flowable<BaseOutPut<MoneyRecordResponse>> moneyRecord(Map<String, Object> columns){
        return  ServiceCenter.getZBService().moneyRecord(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut<ArrayList<MoneyRecord>>> moneyTrusteeship(Map<String, Object> columns){
        return  ServiceCenter.getZBService().moneyTrusteeship(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Returns the raw BaseOutPut envelope with no payload type, as do publishDelete, extendBindCid
     * and configLogin.
     */
    public Flowable<BaseOutPut> withdrawCreated(Map<String, Object> columns){
        return  ServiceCenter.getZBService().withdrawCreated(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
    public Flowable<BaseOutPut> publishDelete(Map<String, Object> columns){
        return  ServiceCenter.getZBService().publishDelete(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut<ArrayList<PublicWelfare>>> publishFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().publishFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut> extendBindCid(Map<String, Object> columns){
        return  ServiceCenter.getZBService().extendBindCid(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut<ActWuyiResponse>> configFind(Map<String, Object> columns){
        return  ServiceCenter.getZBService().configFind(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Despite its name, this calls the endpoint bound to /coupon/login rather than a config path.
     */
    public Flowable<BaseOutPut> configLogin(Map<String, Object> columns){
        return  ServiceCenter.getZBService().configLogin(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Chooses the coupon list by type: 1 posts to couponEffective and 2 to couponUsed. Any other
     * value, such as 0, 3 or -1, falls through to couponOverdue. For example, copuon(map, 2)
     * returns the used-coupon Flowable, and copuon(map, 5) returns the overdue one.
     */
    public Flowable<BaseOutPut<ArrayList<Coupon>>> copuon(Map<String, Object> columns,int type){
        Flowable<BaseOutPut<ArrayList<Coupon>>> flowable;
        if (type==1){
            flowable=  ServiceCenter.getZBService().couponEffective(ServiceCenter.generateJsonRequestBody(columns)).compose(
                    XRetrofit.getScheduler()).compose(
                    XRetrofit.getApiTransformer());
        }
        else if (type==2){
            flowable=  ServiceCenter.getZBService().couponUsed(ServiceCenter.generateJsonRequestBody(columns)).compose(
                    XRetrofit.getScheduler()).compose(
                    XRetrofit.getApiTransformer());
        }else {
            flowable=  ServiceCenter.getZBService().couponOverdue(ServiceCenter.generateJsonRequestBody(columns)).compose(
                    XRetrofit.getScheduler()).compose(
                    XRetrofit.getApiTransformer());
        }
        return flowable;
    }

    /**
     * Both worker calls return a list of User and differ only in the endpoint they post to:
     * /worker/findAll here and /worker/search below.
     */
    public Flowable<BaseOutPut<ArrayList<User>>> workerFindAll(Map<String, Object> columns){
        return  ServiceCenter.getZBService().workerFindAll(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    public Flowable<BaseOutPut<ArrayList<User>>> workerSearch(Map<String, Object> columns){
        return  ServiceCenter.getZBService().workerSearch(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Posts to /config/version and yields the Version payload.
     */
    public Flowable<BaseOutPut<Version>> version(Map<String,Object> columsn){
        return ServiceCenter.getZBService().version(ServiceCenter.generateJsonRequestBody(columsn)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
