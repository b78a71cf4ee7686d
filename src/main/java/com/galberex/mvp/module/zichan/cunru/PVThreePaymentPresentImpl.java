/*
 * Turns six server calls for the payment screen into view callbacks. Each public method hands the
 * caller's parameter map to the model together with an RxObservable, and that observable reports
 * back through one matching view method. On success the response is turned into a JSON string,
 * logged, parsed with fastjson and split on its status field. Status 0 passes the data object (or,
 * for the user-info lookup, the whole response) with msg; any other status passes null with msg. A
 * failure always reports status 999 with the same fixed network-timeout text. The presenter keeps
 * no state between calls beyond the view and model used through the base presenter.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVThreePaymentPresentImpl extends BasePresenter<CVThreePaymentPresent.IVVThreePaymentPresent, MVThreePaymentPresentImpl> implements CVThreePaymentPresent.IPVThreePaymentPresent {

    /**
     * The model is created here, so each presenter instance gets its own
     * MVThreePaymentPresentImpl; the mView and mModel used by every callback below come from the
     * base presenter this constructor feeds.
     */
    public PVThreePaymentPresentImpl(Context mContext, CVThreePaymentPresent.IVVThreePaymentPresent mView) {
        super(mContext, mView, new MVThreePaymentPresentImpl());
    }


    @Override
    public void fengpeiMaker(Map<String, String> map) {
        // The callback is passed first and the caller's map second; the map is not checked here,
        // so the caller must assemble every request parameter.
        mModel.fengpeiMaker(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                // The result arrives as a plain Object, so it is turned into a JSON string and
                // parsed into a fastjson JSONObject before any field is read; the same string is
                // logged, which puts the raw response in logcat.
                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "获取分配做市商接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                // Only status 0 counts as success: a reply with status 0 forwards its data object,
                // while a reply with status 1 forwards null data even if it carried some, and msg
                // is forwarded in both cases.
                if (status == 0) {
                    JSONObject data = object.getJSONObject("data");//数据
                    mView.callBackFengpeiMaker(status, data, object.getString("msg"));
                } else {
                    mView.callBackFengpeiMaker(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's failure message is dropped, so the view always receives status 999,
                // null data and the fixed timeout text, and must branch on 999 to recognise a
                // failed request.
                mView.callBackFengpeiMaker(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void changeRate(Map<String, String> map) {
        // Follows the same success and failure shape as the allocation request; only the log text
        // and the view callback differ.
        mModel.changeRate(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "美元换算汇率--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    JSONObject data = object.getJSONObject("data");//数据
                    mView.callBackChangeRate(status, data, object.getString("msg"));
                } else {
                    mView.callBackChangeRate(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackChangeRate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void buyPreesentCard(Map<String, String> map) {
        // Same pattern again: data on status 0, null otherwise, and 999 with the timeout text on
        // failure.
        mModel.buyPreesentCard(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "购买礼品卡接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    JSONObject data = object.getJSONObject("data");//数据
                    mView.callBackBuyPreesentCard(status, data, object.getString("msg"));
                } else {
                    mView.callBackBuyPreesentCard(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBuyPreesentCard(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getMain_info(Map<String, String> map) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "根据uid查询用户信息接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                // Unlike the other methods here, success passes the whole response object rather
                // than its data field, so the view reads data or other top-level keys itself.
                if (status == 0) {
                    mView.callBackGetUidInfo(status, object, object.getString("msg"));
                } else {
                    mView.callBackGetUidInfo(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetUidInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {

        // The two chat-sending methods differ only in which model call and which view callback
        // they use; both forward data on status 0 and null otherwise.
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "礼品卡界面调用发送 信息接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    JSONObject data = object.getJSONObject("data");//数据
                    mView.callBackSendChatMessage(status, data, object.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessageMaker(Map<String, String> map) {

        mModel.sendChatMessageMaker(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "调用发送信息给做市商接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    JSONObject data = object.getJSONObject("data");//数据
                    mView.callBackSendChatMessageMaker(status, data, object.getString("msg"));
                } else {
                    mView.callBackSendChatMessageMaker(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessageMaker(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
