/*
 * Presenter that passes four requests from its view to a model and turns each reply into a view
 * callback. Each public method hands the caller's parameter map and an RxObservable to the
 * matching model method. Its onSuccess turns the result into a JSON string, parses it and reads
 * status and msg, then calls the view. A status of 0 sends a payload, any other status sends null,
 * and a failure reports code 999.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVPushBtcPropertyImpl extends BasePresenter<CVPushBtcProperty.IVVPushBtcProperty,MVPushBtcPropertyImpl> implements CVPushBtcProperty.IPVPushBtcProperty{

    public PVPushBtcPropertyImpl(Context context, CVPushBtcProperty.IVVPushBtcProperty iVVPushBtcProperty) {
        // The presenter builds its own model and hands it to BasePresenter along with the context
        // and view. The mModel, mView and TAG used below are inherited from there.
        super(context, iVVPushBtcProperty, new MVPushBtcPropertyImpl());
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> map) {
        mModel.yanzhengPayPassword(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                Log.i(TAG,"Push单币种验证支付密码接口--->"+resultStr);
                // getInteger returns a boxed value, and assigning it to int unboxes it. A reply
                // without a status key therefore throws a NullPointerException here, before any
                // view callback runs.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                // Only status 0 delivers the parsed reply as the payload. For example, status 1
                // sends null as the payload but still forwards the server's msg text.
                if (status == 0){
                    mView.callbackYanzhengPayPassword(status,jsonObject,msg);
                }else {
                    mView.callbackYanzhengPayPassword(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                // The exception text is dropped. The view always gets code 999, a null payload and
                // a fixed network-timeout message.
                mView.callbackYanzhengPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void pushTrade(Map<String, String> map) {
        mModel.pushTrade(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                Log.i(TAG,"Push单币种资产金额接口--->"+resultStr);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status == 0){
                    // Unlike the other three callbacks in this class, success here passes only the
                    // nested data object, not the whole reply. The view gets null if the reply has
                    // no data key.
                    mView.callbackPushTrade(status,jsonObject.getJSONObject("data"),msg);
                }else {
                    mView.callbackPushTrade(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callbackPushTrade(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getInformatinByUname(Map<String, String> map) {
        mModel.getInformatinByUname(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                Log.i(TAG,"根据uname获取用户信息接口--->"+resultStr);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status == 0){
                    mView.callBackInformationByUname(status,jsonObject,msg);
                }else {
                    mView.callBackInformationByUname(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callBackInformationByUname(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable(){
            @Override
            public void onSuccess(Object result) {
                String resultStr = SysUtils.getJsonString(result);
                // This method logs the raw reply before parsing it, so the text is recorded even
                // if parsing throws.
                Log.i(TAG,"发送转账信息接口返回--->"+resultStr);
                JSONObject jsonObject = JSONObject.parseObject(resultStr);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status == 0){
                    mView.callBackSendChatMessage(status,jsonObject,msg);
                }else {
                    mView.callBackSendChatMessage(status,null,msg);
                }
            }

            @Override
            public void onFail(String exception) {
                mView.callBackSendChatMessage(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }



}
