/*
 * Fetches weather for a city by posting a caller-built map to /weather/city, passing the Flowable
 * through the same two XRetrofit transformers the other models use.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.WeatherResult;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

public class WeatherModel {
    public Flowable<BaseOutPut<WeatherResult>> weatherCity(Map<String, Object> columns){
        return  ServiceCenter.getZBService().weatherCity(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
