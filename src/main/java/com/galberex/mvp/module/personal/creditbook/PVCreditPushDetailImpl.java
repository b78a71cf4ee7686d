/*
 * Presenter for a detail view that can confirm or cancel a pushed trade. Besides
 * getDetailByOrderId and getMain_info, it sends pushTradeEnsure and pushCancelTrade. Every method
 * forwards the caller's map unchanged to the model, parses the JSON reply with fastjson, and calls
 * one view callback with status, data and msg. Status 0 carries the whole parsed reply, other
 * statuses carry null data and the server's msg, and a transport failure always reports code 999
 * with a fixed network-timeout text. No state is kept here, so each call stands alone.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCreditPushDetailImpl extends BasePresenter<CVCreditPushDetail.IVVCreditPushDetail, MVCreditPushDetailImpl> implements CVCreditPushDetail.IPVCreditPushDetail {

    public PVCreditPushDetailImpl(Context mContext, CVCreditPushDetail.IVVCreditPushDetail iVMainView) {
        super(mContext, iVMainView, new MVCreditPushDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> map) {
        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取资产交易账单详情接口数据--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    // The view receives the same object that was parsed, so status and msg are
                    // also readable from data.
                    mView.callBackGetDetailByOrderId(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackGetDetailByOrderId(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetDetailByOrderId(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getMain_info(Map<String, String> map) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    mView.callBackMianInfo(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackMianInfo(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackMianInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void pushTradeEnsure(Map<String, String> map) {
        // The confirmation result goes to callBackTradeEnsure. The presenter does not reload the
        // detail afterwards, so any refresh must be started by the caller.
        mModel.pushTradeEnsure(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "账单详情确认push接口数据--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    // Status 0 hands the view the parsed reply of the confirm request.
                    mView.callBackTradeEnsure(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackTradeEnsure(status, null, parseJson.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackTradeEnsure(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void pushCancelTrade(Map<String, String> map) {
        // Cancellation mirrors pushTradeEnsure but reports through callBackPushCancel, so the view
        // can tell which action a reply belongs to.
        mModel.pushCancelTrade(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "账单详情取消push接口数据--->" + json);
                int status = parseJson.getInteger("status");
                if (status == 0) {
                    mView.callBackPushCancel(status, parseJson, parseJson.getString("msg"));
                } else {
                    // A refused cancel still forwards the server's msg, with data null.
                    mView.callBackPushCancel(status, null, parseJson.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // Failures here, as elsewhere, discard the model's msg and report 999.
                mView.callBackPushCancel(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
