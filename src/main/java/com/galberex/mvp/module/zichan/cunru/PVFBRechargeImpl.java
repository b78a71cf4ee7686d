/*
 * Presenter for a recharge screen that runs five separate requests. Each one passes the caller's
 * map to one model method and reports the parsed reply through its own view callback. Every reply
 * is parsed with fastjson and branched on its integer status field: accepted statuses pass the
 * parsed object to the view, and others pass null with the server's msg. The view and model are
 * held by BasePresenter, with the model created in the constructor. A request that fails before a
 * reply arrives is reported as status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFBRechargeImpl extends BasePresenter<CVFBRecharge.IVVFBRecharge, MVFBRechargeImpl> implements CVFBRecharge.IPVFBRecharge {

    public PVFBRechargeImpl(Context context, CVFBRecharge.IVVFBRecharge iricon) {
        // The model is created here rather than passed in, so each presenter owns its own
        // MVFBRechargeImpl.
        super(context, iricon, new MVFBRechargeImpl());
    }

    /**
     * 查询用户实名认证信息获取
     */
    @Override
    public void getRealNmeInfo(Map<String, String> m) {

        mModel.getRealNmeInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // The status is unboxed from an Integer, so a reply without a status field throws
                // before any view callback runs.
                int status = jsonObject.getInteger("status");
                // Only this request accepts status 3 as well as 0, and both hand the parsed object
                // to the view. So status 3 gives (3, json, msg), while status 1 gives (1, null,
                // msg).
                if (status == 0 || status == 3) {
                    mView.CallBacRealNmeInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.CallBacRealNmeInfo(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                // 999 never comes from the server here; it stands for a request with no reply, and
                // the failure string s is not shown to the view.
                mView.CallBacRealNmeInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void disposal_Buy(Map<String, String> m) {
        // The interface method disposal_Buy delegates to the model method diposal_buy. Only status
        // 0 forwards the parsed reply.
        mModel.diposal_buy(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackdisposal_Buy(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackdisposal_Buy(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callbackdisposal_Buy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void get_Rate(Map<String, String> m) {
        // get_Rate calls the model's get_RatebyCode, while get_Price below calls get_Rate_Price.
        // These are separate requests with separate view callbacks, so their results arrive
        // independently and in no fixed order.
        mModel.get_RatebyCode(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackget_Rate(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackget_Rate(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callbackget_Rate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }


    @Override
    public void get_DFK_Order(Map<String, String> m) {

        // Calls the model method of the same name and reports through callbackget_DFK_Order, using
        // the same status-0 rule.
        mModel.get_DFK_Order(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackget_DFK_Order(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackget_DFK_Order(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callbackget_DFK_Order(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }
    @Override
    public void get_Price(Map<String, String> map) {

        // The parameter map is passed to get_Rate_Price unchanged; the result goes only to
        // callbackget_Price.
        mModel.get_Rate_Price(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackget_Price(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackget_Price(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                // Failures use the same 999 code and fixed timeout text as the other requests, so
                // the view cannot tell which network error occurred.
                mView.callbackget_Price(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }


}
