/*
 * Presenter for the market-maker buy and sell record screen, with a single request. It hands the
 * caller's parameter map to its model and parses the reply with fastjson. The outcome is reported
 * through calBackBuySoldRecord as status, payload and message.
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
 * description：买入交易记录页面业务集合
 */
public class PVBuyintoTradeImpl extends BasePresenter<CVBuyintoTrade.IVVBuyintoTrade,MVBuyintoTradeImpl>
        implements CVBuyintoTrade.IPVBuyintoTrade{

    /**
     * 初始化BasePresenter,通过BasePresenter获取view，model对象
     *
     * @param context
     * @param iView
     */
    public PVBuyintoTradeImpl(Context context, CVBuyintoTrade.IVVBuyintoTrade iView) {
        // The model is built here and used through the inherited mModel field.
        super(context, iView, new MVBuyintoTradeImpl());
    }

    @Override
    public void getBuySoldRecord(Map<String, String> map) {
        mModel.getBuySoldRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonResponse = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonResponse);
                Log.i(TAG, "获取做市商买入卖出记录接口返回的参数--->" + jsonResponse);
                int status = jsonObject.getInteger("status");
                String msg = jsonObject.getString("msg");

                // Status 0 passes the whole parsed reply, so the view reads its own fields from
                // it; e.g. status 4 sends (4, null, msg).
                if (status==0){
                    mView.calBackBuySoldRecord(status,jsonObject,msg);
                }else{
                    mView.calBackBuySoldRecord(status,null,msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // Network failures report 999 and a fixed timeout text, and errorMsg is not passed
                // on.
                mView.calBackBuySoldRecord(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }
}
