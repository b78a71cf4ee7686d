/*
 * Presenter for a recharge detail screen. Each public method passes the caller's parameter map
 * unchanged to one model request. It then turns the asynchronous reply into a call on the matching
 * view callback. Replies are turned into a JSON string, parsed with fastjson and branched on the
 * integer status field, where 0 counts as success. The view (mView), the model (mModel) and the
 * log TAG come from BasePresenter and are shared by all methods. A request that fails before a
 * reply arrives is reported to the view as status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFBRechargeDetailImpl extends BasePresenter<CVFBRechargeDetail.IVVFBRechargeDetail, MVFBRechargeDetailImpl>
        implements CVFBRechargeDetail.IPVFBRechargeDetail {
    /**
     * Builds a new MVFBRechargeDetailImpl for each presenter, so each screen instance gets its own
     * model object.
     */
    public PVFBRechargeDetailImpl(Context mContext, CVFBRechargeDetail.IVVFBRechargeDetail mView) {
        super(mContext, mView, new MVFBRechargeDetailImpl());
    }

    @Override
    public void user_Buy(Map<String, String> m) {
        mModel.user_buy(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                // getInteger returns an Integer that is unboxed here, so a reply with no status
                // field throws a NullPointerException instead of reaching the view.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackuser_Buy(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackuser_Buy(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                // 999 is not read from the server; it marks a request that produced no reply, and
                // the message is fixed text rather than the failure string s.
                mView.callbackuser_Buy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void cancel_Order(Map<String, String> m) {
        mModel.cancel(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackcancel_Order(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callbackcancel_Order(status, false, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callbackcancel_Order(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void getUserInfo(Map<String, String> m) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackgetUserInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackgetUserInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String s) {
                mView.callbackgetUserInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void sendChatMessage(Map<String, String> m) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "发送聊天信息接口返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackSendChatMessage(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }

    @Override
    public void getRecord(Map<String, String> m) {
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String json = SysUtils.getJsonString(o);
                Log.i(TAG, "发送聊天信息接口返回--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetRecord(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String s) {
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, m);
    }


}
