/*
 * Presenter behind four requests: getHomeYueData, select_memberShip, buyintoUmiHuansuan and
 * oneKeyGroupBuy. Each method passes the caller's map and a fresh RxObservable to the matching
 * MVZichanBuyImpl call. The observer stringifies and parses the reply, logs it under TAG, and
 * reports it to the view's paired callback. A status of 0 counts as success, any other value
 * delivers null data, and a failed request reports 999.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZichanBuyImpl extends BasePresenter<CVZichanBuy.IVVZichanBuy, MVZichanBuyImpl> implements CVZichanBuy.IPVZichanBuy {

    /**
     * Creates its own MVZichanBuyImpl for BasePresenter to hold as mModel.
     */
    public PVZichanBuyImpl(Context context, CVZichanBuy.IVVZichanBuy iView) {
        super(context, iView, new MVZichanBuyImpl());
    }

    @Override
    public void getHomeYueData(Map<String, String> map) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                Log.i(TAG, "获取首页余额数据接口返回--->" + jsonString);

                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");//0成功
                // On status 0 the view gets the whole parsed response, not just a sub-object.
                if (status == 0){
                    mView.callBackHomeYueData(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackHomeYueData(status, null, obj.getString("msg"));
                }
            }
            @Override
            public void onFail(String error) {
                mView.callBackHomeYueData(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    //无限会员首页接口
    @Override
    public void select_memberShip(Map<String, String> map) {
        mModel.select_memberShip(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                JSONObject obj = JSONObject.parseObject(jsonString);
                Log.i(TAG, "无限会员首页接口" + "--->" + jsonString);
                int status = obj.getInteger("status");
                if (status == 0){//成功
                    // Differs from the sibling methods: on success only the response's data object
                    // is sent, so the view must not look for status or msg inside jObj. If data is
                    // absent, jObj is null even though status is 0.
                    mView.callBackSelectMemberShip(status, obj.getJSONObject("data"), obj.getString("msg"));
                }else{//失败
                    // Non-zero statuses keep the server msg so the view can show it.
                    mView.callBackSelectMemberShip(status, null, obj.getString("msg"));
                }
            }
            @Override
            public void onFail(String error) {
                mView.callBackSelectMemberShip(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void buyintoUmiHuansuan(Map<String, String> map) {
        mModel.buyintoUmiHuansuan(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                Log.i(TAG, "获取UMI换算接口数据返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");//0成功
                // Status 0 sends the full response; e.g. status 1 would give (1, null, msg).
                if (status == 0){
                    mView.callBackBuyUmiHUnasuan(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackBuyUmiHUnasuan(status, null, obj.getString("msg"));
                }
            }
            @Override
            public void onFail(String error) {
                // Same synthetic 999 code and fixed message as the other failure paths.
                mView.callBackBuyUmiHUnasuan(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void oneKeyGroupBuy(Map<String, String> map) {
        mModel.oneKeyGroupBuy(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                String jsonString = SysUtils.getJsonString(objects);
                Log.i(TAG, "获取一键组合购买数据接口返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");//0成功
                if (status == 0){
                    // Success passes the whole response object, matching getHomeYueData rather
                    // than select_memberShip.
                    mView.callBackOnekeyGroupBuy(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackOnekeyGroupBuy(status, null, obj.getString("msg"));
                }
            }
            @Override
            public void onFail(String error) {
                // Failure ignores the error argument and reports 999.
                mView.callBackOnekeyGroupBuy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

}
