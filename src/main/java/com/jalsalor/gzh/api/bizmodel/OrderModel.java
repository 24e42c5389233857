/*
 * Order and payment calls. Each sends its map as a JSON body through the shared ZBService and
 * composes XRetrofit's scheduler transformer, then its API transformer.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.CouponSelectedResponse;
import com.jalsalor.gzh.api.response.OrderPayInfo;
import com.jalsalor.gzh.module.pay.bean.PayData;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 订单与支付
 */
public class OrderModel {
    /**
     * Payload is PayData from the pay module rather than a class from the response package.
     */
    public Flowable<BaseOutPut<PayData>> orderCreate(Map<String, Object> columns){
        return  ServiceCenter.getZBService().orderCreate(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload is an OrderPayInfo with the applicant, amount, pay methods and coupon.
     */
    public Flowable<BaseOutPut<OrderPayInfo>> orderPayInfo(Map<String, Object> columns){
        return  ServiceCenter.getZBService().orderPayInfo(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * No typed payload; callers read only the envelope's code and message.
     */
    public Flowable<BaseOutPut> orderSuccess(Map<String, Object> columns){
        return  ServiceCenter.getZBService().orderSuccess(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * Payload carries the discount, total and amount to pay, all as strings.
     */
    public Flowable<BaseOutPut<CouponSelectedResponse>> orderCoupon(Map<String, Object> columns){
        return  ServiceCenter.getZBService().orderCoupon(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
