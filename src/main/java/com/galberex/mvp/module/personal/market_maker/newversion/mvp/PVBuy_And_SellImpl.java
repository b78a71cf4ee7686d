/*
 * Presenter that forwards requests to fetch buy and sell data and to delete buy and sell entries
 * to its model, then turns each JSON reply into a view callback. Every method passes the caller's
 * parameter map straight to the matching model call, together with an RxObservable listener. On
 * success the reply is stringified and parsed, and its integer status decides what is handed on.
 * Status 0 forwards the payload, any other status forwards null or false, and a failed call
 * reports status 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBuy_And_SellImpl extends BasePresenter<CVBuy_And_Sell.IVVBuy_And_Sell, MVBuy_And_SellImpl> implements CVBuy_And_Sell.IPVBuy_And_Sell {
    /**
     * Builds a fresh MVBuy_And_SellImpl model for each presenter and passes it, with the context
     * and view, to BasePresenter, which supplies the mModel and mView fields used below.
     */
    public PVBuy_And_SellImpl(Context context, CVBuy_And_Sell.IVVBuy_And_Sell iVBuy_And_Sell) {
        super(context, iVBuy_And_Sell, new MVBuy_And_SellImpl());
    }

    @Override public void getBuy(Map<String, String> parameter) {
        mModel.getBuy(new RxObservable() {
            @Override public void onSuccess(Object t) {
                // The listener receives the response as a plain Object, so it is converted to a
                // JSON string through SysUtils before fastjson parses it.
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                // Only status 0 carries a usable payload. For example, status 0 passes the "data"
                // object on, while status 3 passes null along with the server's msg so the view
                // can show the reason.
                if (status == 0) {
                    mView.callBackgetBuy(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackgetBuy(status, null, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                // 999 marks a transport failure, kept apart from any server status; the error text
                // e is dropped and a fixed network-timeout message is shown instead.
                mView.callBackgetBuy(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void getSell(Map<String, String> parameter) {
        mModel.getSell(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackgetSell(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackgetSell(status, null, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackgetSell(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void delete_sell(Map<String, String> parameter) {
        mModel.delete_sell(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                // The delete calls read "data" as a Boolean rather than an object, and a non-zero
                // status sends false in place of the payload.
                if (status == 0) {
                    mView.callBackdelete_sell(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackdelete_sell(status, false, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackdelete_sell(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

    @Override public void delete_buy(Map<String, String> parameter) {
        mModel.delete_buy(new RxObservable() {
            @Override public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);

                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackdelete_buy(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackdelete_buy(status, false, jsonObject.getString("msg"));
                }
            }

            @Override public void onFail(String e) {
                mView.callBackdelete_buy(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, parameter);
    }

}
