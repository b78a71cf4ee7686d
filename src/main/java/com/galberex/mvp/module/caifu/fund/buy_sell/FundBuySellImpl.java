/*
 * Turns fund trade and account queries into FundModel network requests and hands each reply back
 * through one matching view callback. Each of the eight public methods passes its parameter map to
 * one model request along with an anonymous RxObservable. On success the reply is converted to a
 * JSON string, parsed with fastjson and checked on its integer status field, where 0 means
 * success. On failure the view gets code 999 and a fixed network-timeout message. This class keeps
 * no state of its own beyond the view and model held by the base presenter.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.caifu.fund.FundModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class FundBuySellImpl extends BasePresenter<IFundBuySell.FundBuyCallback, FundModel> implements IFundBuySell.FundBuyPresenter {
    /**
     * A new FundModel is created for each presenter instance and handed to the base presenter
     * together with the context and the view callback.
     */
    public FundBuySellImpl(Context context, IFundBuySell.FundBuyCallback callback) {
        super(context, callback, new FundModel());
    }

    @Override
    public void buyFund(Map<String, String> param) { //基金购买
        // The param map goes straight to the model request. The outcome arrives later in one of
        // the two overrides below, not as a return value.
        mModel.buyFund_Single(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                // The reply is turned into a JSON string before parsing, and that same string is
                // what gets logged.
                String json = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "购买基金--->" + json);
                // The status field must be present, because getInteger returns an Integer that is
                // unboxed into an int here, so a reply without it throws instead of reaching the
                // view.
                int status = jsonObject.getInteger("status");
                // On success only the nested data object goes to the view, with an empty message;
                // a reply with status 0 and a data object {...} yields callbackFundBuy(0, {...},
                // "").
                if (status == 0) {
                    mView.callbackFundBuy(status, jsonObject.getJSONObject("data"), "");
                } else {
                    // A non-zero status passes null data plus the server's msg text, so the view
                    // must check the code before reading the object.
                    mView.callbackFundBuy(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Transport failures use code 999 and a fixed network-timeout message; the error
                // string from the model is not passed on.
                mView.callbackFundBuy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void getBalance(Map<String, String> param) { //账户余额
        // Unlike buyFund, this and every handler after it give the view the whole parsed reply
        // rather than just data, so fields outside data stay readable.
        mModel.getBalance(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                // Both branches make the same call, so the view receives the status, the full
                // object and msg whether or not the status is 0, and must branch on the code
                // itself.
                if (status == 0) {
                    mView.callbackBalance(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackBalance(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                // Here the object is null, unlike the non-zero status path, where it is still the
                // parsed reply.
                mView.callbackBalance(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void getFundValue(Map<String, String> param) { //基金单位净值
        mModel.getFundValue(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackFundValue(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackFundValue(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackFundValue(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
    @Override
    public void getCanSellCount(Map<String, String> param) { //是否可赎回
        // The reply goes to callbackCanSellCount, and the full object is forwarded for both
        // success and error statuses.
        mModel.getCanSellCount(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackCanSellCount(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackCanSellCount(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackCanSellCount(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
    @Override
    public void sellFund(Map<String, String> param) { //基金赎回
        // sellFund and shuHui_Fund call different model requests (sellFund and fund_Shuhui) and
        // report through different callbacks, so a screen must listen for the one matching the
        // call it made.
        mModel.sellFund(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackSellFund(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackSellFund(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackSellFund(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
    @Override
    public void haveHandlingCharge(Map<String, String> param) { //是否有手续费
        mModel.haveHandlingCharge(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackHandlingCharge(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackHandlingCharge(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackHandlingCharge(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }

    @Override
    public void getCanSellNum(Map<String, String> param) { //获取可赎回份额
        // Results come back through callbackgetCanSellNum, which is separate from
        // callbackCanSellCount used by getCanSellCount, so the view can tell the two queries
        // apart.
        mModel.getCanSellNum(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackgetCanSellNum(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackgetCanSellNum(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackgetCanSellNum(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
    @Override
    public void shuHui_Fund(Map<String, String> param) { //基金赎回
        // This uses the model's fund_Shuhui request rather than sellFund. Like the other handlers
        // after buyFund, it reports 999 with a null object on failure.
        mModel.fund_Shuhui(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                Log.i(TAG, "余额--->" + json);
                JSONObject jsonObject = JSONObject.parseObject(json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackshuHui_Fund(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackshuHui_Fund(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                mView.callbackshuHui_Fund(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, param);
    }
}
