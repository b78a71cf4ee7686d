/*
 * Presenter that sends five requests through MVAddPaymentAccountImpl and reports each one to a
 * matching view callback. Every success handler converts the response with SysUtils.getJsonString,
 * parses it as a fastjson JSONObject, logs it under TAG and checks the integer "status": 0 sends a
 * payload and "msg" to the view, and anything else sends null and "msg". Every onFail ignores its
 * error text and sends status 999 with a fixed network-timeout message. getRealNmeStatus and
 * getName repeat the calls and handling of PVAddBankCardImpl.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 收款账户信息填充
 */

public class PVAddPaymentAccountImpl extends BasePresenter<CVAddPaymentAccount.IVVAddPaymentAccount, MVAddPaymentAccountImpl> implements CVAddPaymentAccount.IPVAddPaymentAccount {
    /**
     * Builds a fresh MVAddPaymentAccountImpl for each presenter; BasePresenter holds it as mModel
     * alongside the view as mView.
     */
    public PVAddPaymentAccountImpl(Context context, CVAddPaymentAccount.IVVAddPaymentAccount iView) {
        super(context, iView, new MVAddPaymentAccountImpl());
    }

    /**
     * This is the only method here that narrows the success payload to the "data" object; the
     * other four pass the whole response.
     */
    @Override
    public void getRealNmeStatus(Map<String, String> params) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取shiming认证姓名信息接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callBackRealNmeStatus(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    // On a non-zero status the view gets null data, so it must rely on status and
                    // msg alone.
                    mView.callBackRealNmeStatus(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackRealNmeStatus(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    /**
     * On status 0 the entire response, not just its data, reaches callbackUserCollection, so the
     * view has to extract the fields itself.
     */
    @Override
    public void getUserCollection(Map<String, String> initP) {
        mModel.getUserCollection(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject=JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取收款账户内部信息接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callbackUserCollection(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackUserCollection(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Trace: a timeout reaches onFail, e is dropped, and callbackUserCollection(999,
                // null, timeout text) runs, with the same shape as a server-side failure except
                // for the code.
                mView.callbackUserCollection(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },initP);
    }

    /**
     * fixCollectionInfo and addUserCollection have identical handling and differ only in the model
     * call and the view callback, so a view can treat edit and add results alike.
     */
    @Override
    public void fixCollectionInfo(Map<String, String> initP) {
        mModel.fixCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject=JSONObject.parseObject(jsonString);
                Log.i(TAG,"获取收款信息接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callbackFixCollection(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackFixCollection(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callbackFixCollection(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },initP);
    }

    /**
     * The parameter map goes to the model unchanged; any field checks must happen before this
     * call.
     */
    @Override
    public void addUserCollection(Map<String, String> initParama) {
        mModel.addUserCollection(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"添加用户收款信息接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callBackAddUserCollection(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackAddUserCollection(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackAddUserCollection(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },initParama);
    }


    /**
     * Same body as PVAddBankCardImpl.getName, so a change to this response format must be mirrored
     * in both presenters.
     */
    @Override
    public void getName(Map<String, String> initParams) {
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"编辑银行卡接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callBackgetName(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackgetName(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackgetName(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },initParams);
    }
}
