/*
 * Bridges a view and its model for a set of OTC selling requests: each public method hands its
 * params and an RxObservable callback to one MVOtcSoldImpl call. On a reply, onSuccess turns the
 * result into a JSON string with SysUtils.getJsonString, parses it with fastjson, logs it and
 * reads the integer status. The matching view callback then gets that status, the parsed object or
 * null, and the server's msg, while onFail reports status 999 instead. No state is kept beyond the
 * model built in the constructor, so the methods may be called in any order.
 */
package com.galberex.mvp.module.wallet_home.fragment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOtcSoldImpl extends BasePresenter<CVOtcSold.IVOtcSold, MVOtcSoldImpl> implements CVOtcSold.IPOtcSold {

    public PVOtcSoldImpl(Context mContext, CVOtcSold.IVOtcSold view) {
        // One model is created per presenter and passed to the base class; every method below
        // calls it through mModel.
        super(mContext, view, new MVOtcSoldImpl());
    }

    @Override
    public void getRate(Map<String, String> params) {

        mModel.get_RatebyCode(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + jsonString);
                // getInteger returns a boxed value that is unboxed here, so every reply must
                // contain status; 0 means success and any other code reaches the view unchanged.
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callBackgetRate(status, httpData, httpData.getString("msg"));
                } else {
                    // On a nonzero status the view receives null rather than the parsed reply, so
                    // callBackgetRate must test status before reading data.
                    mView.callBackgetRate(status, null, httpData.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // The failure text from onFail is dropped; the view sees only status 999 and a
                // fixed message, which it cannot tell apart from a reply that itself carries
                // status 999.
                mView.callBackgetRate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void sold_Dipos(Map<String, String> params) {

        mModel.sold_Dipos(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + jsonString);
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callBacksold_Dipos(status, httpData, httpData.getString("msg"));
                } else {
                    // Same shape as getRate: data is null on any nonzero status.
                    mView.callBacksold_Dipos(status, null, httpData.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBacksold_Dipos(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getUserCollectionInfo(Map<String, String> params) {
        mModel.getUserCollectionInfo(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取收款信息接口--->" + jsonString);
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callBackCollectionInfo(status, httpData, httpData.getString("msg"));
                } else {
                    mView.callBackCollectionInfo(status, null, httpData.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackCollectionInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> params) {
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + jsonString);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callBackYanzhengPayPassword(status, httpData, httpData.getString("msg"));
                } else {
                    // Unlike getRate, sold_Dipos, getUserCollectionInfo and get_Price, both
                    // branches here pass the parsed reply, so the view gets data even when the
                    // check fails; it is null only after onFail.
                    mView.callBackYanzhengPayPassword(status, httpData, httpData.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void withDraw(Map<String, String> params) {
        mModel.withDraw(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG, "验证支付密码接口数据返回--->" + jsonString);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callBackwithDraw(status, httpData, httpData.getString("msg"));
                } else {
                    // As with the pay-password check, a failed withdrawal still hands the parsed
                    // reply to the view.
                    mView.callBackwithDraw(status, httpData, httpData.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackwithDraw(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void get_Price(Map<String, String> params) {

        // The price lookup goes to get_Rate_Price, a different model call from the get_RatebyCode
        // used by getRate, and answers through callbackget_Price.
        mModel.get_Rate_Price(new RxObservable() {

            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject httpData = JSONObject.parseObject(jsonString);
                Log.i(TAG, "卖出USDC换算汇率接口--->" + jsonString);
                int status = httpData.getInteger("status");
                if (status == 0) {
                    mView.callbackget_Price(status, httpData, httpData.getString("msg"));
                } else {
                    mView.callbackget_Price(status, null, httpData.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callbackget_Price(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }


}
