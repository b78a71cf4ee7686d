/*
 * Presenter for selling one currency: it submits the sale, fetches the newest price and fetches a
 * fee discount. Each method passes its params map to a model call together with an RxObservable.
 * onSuccess parses the reply. A status of 0 delivers the full JSONObject to the matching view
 * callback, while other statuses deliver null plus the server msg. onFail reports status 999 with
 * a fixed timeout message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSoldoutEthImpl extends BasePresenter<CVSoldoutEth.IVVSoldoutEth, MVSoldoutEthImpl> implements CVSoldoutEth.IPVSoldoutEth {

    public PVSoldoutEthImpl(Context context, CVSoldoutEth.IVVSoldoutEth iView) {
        super(context, iView, new MVSoldoutEthImpl());
    }

    @Override
    public void soldSingleCurrency(Map<String, String> params) {
        mModel.soldSingleCurrency(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种卖出数据返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                // For example, a reply with status 2 calls callBackBuySoldSingleCurrency(2, null,
                // msg), so the view must check status before reading the object.
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackBuySoldSingleCurrency(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackBuySoldSingleCurrency(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackBuySoldSingleCurrency(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }

    @Override
    public void getNewestPricee(Map<String, String> params) {
        // Issues the same kind of newest-price request as the chart presenter, but results go to
        // this screen's view through callBackNewestPrice.
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackNewestPrice(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackNewestPrice(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackNewestPrice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getFeeDiscount(Map<String, String> params) {
        // Reports through callBackgetFeeDiscount. A successful reply is passed on whole, so the
        // view reads the fields it needs from it.
        mModel.get_FeeDiscout(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + jsonStr);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackgetFeeDiscount(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetFeeDiscount(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // This 999 path runs when the model reports failure instead of a reply, and it
                // carries no payload.
                mView.callBackgetFeeDiscount(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
