/*
 * Presenter that submits one OTC large-trade purchase through MVOtcTradeImpl. It parses the reply
 * with fastjson and reads "status". On status 0 it hands the view only the "data" sub-object, and
 * on any other status it passes null data with the server "msg". A request failure always reports
 * 999 with a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVOtcTradeImpl extends BasePresenter<CVOtcTrade.IVVOtcTrade,MVOtcTradeImpl> implements CVOtcTrade.IPVOtcTrade {

    public PVOtcTradeImpl(Context context, CVOtcTrade.IVVOtcTrade iView) {
        super(context, iView, new MVOtcTradeImpl());
    }

    @Override
    public void buyOtcBigTrade(Map<String, String> map) {
        mModel.buyOtcBigTrade(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Unlike the order presenters, only the "data" object is passed on;
                    // getJSONObject yields null if that key is absent, so a success can still
                    // carry null data.
                    mView.callbackBuyOtcBigTrade(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                } else {
                    //失败

                    mView.callbackBuyOtcBigTrade(status, null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String error) {
                //失败

                mView.callbackBuyOtcBigTrade(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
