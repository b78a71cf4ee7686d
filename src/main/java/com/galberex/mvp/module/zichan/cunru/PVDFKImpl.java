/*
 * Handles five server actions for one order screen: cancelling an OTC order, confirming a buy
 * payment, loading the user's profile, sending a chat message and fetching a record. Each method
 * passes the caller's map to a model call along with an RxObservable callback. Every callback
 * parses the reply and reads status. On status 0 it gives the view the whole reply, on any other
 * status it gives null, and on a transport failure it reports status 999 with a fixed timeout
 * message. Nothing in this class ties the methods to a call order.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVDFKImpl extends BasePresenter<CVDFK.IVVDFK, MVDFKImpl>
        implements CVDFK.IPVDFK {
    public PVDFKImpl(Context context, CVDFK.IVVDFK ivvdfk) {
        super(context, ivvdfk, new MVDFKImpl());
    }

    @Override
    public void cancelOrder(Map<String, String> param) {
        // The presenter and model names differ here: cancelOrder goes through cancel_OTC_Order,
        // and its reply comes back through callBackcancelOrder.
        mModel.cancel_OTC_Order(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "获取福袋列表接口--->" + json_data);
                // Status is read as a primitive int, so a reply with no status field throws here
                // and the view is not called.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Only status 0 carries the parsed reply. For any other status the view gets a
                    // null object and must treat the case as a failure described by msg.
                    mView.callBackcancelOrder(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackcancelOrder(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackcancelOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void pay_Suc(Map<String, String> param) {
        // pay_Suc is wired to the model's user_buy request.
        mModel.user_buy(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + json_data);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // On success the whole reply object is passed, not a data field, so the view
                    // reads the result from the top level.
                    mView.callBackpay_Suc(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackpay_Suc(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackpay_Suc(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void getUserInfo(Map<String, String> param) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + json_data);
                int status = jsonObject.getInteger("status");
                if (status ==0 ){
                    mView.callbackgetUserInfo(status,jsonObject,jsonObject.getString("msg"));
                }else{
                    mView.callbackgetUserInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // The error string from onFail is dropped, so for any transport failure the view
                // sees only the fixed message.
                mView.callbackgetUserInfo(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void sendChatMessage(Map<String, String> param) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                // Here the reply is logged before parsing, so a reply that fails to parse still
                // appears in the log before parseObject throws.
                Log.i(TAG, "发送聊天信息接口返回--->" + json_data);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackSendChatMessage(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void getRecord(Map<String, String> param) {
        // getRecord uses the same mapping as the other methods: whatever fields the reply holds
        // stay nested inside the object the view receives on status 0.
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String json_data = SysUtils.getJsonString(obj);
                Log.i(TAG, "发送聊天信息接口返回--->" + json_data);
                JSONObject jsonObject = JSONObject.parseObject(json_data);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetRecord(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Status 999 here means the request itself did not complete. It is not a status
                // that the server returned.
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
}
