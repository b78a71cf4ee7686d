/*
 * Drives the account-opening flow with three requests: whether opening is allowed, fetching a
 * code, and submitting. Each one passes the parameter map to its model method and reports the
 * decoded reply to its own view callback. Unlike the other presenters in this package, only status
 * 0 passes the parsed JSON object. Status 3, like every other nonzero code, arrives with null data
 * and the server's msg. A failed call always reports 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter
 */
public class PVKaiHuImpl extends BasePresenter<CVKaiHu.IVVKaiHu,MVKaiHuImpl> implements CVKaiHu.IPVKaiHu{

    /**
     * The presenter builds its own MVKaiHuImpl and gives it, together with the view, to the base
     * class.
     */
    public PVKaiHuImpl(Context context, CVKaiHu.IVVKaiHu view) {
        super(context, view, new MVKaiHuImpl());
    }

    @Override
    public void getCanShowAdd(Map<String, String> param) {
        mModel.get_CanOpenAccount(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                // Only 0 counts as success here, so a reply with status 3 reaches
                // callBackgetCanShowAdd as (3, null, msg).
                if(result == 0){
                    mView.callBackgetCanShowAdd(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetCanShowAdd(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetCanShowAdd(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void getCode(Map<String, String> param) {
        mModel.get_Kaihu_Code(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                // The status key has to be present, because a null Integer throws when compared to
                // 0.
                int result = json.getInteger("status");
                if(result == 0){
                    mView.callBackgetCode(result,json,json.getString("msg"));
                }else{
                    mView.callBackgetCode(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetCode(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void submit(Map<String, String> param) {
        // The submit reply follows the same status-0-only rule before callBacksubmit runs.
        mModel.kaihu_Submit(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                if(result == 0){
                    mView.callBacksubmit(result,json,json.getString("msg"));
                }else{
                    mView.callBacksubmit(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The view receives 999 and the fixed timeout text, whatever failure message the
                // model gave.
                mView.callBacksubmit(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
