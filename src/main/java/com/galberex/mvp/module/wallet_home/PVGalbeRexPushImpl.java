/*
 * Forwards four independent requests to the model built in the constructor, each with an
 * RxObservable callback that turns the reply into exactly one view callback. A successful reply is
 * converted to a JSON string, parsed, and split on its integer status: status 0 hands parsed data
 * to the view, any other status hands over null, and both pass the server's msg. A failed request
 * hands over status 999, null data and a fixed network-timeout message. The view therefore learns
 * of server errors and transport failures through the same callback and must branch on status.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGalbeRexPushImpl extends BasePresenter<CVGalbeRexPush.IVVGalbeRexPush, MVGalbeRexPushImpl>
        implements CVGalbeRexPush.IPVGalbeRexPush {


    /**
     * Creates its own MVGalbeRexPushImpl model for BasePresenter; mModel, mView and TAG used below
     * are not declared here and come from that base class.
     */
    public PVGalbeRexPushImpl(Context mContext, CVGalbeRexPush.IVVGalbeRexPush mView) {
        super(mContext, mView, new MVGalbeRexPushImpl());
    }

    @Override
    public void getChatMessageList(Map<String, String> params) {
        mModel.getChatMessageList(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取聊天数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // getInteger returns an Integer that is unboxed into an int, so a reply with no
                // status field throws a NullPointerException here and the view callback is never
                // made.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // On success the whole parsed reply goes to the view, not just a data field,
                    // so the view reads its own keys from it.
                    mView.callBackChatMessageList(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackChatMessageList(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The model's msg is ignored and replaced with a fixed text; a server reply that
                // itself carried status 999 would look the same to the view apart from its
                // message.
                mView.callBackChatMessageList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void select_memberShip(Map<String, String> params) {
        mModel.select_memberShip(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "无限会员首页接口--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Unlike the other three requests, success here passes only the reply's data
                    // object, which is null if the reply has no such field.
                    mView.callBackSelectMemberShip(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackSelectMemberShip(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackSelectMemberShip(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getNotification(Map<String, String> params) {
        mModel.getNotification(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取聊天数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Same split as getChatMessageList: the whole reply on status 0, null on any
                    // other status.
                    mView.callbackGetNotification(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackGetNotification(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callbackGetNotification(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void getNotificationList(Map<String, String> params) {
        mModel.getNotificationList(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String jsonString = SysUtils.getJsonString(data);
                Log.i(TAG, "获取聊天数据接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // The whole reply is passed on status 0, so any list inside it is still raw
                    // JSON for the view to extract.
                    mView.callbackGetNotificationList(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackGetNotificationList(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callbackGetNotificationList(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
