/*
 * Presenter that runs four requests through MVAddBankCardImpl and reports each outcome to the
 * view's matching callback. Each success handler turns the response into a string with
 * SysUtils.getJsonString, parses it with fastjson, logs it and branches on the integer "status"
 * field. A status of 0 hands the view a JSON payload plus "msg"; any other status hands it null
 * plus "msg". A failed request instead reports status 999 with a fixed network-timeout message, so
 * the view gets exactly one callback per request either way.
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
 * 设置银行卡信息
 */
public class PVAddBankCardImpl extends BasePresenter<CVAddBankCard.IVVAddBankCard, MVAddBankCardImpl> implements CVAddBankCard.IPVAddBankCard {
    /**
     * Creates its own MVAddBankCardImpl and passes it, with the context and view, to
     * BasePresenter; the mModel, mView and TAG used below come from that base class.
     */
    public PVAddBankCardImpl(Context context, CVAddBankCard.IVVAddBankCard iView) {
        super(context, iView, new MVAddBankCardImpl());
    }

    /**
     * Unlike the other three methods, a success here forwards only the nested "data" object rather
     * than the whole response, so the view reads fields directly from it.
     */
    @Override
    public void getRealNmeStatus(Map<String, String> params) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"添加银行卡接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callBackRealNmeStatus(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    // A non-zero status still carries the server's msg, so the view can show it
                    // even though the payload is null.
                    mView.callBackRealNmeStatus(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Example: on a dropped connection onFail runs, the error text e is ignored, and
                // the view receives status 999, null data and the fixed timeout message.
                mView.callBackRealNmeStatus(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void addBankCard(Map<String, String> params) {
        mModel.addBankCard(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"添加银行卡接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    // Passes the whole parsed response, including status and msg, rather than just
                    // its data field.
                    mView.callBackAddBankCard(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackAddBankCard(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackAddBankCard(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }

    @Override
    public void fixBankCard(Map<String, String> initParams) {
        // Follows the same flow as addBankCard, but logs under a different label and reports to
        // callBackFixBankCard.
        mModel.fixBankCard(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString=SysUtils.getJsonString(o);
                JSONObject jsonObject= JSONObject.parseObject(jsonString);
                Log.i(TAG,"编辑银行卡接口--->"+jsonString);
                int status=jsonObject.getInteger("status");
                if (status==0){
                    mView.callBackFixBankCard(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackFixBankCard(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackFixBankCard(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },initParams);
    }


    @Override
    public void getName(Map<String, String> initParams) {
        // Uses the same status-0 branch as addBankCard and returns the whole response object to
        // callBackgetName.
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
