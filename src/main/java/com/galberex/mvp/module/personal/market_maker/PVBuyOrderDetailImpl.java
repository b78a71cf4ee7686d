/*
 * Presenter for the market-maker order detail screen. It hands each request's parameter map to its
 * model and turns the JSON reply into one view callback. Both requests follow the same path: the
 * model's asynchronous call ends in onSuccess or onFail, and the reply is parsed with fastjson.
 * The view then gets the status, the full reply only when the status is 0, and the server message.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * description：做市商买入详情页面业务集合
 */
public class PVBuyOrderDetailImpl extends BasePresenter<CVBuyOrderDetail.IVVBuyOrderDetail,MVBuyOrderDetailImpl>
        implements CVBuyOrderDetail.IPVBuyOrderDetail{

    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVBuyOrderDetailImpl(Context context, CVBuyOrderDetail.IVVBuyOrderDetail iView) {
        // Each presenter builds its own model instance here; mModel, mView and TAG used below are
        // inherited from BasePresenter.
        super(context, iView, new MVBuyOrderDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> map) {
        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取买入卖出记录详情接口返回的参数--->" + jsonResponse);
                // Only status 0 counts as success: {"status":0,"msg":"ok"} reaches the view as (0,
                // whole reply, "ok"), while status 2 gives (2, null, msg); a reply with no status
                // key makes getInteger return null, and unboxing it here throws.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status==0){
                    mView.callBackDetailByOrderId(status,jsonObject,msg);
                }else{
                    mView.callBackDetailByOrderId(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is discarded, so every transport failure reaches the view as status 999
                // with the same fixed timeout message.
                mView.callBackDetailByOrderId(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getNmaeByUid(Map<String, String> map) {
        mModel.getNmaeByUid(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "根据uid获取姓名接口返回的参数--->" + jsonResponse);
                // Same status-0 rule as the detail request, but results go to
                // callBackGetNameByUid, so the two replies never share a callback.
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");
                if (status==0){
                    mView.callBackGetNameByUid(status,jsonObject,msg);
                }else{
                    mView.callBackGetNameByUid(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackGetNameByUid(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
