/*
 * Turns each view request into a model call and reports the server's reply back to the view
 * through a matching callback. Every method hands the model a new RxObservable plus the caller's
 * map, unchanged. On success, the raw response goes through SysUtils.getJsonString and is parsed
 * with fastjson, and the "status" field picks the branch. Status 0 forwards a payload and "msg";
 * any other status forwards null or false in place of the payload but still passes "msg". On
 * failure, every method reports code 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * mView and mModel are not declared here: they come through BasePresenter, typed by its two
 * generic parameters.
 */
public class PVMarketPayImpl extends BasePresenter<CVMarketPay.IVVMarketPay, MVMarketPayImpl> implements CVMarketPay.IPVMarketPay {

    public PVMarketPayImpl(Context context, CVMarketPay.IVVMarketPay view) {
        // A new MVMarketPayImpl is built for each presenter, so every presenter instance drives
        // its own model.
        super(context, view, new MVMarketPayImpl());
    }

    @Override
    public void getDetail2(Map<String,String> map) {
        // The callback goes first and the map last; the presenter adds nothing to the map.
        mModel.getDetail2(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                // getInteger returns a boxed Integer, so if the reply has no "status" field the
                // unboxing to int throws NullPointerException before any view callback runs.
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Only the "data" object is forwarded, not the whole reply:
                    // {"status":0,"data":{...},"msg":"ok"} becomes callBackgetDetail2(0, {...},
                    // "ok").
                    mView.callBackgetDetail2(result,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackgetDetail2(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                // The message says the network connection timed out and asks the user to check the
                // network and retry later; the onFail argument is not used.
                mView.callBackgetDetail2(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getDetail1(Map<String,String> map) {
        mModel.getDetail1(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Same flow as getDetail2, but routed to callBackgetDetail1.
                    mView.callBackgetDetail1(result,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackgetDetail1(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callBackgetDetail1(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void cancel(Map<String,String> map) {
        mModel.cancel(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Here the payload is a boolean read from "data":
                    // {"status":0,"data":true,"msg":"ok"} gives callBackcancel(0, true, "ok").
                    mView.callBackcancel(result,jsonObject.getBoolean("data"),jsonObject.getString("msg"));
                }else {
                    // A non-zero status also reports false, so the view must check the code
                    // argument to tell a refusal from a false result.
                    mView.callBackcancel(result,false,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callBackcancel(999,false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void release(Map<String,String> map) {
        mModel.release(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Same boolean shape as cancel: the "data" flag on status 0, false otherwise.
                    mView.callBackrelease(result,jsonObject.getBoolean("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackrelease(result,false,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callBackrelease(999,false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void haspay(Map<String,String> map) {
        mModel.haspay(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Same boolean shape as cancel and release.
                    mView.callBackhaspay(result,jsonObject.getBoolean("data"),jsonObject.getString("msg"));
                }else {
                    mView.callBackhaspay(result,false,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callBackhaspay(999,false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getUserInfo(Map<String, String> map) {
        // The model method called is getMain_info; the reply is routed to callbackgetUserInfo.
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                // The raw reply is logged before the status check, so it is logged even when the
                // view then receives null.
                Log.i(TAG,"获取我的界面用户信息接口返回的参数--->"+str);
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Unlike the detail calls, the whole parsed reply is forwarded, so the view
                    // must read "data" from it itself.
                    mView.callbackgetUserInfo(result,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackgetUserInfo(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callbackgetUserInfo(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                Log.i(TAG,"发送聊天信息接口返回--->"+str);
                JSONObject jsonObject =  JSONObject.parseObject(str);
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // The whole reply is forwarded here too, not just "data".
                    mView.callBackSendChatMessage(result,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackSendChatMessage(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callBackSendChatMessage(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.getRecord(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                // The raw reply is logged before parsing, under the same log text that
                // sendChatMessage uses.
                Log.i(TAG,"发送聊天信息接口返回--->"+str);
                JSONObject jsonObject =  JSONObject.parseObject(str);
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // The whole parsed reply is forwarded; a non-zero status sends null, as in the
                    // other object callbacks.
                    mView.callBackgetRecord(result,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackgetRecord(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                // Same 999 code and timeout text as every other onFail in this class.
                mView.callBackgetRecord(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

}
