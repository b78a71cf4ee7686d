/*
 * Presenter connecting the chat view to MVChatImpl. Each request passes the parameter map to the
 * model together with an RxObservable. On success the response is turned into a JSON string and
 * parsed, and its "status" field decides the callback: 0 delivers the whole JSON object, while any
 * other value delivers null plus the server's "msg". A failed request instead reports status 999
 * and a fixed network-timeout message.
 */
package com.galberex.mvp.module.chat;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVChatImpl extends BasePresenter<CVChat.IVChat,MVChatImpl> implements CVChat.IPChat {

    public PVChatImpl(Context context, CVChat.IVChat view) {
        // A new MVChatImpl is created for each presenter and handed to BasePresenter together with
        // the view, and the callbacks below reach them as mModel and mView.
        super(context, view, new MVChatImpl());
    }

    @Override
    public void getChatHistory(Map<String, String> parameter) {
        mModel.getChatHistory(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String result = SysUtils.getJsonString(obj);
                Log.i(TAG,"获取首页余额数据接口返回--->"+result);
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");   //参数状态值 status

                if (status == 0){
                    mView.callBackgetChatHistory(status,jsonObject, jsonObject.getString("msg"));
                }else {/*请求失败*/
                    mView.callBackgetChatHistory(status,null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String ex) {
                mView.callBackgetChatHistory(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");//网络超时
            }
        },parameter);
    }

    @Override
    public void sendMessage(Map<String, String> parameter,String localId) {
        mModel.sendMessage(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String result = SysUtils.getJsonString(obj);
                Log.i(TAG,"获取首页余额数据接口返回--->"+result);
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");   //参数状态值 status

                if (status == 0){
                    mView.callBacksendMessage(status,jsonObject, jsonObject.getString("msg"),localId);
                }else {/*请求失败*/
                    mView.callBacksendMessage(status,null, jsonObject.getString("msg"),localId);
                }
            }

            @Override
            public void onFail(String ex) {
                mView.callBacksendMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！",localId);//网络超时
            }
        },parameter);
    }


    @Override
    public void getUserInfo(Map<String, String> parameter) {
        // Uses the same status handling as the other requests, fetching the user's profile data
        // through the model's getMain_info.
        mModel.getMain_info(new RxObservable(){

            @Override
            public void onSuccess(Object obj) {
                String result = SysUtils.getJsonString(obj);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG,"获取我的界面用户信息接口返回的参数--->"+result);
                int status = jsonObject.getInteger("status");   //参数状态值 status
                if (status == 0){
                    mView.callbackgetUserInfo(status,jsonObject, jsonObject.getString("msg"));
                }else {/*请求失败*/
                    mView.callbackgetUserInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String ex) {
                mView.callbackgetUserInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },parameter);
    }
}
