/*
 * Hands out one lazily created ZBService shared by all callers, and turns a parameter map into a
 * JSON request body with Gson.
 */
package com.jalsalor.gzh.api;

import com.google.gson.Gson;
import com.jalsalor.gzh.api.interfaces.ZBService;
import com.jalsalor.gzh.net.XRetrofit;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ServiceCenter {
    private static ZBService zbService;

    /**
     * Synchronized so that concurrent first calls still create only one service instance.
     */
    public static synchronized ZBService getZBService() {
        if (zbService == null) {
            zbService = XRetrofit.get(ZBService.class);
        }
        return zbService;
    }

    /**
     * 参数以 JSON 作为请求体
     */
    public static RequestBody generateJsonRequestBody(Map<String, Object> columns) {
        // Traced: a map holding page=1 becomes the body {"page":1} with the JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(columns));
    }
}
