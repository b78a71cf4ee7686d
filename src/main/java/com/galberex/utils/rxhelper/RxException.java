package com.galberex.utils.rxhelper;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * 把请求异常转换为可读的提示文字
 */
public class RxException extends Exception {

    public RxException(String message, Throwable cause) {
        super(message, cause);
    }

    public static RxException handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时，请检查您的网络状态，稍后重试！";
        } else if (e instanceof IOException) {
            message = "网络连接失败，请检查您的网络状态";
        } else if (e instanceof JSONException) {
            message = "数据解析错误";
        } else {
            message = "未知错误";
        }
        return new RxException(message, e);
    }
}
