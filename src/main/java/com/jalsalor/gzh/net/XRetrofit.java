/*
 * Builds one shared Retrofit lazily on the first get, using the base URL from the provider
 * registered beforehand and the Gson and RxJava 2 adapters; service proxies come from it. The two
 * transformers are composed onto request Flowables. One moves the work to io and the results to
 * the main thread, and the other turns business-error bodies into NetError.
 */
package com.jalsalor.gzh.net;

import com.jalsalor.gzh.api.BaseOutPut;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 入口: 服务地址由注册的 BaseNetConfigProvider 给出
 */
public class XRetrofit {
    private static BaseNetConfigProvider provider;
    private static Retrofit retrofit;

    public static void registerProvider(BaseNetConfigProvider netProvider) {
        provider = netProvider;
    }

    /**
     * registerProvider must run before the first get, and a later registration does not change a
     * Retrofit already built. synchronized keeps concurrent first calls from building two.
     */
    public static synchronized <S> S get(Class<S> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(provider.configBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * 请求在 io 线程, 结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 错误的返回 (code 不为 BaseOutPut.SUCCESS) 变为 NetError
     */
    public static <T extends BaseOutPut> FlowableTransformer<T, T> getApiTransformer() {
        // The error carries the body's message, so subscribers can show it.
        return upstream -> upstream.flatMap(model -> model.isBizError()
                ? Flowable.<T>error(new NetError(model.getMsg()))
                : Flowable.just(model));
    }
}
