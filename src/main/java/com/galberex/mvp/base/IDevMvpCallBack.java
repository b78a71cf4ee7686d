package com.galberex.mvp.base;

/**
 * 网络请求回调
 */
public interface IDevMvpCallBack<T> {

    void onSuccess(T t);

    void onFail(String errorMsg);
}
