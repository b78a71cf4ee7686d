/*
 * Sends five requests, each with a parameter map from the caller, to a MVSoldUsdsDetailImpl model,
 * and turns each reply into a call on the matching view callback. Every handler parses the reply
 * with fastjson and reads its integer "status". It passes the parsed object on only when status is
 * 0, and null otherwise, with the reply's "msg" in both cases. A failure reported through onFail
 * reaches the same callback as status 999, with no data and a fixed message asking the user to
 * check the network and retry later. mModel and mView come from BasePresenter and are shared by
 * all five handlers.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldUsdsDetailImpl extends BasePresenter<CVSoldUsdsDetail.IVVSoldUsdsDetail, MVSoldUsdsDetailImpl> implements CVSoldUsdsDetail.IPVSoldUsdsDetail{
    /**
     * The base constructor receives the context, the view and a MVSoldUsdsDetailImpl created here,
     * so each instance has its own model.
     */
    public PVSoldUsdsDetailImpl(Context context, CVSoldUsdsDetail.IVVSoldUsdsDetail repotsProScreenView) {
        super(context, repotsProScreenView, new MVSoldUsdsDetailImpl());
    }


    @Override
    public void getDetail(Map<String, String> map) {
        // The map goes to the model as given, and the result comes back through the RxObservable's
        // onSuccess or onFail rather than as a return value, so the caller must wait for
        // callBackgetDetail.
        mModel.getRelease_Detail(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"获取收款信息接口--->"+json);
                // If the reply has no "status" key, getInteger returns null and unboxing it into
                // int throws a NullPointerException before any view callback runs.
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackgetDetail(status,object,object.getString("msg"));
                }else{
                    // For a reply with status 3 and msg "x", the view gets (3, null, "x"), so on
                    // any non-zero status it has only the message to work with.
                    mView.callBackgetDetail(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetDetail(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void UserRelease(Map<String, String> map) {
        // Follows the same status-0-or-null relay as getDetail, through the model's user_Release
        // and the view's callBackUserRelease.
        mModel.user_Release(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"获取收款信息接口--->"+json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackUserRelease(status,object,object.getString("msg"));
                }else{
                    mView.callBackUserRelease(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackUserRelease(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getUserInfo(Map<String, String> map) {
        // Uses the same relay through getMain_info and callbackgetUserInfo, so user data reaches
        // the view only on status 0.
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                JSONObject object = JSONObject.parseObject(json);
                Log.i(TAG,"获取我的界面用户信息接口返回的参数--->"+json);
                int status = object.getInteger("status");

                if (status==0){
                    mView.callbackgetUserInfo(status,object,object.getString("msg"));
                }else{
                    mView.callbackgetUserInfo(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackgetUserInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        // The same pattern again: the reply is logged before parsing, and only status 0 hands the
        // parsed object to callBackSendChatMessage.
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"发送聊天信息接口返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackSendChatMessage(status,object,object.getString("msg"));
                }else {
                    mView.callBackSendChatMessage(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackSendChatMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getRecord(Map<String, String> map) {
        // Relays through the model's getRecord, and a non-zero status gives callBackgetRecord null
        // data.
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String json = SysUtils.getJsonString(t);
                Log.i(TAG,"发送聊天信息接口返回--->"+json);
                JSONObject object = JSONObject.parseObject(json);
                int status = object.getInteger("status");
                if (status==0){
                    mView.callBackgetRecord(status,object,object.getString("msg"));
                }else {
                    mView.callBackgetRecord(status,null,object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
