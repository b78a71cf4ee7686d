/*
 * Fetches four data sets for the single-coin wealth chart screen and hands each result to the
 * view. Each request method passes the caller's map to the model together with an RxObservable
 * callback. The model runs the call, and the callback parses the reply and reports it through one
 * matching view method. All four share one contract: status 0 delivers the parsed JSON, any other
 * status delivers null data with the server's msg, and a failed call delivers status 999 with a
 * fixed timeout message.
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
 * 财富分时走势图界面获取数据
 */

public class PVCoinTimeSharingMapImpl extends BasePresenter<CVCoinTimeSharingMap.IVVCoinTimeSharingMap, MVCoinTimeSharingMapImpl>
        implements CVCoinTimeSharingMap.IPVCoinTimeSharingMap{


    /**
     * The base class holds the view and this new model, which the methods below use as mView and
     * mModel.
     */
    public PVCoinTimeSharingMapImpl(Context activity, CVCoinTimeSharingMap.IVVCoinTimeSharingMap mView) {
        super(activity, mView, new MVCoinTimeSharingMapImpl());
    }

    @Override
    public void getAccount_info(Map<String, String> maps) {
        mModel.getAccount_info(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                // The raw reply is turned into a JSON string and logged before parsing, so the
                // text reaches logcat even if parsing then throws.
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富单币种详情图表数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                // The reply must carry status: fastjson's getInteger returns null for a missing
                // key, and unboxing that into int throws NullPointerException.
                int status = jsonObject.getInteger("status");
                // For example, {"status":0,"msg":"ok"} yields callBackAccountInfo(0, whole object,
                // "ok"), while {"status":2,"msg":"no"} yields callBackAccountInfo(2, null, "no").
                // The view gets the full object, not just its data field.
                if (status == 0){
                    mView.callBackAccountInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackAccountInfo(status,null,jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String error) {
                // The error text is dropped; the view always sees 999 and the same timeout
                // message, whatever caused the failure.
                mView.callBackAccountInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void getAccount_selectTime(Map<String, String> maps) {
        mModel.getAccount_selectTime(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富单币种图表切换时间数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackAccountSelectTime(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackAccountSelectTime(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackAccountSelectTime(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void getNewestPricee(Map<String, String> maps) {
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                Log.i(TAG,"获取财富单币种BTC最新价格接口返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackNewestPrice(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackNewestPrice(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackNewestPrice(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }

    @Override
    public void getHomeYueData(Map<String, String> maps) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                // Here parsing comes before logging, so a malformed reply throws before anything
                // is logged.
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"余额接口--->"+jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackHomeYueData(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackHomeYueData(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callBackHomeYueData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },maps);
    }
}
