/*
 * Presenter for publishing buy and sell orders and for the related rate and home-page queries.
 * Each method passes a new RxObservable and the caller's map to the same-named model method. It
 * then parses the reply with SysUtils.getJsonString and fastjson and branches on "status": 0
 * forwards a payload and "msg", and any other status forwards null with "msg". A failed request
 * reports 999 with a fixed network-timeout message. Trade_Buy and Trade_Sell forward only the
 * "data" object, while changeRate and getMaketMake_shouye forward the whole reply.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVPublishBuy_SellImpl extends BasePresenter<CVPublishBuy_Sell.IVVPublishBuy_Sell, MVPublishBuy_SellImpl> implements CVPublishBuy_Sell.IPVPublishBuy_Sell {

    public PVPublishBuy_SellImpl(Context context, CVPublishBuy_Sell.IVVPublishBuy_Sell view) {
        // Each presenter builds its own MVPublishBuy_SellImpl as its model.
        super(context, view, new MVPublishBuy_SellImpl());
    }

    @Override
    public void Trade_Buy(Map<String, String> map) {
        mModel.Trade_Buy(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                // A reply without "status" throws NullPointerException when unboxed to int, so no
                // callback reaches the view.
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Only "data" is passed on: {"status":0,"data":{...},"msg":"ok"} gives
                    // callTrade_Buy(0, {...}, "ok").
                    mView.callTrade_Buy(result,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callTrade_Buy(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                // The onFail text is ignored; the view always sees 999 and the fixed timeout
                // message.
                mView.callTrade_Buy(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void Trade_Sell(Map<String, String> map) {
        mModel.Trade_Sell(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = JSONObject.parseObject(SysUtils.getJsonString(response));
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // Same as Trade_Buy but routed to callTrade_Sell, again passing only "data".
                    mView.callTrade_Sell(result,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                }else {
                    mView.callTrade_Sell(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callTrade_Sell(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void changeRate(Map<String, String> map) {
        mModel.changeRate(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                // The raw reply is logged after parsing and before the status check.
                Log.i(TAG,"卖出USDC换算汇率接口--->"+str);
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // The whole reply is forwarded rather than "data", so the view extracts the
                    // rate fields itself.
                    mView.callbackChangeRate(result,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackChangeRate(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                mView.callbackChangeRate(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    @Override
    public void getMaketMake_shouye(Map<String,String> map) {
        mModel.getMaketMake_shouye(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                // The raw reply is logged before the status branch, so it is logged whatever the
                // outcome.
                Log.i(TAG,"获取做市商首页待处理接口返回的参数--->"+str);
                int result = jsonObject.getInteger("status");
                if (result == 0){
                    // The whole parsed reply goes to the view on status 0; any other status sends
                    // null with "msg".
                    mView.callbackMaketMakerShouye(result,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callbackMaketMakerShouye(result,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String onFail) {
                // Transport failure maps to 999 with the same timeout text as the other methods.
                mView.callbackMaketMakerShouye(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

}
