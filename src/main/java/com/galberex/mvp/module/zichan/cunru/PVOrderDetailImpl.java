/*
 * Presenter that sends order-detail, cancel, user-info, chat and record requests, plus the
 * UserRelease call, to its model and turns each reply into a view callback. Every public method
 * hands the caller's parameter map to one model call, together with an anonymous RxObservable. On
 * success, the result is turned into a JSON string by SysUtils and parsed with fastjson, and its
 * "status" field picks the branch. On failure, the view gets code 999 and a fixed network-timeout
 * message. The presenter keeps no state of its own and uses only the mModel and mView fields from
 * BasePresenter.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOrderDetailImpl extends BasePresenter<CVOrderDetail.IVVOrderDetail, MVOrderDetailImpl> implements CVOrderDetail.IPVOrderDetail {
    public PVOrderDetailImpl(Context context, CVOrderDetail.IVVOrderDetail iView) {
        // Each presenter builds its own MVOrderDetailImpl model, so no two presenters share a
        // model instance.
        super(context, iView, new MVOrderDetailImpl());
    }

    @Override
    public void getDetail(Map<String, String> map) {
        // On success the view receives the whole parsed reply, including "status" and "msg", not
        // just its "data" field.
        mModel.get_OderDetail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取福袋列表接口--->" + jsonString);
                // getInteger returns an Integer, and unboxing it into int throws a
                // NullPointerException when the reply has no "status" key.
                int status = jsonObject.getInteger("status");
                // Only status 0 counts as success; for example, {"status":0,"msg":"ok"} gives
                // callBackgetDetail(0, reply, "ok"), while {"status":3,"msg":"x"} gives
                // callBackgetDetail(3, null, "x").
                if (status == 0) {
                    mView.callBackgetDetail(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callBackgetDetail(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callBackgetDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void cancelOrder(Map<String, String> map) {
        // Same flow as getDetail; the full reply on status 0 lets the view read any fields the
        // cancel response carries.
        mModel.cancel_OTC_Order(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取福袋列表接口--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackcancelOrder(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callBackcancelOrder(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callBackcancelOrder(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getUserInfo(Map<String, String> map) {
        // Forwards the whole reply on status 0, so the view is responsible for picking user fields
        // out of it.
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackgetUserInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackgetUserInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callbackgetUserInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                // Here the raw string is logged before parsing, so it reaches the log even if
                // parseObject fails on it.
                Log.i(TAG, "发送聊天信息接口返回--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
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
        }, map);
    }

    @Override
    public void getRecord(Map<String, String> map) {
        // Same ordering as sendChatMessage: log first, then parse, then branch on status.
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG, "发送聊天信息接口返回--->" + jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetRecord(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackgetRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void UserRelease(Map<String, String> map) {
        // Same success and failure contract as the other methods: full reply on status 0, null
        // data with the server "msg" otherwise, and 999 on failure.
        mModel.user_Release(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取收款信息接口--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackUserRelease(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    //失败
                    mView.callBackUserRelease(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败
                mView.callBackUserRelease(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
