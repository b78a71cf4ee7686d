package com.galberex.mvp.base;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.galberex.api.ApiDns;
import com.galberex.api.DevMvpService;
import com.galberex.api.Url;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Model 基类：提供 Retrofit 接口单例，并统一管理订阅
 */
public class BaseModel {

    /**
     * RxTransformer.switchSchedulers 订阅时把 Disposable 加入这里
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();

    private static DevMvpService service;
    private static String serviceBaseUrl;

    /**
     * 服务器地址：系统属性 galberex.baseUrl（指向本机的替身服务器），否则为正式地址
     */
    public DevMvpService apiService() {
        String baseUrl = System.getProperty("galberex.baseUrl", Url.BASE_URL_OUT);
        synchronized (BaseModel.class) {
            if (service == null || !baseUrl.equals(serviceBaseUrl)) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .dns(new ApiDns())
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build();
                // 返回体由 fastjson 解析为 JSONObject，SysUtils.getJsonString 再转回 JSON 文本
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(Retrofit2ConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(DevMvpService.class);
                serviceBaseUrl = baseUrl;
            }
            return service;
        }
    }
}
