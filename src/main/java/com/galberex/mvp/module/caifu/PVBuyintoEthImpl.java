/*
 * Presenter for the single-currency buy screen, carrying four server requests from the view
 * through the model and back: buying, balance, latest price and fee discount. Each method hands
 * the model an RxObservable callback plus the caller's parameter map. On success the reply is
 * converted to text, logged, parsed with fastjson and sent to the matching view callback. Status 0
 * passes the whole parsed object, any other status passes null with the server's msg, and a failed
 * request yields status 999 with a fixed network-timeout message. The methods keep no state of
 * their own beyond the inherited model and view.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBuyintoEthImpl extends BasePresenter<CVBuyintoEth.IVVBuyintoEth, MVBuyintoEthImpl> implements CVBuyintoEth.IPVBuyintoEth {

    public PVBuyintoEthImpl(Context context, CVBuyintoEth.IVVBuyintoEth IVBuyintoEth) {
        super(context, IVBuyintoEth, new MVBuyintoEthImpl());
    }

    @Override
    public void buySingleCurrency(Map<String,String> par) {
        // par goes to the model unchanged, after the callback, which is the argument order used by
        // every model call in this class.
        mModel.buySingleCurrency(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                Log.i(TAG, "获取财富单币种购买数据返回--->" + result);
                JSONObject obj = JSONObject.parseObject(result);
                // getInteger returns an Integer, so a reply without a status key fails when it is
                // unboxed into int here, before any view callback runs.
                int status = obj.getInteger("status");
                if (status==0){
                    // On success the view receives the whole response object, not just its data
                    // field, so it reads the payload out of it itself.
                    mView.callBackBuySingleCurrency(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackBuySingleCurrency(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // 999 marks a failure of the request itself rather than a server answer; the msg
                // from the model is dropped and replaced by the timeout text.
                mView.callBackBuySingleCurrency(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getHomeYueData(Map<String,String> par) {
        mModel.getHomeYueData(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                JSONObject obj = JSONObject.parseObject(result);
                Log.i(TAG, "余额接口--->" + result);
                int status = obj.getInteger("status");
                if (status==0){
                    // The balance goes to callBackHomeYueData only; other callbacks in this class
                    // are not updated by this request.
                    mView.callBackHomeYueData(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackHomeYueData(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackHomeYueData(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getNewestPricee(Map<String, String> par) {
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + result);
                JSONObject obj = JSONObject.parseObject(result);
                int status = obj.getInteger("status");
                if (status==0){
                    // The price reply follows the same rule: status 0 sends the full object, for
                    // example a reply whose status is 3 reaches the view as (3, null, msg).
                    mView.callBackNewestPrice(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackNewestPrice(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackNewestPrice(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }

    @Override
    public void getFeeDiscount(Map<String,String> par) {
        mModel.get_FeeDiscout(new RxObservable() {
            @Override
            public void onSuccess(Object msg) {
                String result = SysUtils.getJsonString(msg);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + result);
                JSONObject obj = JSONObject.parseObject(result);
                int status = obj.getInteger("status");
                if (status==0){
                    // The result is reported through callBackgetFeeDiscount, a view callback
                    // separate from callBackNewestPrice, even though the request has the same
                    // shape.
                    mView.callBackgetFeeDiscount(status,obj,obj.getString("msg"));
                }else {
                    mView.callBackgetFeeDiscount(status,null,obj.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetFeeDiscount(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, par);
    }
}
