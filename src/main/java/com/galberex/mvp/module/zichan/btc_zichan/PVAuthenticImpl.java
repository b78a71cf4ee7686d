/*
 * Presenter that sends five server requests for its view and turns each reply into one view
 * callback. Each public method hands the caller's map to the matching model call together with an
 * RxObservable. On a reply, that callback renders it to a string with SysUtils.getJsonString,
 * parses it with fastjson and branches on the integer "status". A status of 0 is success; any
 * other value forwards the server "msg" with a null payload. A model failure becomes status 999
 * with a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAuthenticImpl extends BasePresenter<CVAuthentic.IVVAuthentic, MVAuthenticImpl> implements CVAuthentic.IPVAuthentic {
    /**
     * Creates its own model instance and hands it to BasePresenter with the context and view; that
     * base class supplies the mModel, mView and TAG used below.
     */
    public PVAuthenticImpl(Context context, CVAuthentic.IVVAuthentic View) {
        super(context, View, new MVAuthenticImpl());
    }

    @Override
    public void takeOutCurrency(Map<String, String> jsonObject) {
        // On status 0 only the "data" object reaches the view, and the message argument is an
        // empty string rather than the server msg.
        mModel.takeOutCurrency(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "卖出usdc接口--->" + str);
                // fastjson's getInteger returns a boxed value, so if the reply has no "status" key
                // the unboxing into int throws NullPointerException and no view callback runs.
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callbackTakeOutCurrency(status_str, jsonObj.getJSONObject("data"), "");
                } else {
                    mView.callbackTakeOutCurrency(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                // The model's errorMsg is dropped: the view always gets 999 and a fixed timeout
                // text, which lets it tell a transport failure apart from a server status.
                mView.callbackTakeOutCurrency(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void verifyID(Map<String, String> jsonObject) {
        // Same flow as takeOutCurrency: the view gets the "data" object and an empty message on
        // status 0, or null and the server msg otherwise.
        mModel.verifyID(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "卖出usdc接口--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callbackverifyID(status_str, jsonObj.getJSONObject("data"), "");
                } else {
                    mView.callbackverifyID(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackverifyID(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }



    @Override
    public void getPayPassword_status(Map<String, String> jsonObject) {
        // Unlike the two calls above, success passes the whole parsed reply rather than just
        // "data", plus the server msg, so the view must pull the fields out itself.
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callBackPayPassword(status_str, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callBackPayPassword(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }


    @Override
    public void yanzhengPayPassword(Map<String, String> jsonObject) {

        // Same whole-reply handling as getPayPassword_status: status 0 hands over jsonObj and any
        // other status hands over null, so the view must check the code before touching the
        // payload.
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "验证支付密码接口--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callbackYanzhengPayPassword(status_str, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callbackYanzhengPayPassword(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void getName(Map<String, String> currencyMap) {
        // The map is sent to the model unchanged; on success the complete reply object and its msg
        // are forwarded.
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object t) {

                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "编辑银行卡接口--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callBackgetName(status_str, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callBackgetName(status_str, null, jsonObj.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetName(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, currencyMap);
    }
}
