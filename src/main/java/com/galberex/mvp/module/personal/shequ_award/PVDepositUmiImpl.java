/*
 * Sends three requests through its model and hands each reply to the view. Every method passes the
 * caller's map to a model call with an RxObservable. On success the result is turned into a string
 * by SysUtils.getJsonString, parsed with fastjson and logged, and its status, object and msg go to
 * one view callback. On failure the view gets status 999 with a null object. The methods share no
 * state beyond the view and model, so they can be called in any order.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVDepositUmiImpl extends BasePresenter<CVDepositUmi.IVDepositUmi, MVDepositUmiImpl> implements CVDepositUmi.IPDepositUmi {
    /**
     * BasePresenter keeps the view and this new MVDepositUmiImpl, and the methods below reach them
     * as mView and mModel.
     */
    public PVDepositUmiImpl(Context context, CVDepositUmi.IVDepositUmi 风险评测重新测试) {
        super(context, 风险评测重新测试, new MVDepositUmiImpl());
    }

    @Override
    public void de_Reward(Map<String, String> params) {
        // Nothing is returned here; the outcome arrives later through the anonymous observer, so
        // callers learn it only from callbackde_Reward.
        mModel.de_Rewards(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "风险评测重新测试接口数据--->" + jsonString);
                // Both status branches pass the same values, so the view, not this presenter,
                // decides what a non-zero status means.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackde_Reward(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackde_Reward(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's msg is dropped and the view gets status 999, a null object and a
                // fixed message, so its handler must check the object for null before reading
                // fields.
                mView.callbackde_Reward(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void cur_Put(Map<String, String> params) {
        // Same flow as de_Reward, through put_Balance and callbackcur_Put.
        mModel.put_Balance(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "风险评测重新测试接口数据--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackcur_Put(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackcur_Put(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackcur_Put(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getBalance(Map<String, String> params) {
        // Same flow through get_Currency_Balance; callbackgetBalance receives every outcome,
        // including the 999 failure.
        mModel.get_Currency_Balance(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "风险评测重新测试接口数据--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackgetBalance(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackgetBalance(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callbackgetBalance(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
