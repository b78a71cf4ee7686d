/*
 * Backs the main screen. It has three independent requests: real-name info, the Umi balance, and a
 * bond update. Each one sends the same parameter map to its own model method and decodes the reply
 * the same way, then calls its own view callback. Statuses 0 and 3 pass the parsed JSON object,
 * any other status passes null, and a failed call reports 999. The three methods share no state
 * beyond the model and view held by the base class, so they can be called in any order.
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
public class PVJieDMainImpl extends BasePresenter<CVJieDMain.IVJieDMain,MVJieDMainImpl> implements CVJieDMain.IPVJieDMain{

    /**
     * A new MVJieDMainImpl is created for each presenter and given to the base class along with
     * the view.
     */
    public PVJieDMainImpl(Context context, CVJieDMain.IVJieDMain view) {
        super(context, view, new MVJieDMainImpl());
    }

    @Override
    public void getRealNmeInfo(Map<String, String> param) {
        mModel.getRealNmeInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                // Status 3 gets the same treatment as 0, so the view gets the data object in both
                // cases and must tell them apart by the code.
                if(result == 0 || result == 3){
                    mView.CallBackRealNmeInfo(result,json,json.getString("msg"));
                }else{
                    mView.CallBackRealNmeInfo(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.CallBackRealNmeInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void getUmi(Map<String, String> param) {
        // The reply is decoded like getRealNmeInfo's and ends in CallBackgetUmi.
        mModel.get_UmiBalance(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.CallBackgetUmi(result,json,json.getString("msg"));
                }else{
                    mView.CallBackgetUmi(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.CallBackgetUmi(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }

    @Override
    public void update_Bond(Map<String, String> param) {
        // The bond update shares the same status rule: data on 0 or 3, null otherwise.
        mModel.update_Bond(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String strResut = SysUtils.getJsonString(o);
                JSONObject json = JSONObject.parseObject(strResut);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->"+ strResut);
                int result = json.getInteger("status");
                if(result == 0 || result == 3){
                    mView.callBackupdate_Bond(result,json,json.getString("msg"));
                }else{
                    mView.callBackupdate_Bond(result,null,json.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure, the view always gets 999 and the fixed timeout text, no matter what
                // msg the model gives.
                mView.callBackupdate_Bond(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },param);
    }
}
