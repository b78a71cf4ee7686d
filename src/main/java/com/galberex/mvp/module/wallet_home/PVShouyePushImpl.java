/*
 * Connects a transfer screen to its model through seven methods. Each method forwards a parameter
 * map and an RxObservable callback to MVShouyePushImpl and reports the parsed reply to one view
 * callback. Every reply passes through SysUtils into JSON text, fastjson parses it, and the
 * integer "status" picks between a success payload and a null payload with the server's "msg". The
 * payload differs by method: getAmountAssets and pushTrade hand over only the "data" sub-object,
 * while the other five hand over the full response. Any failure reports code 999 with a fixed
 * timeout message in place of the failure text.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVShouyePushImpl extends BasePresenter<CVShouyePush.IVVShouyePush, MVShouyePushImpl> implements CVShouyePush.IPVShouyePush {
    public PVShouyePushImpl(Context context, CVShouyePush.IVVShouyePush iView) {
        // The presenter builds its own model instance; the view it calls back is the one passed in
        // here.
        super(context, iView, new MVShouyePushImpl());
    }

    @Override
    public void getAmountAssets(Map<String, String> map) {
        mModel.getAmountAssets(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                // In this method parsing happens before logging, so text that fastjson cannot
                // parse throws before anything is logged.
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"Push币种界面用户持有资产金额接口--->"+jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Success passes only the "data" sub-object and an empty message, so the view
                    // gets no server text on status 0. If "data" is absent, getJSONObject returns
                    // null even though the status is 0.
                    mView.callbackAmountAssets(status,obj.getJSONObject("data"),"");
                }else {
                    mView.callbackAmountAssets(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Code 999 marks a transport failure, and the msg argument is not passed on, so
                // the view cannot see why the call failed.
                mView.callbackAmountAssets(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    //    验证支付密码
    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"Push单币种验证支付密码接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Unlike getAmountAssets, this method sends the whole response object to the
                    // view, so the view reads fields at the top level.
                    mView.callbackYanzhengPayPassword(status,obj, obj.getString("msg"));
                }else {
                    mView.callbackYanzhengPayPassword(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackYanzhengPayPassword(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void getInformatinByUname(Map<String, String> map) {
        mModel.getInformatinByUname(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"根据手机账号获取uid接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Only status 0 carries the response object. Every other value, negative codes
                    // included, falls to the else branch and passes null with the server's msg.
                    mView.callBackInformationByUname(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackInformationByUname(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackInformationByUname(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void pushTrade(Map<String, String> map) {
        mModel.pushTrade(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"首页Push单币种资产金额接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Like getAmountAssets, this narrows the payload to "data", but it keeps the
                    // server's msg on success too, so the view may show text in both branches.
                    mView.callbackPushTrade(status,obj.getJSONObject("data"),obj.getString("msg"));
                }else {
                    mView.callbackPushTrade(status,null,obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackPushTrade(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                Log.i(TAG,"发送转账信息接口返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // On status 0 the view receives the full reply together with its msg.
                    mView.callBackSendChatMessage(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackSendChatMessage(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackSendChatMessage(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void getPayPassword_status(Map<String, String> map) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"密码设置状态接口返回的参数--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // Because every non-zero status passes null here, callBackPayPassword has to
                    // check the code before it reads the object.
                    mView.callBackPayPassword(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackPayPassword(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackPayPassword(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , map);
    }

    @Override
    public void getName(Map<String, String> params) {
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonString = SysUtils.getJsonString(result);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG,"编辑银行卡接口--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){
                    // The same split applies: the full object on status 0, and null with msg
                    // otherwise.
                    mView.callBackgetName(status,obj, obj.getString("msg"));
                }else {
                    mView.callBackgetName(status,null, obj.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetName(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        } , params);
    }
}
