/*
 * Presenter for two model requests, a wallet address lookup and a currency list fetch. Each sends
 * its map through mModel with an anonymous RxObservable and parses the success reply with fastjson
 * via SysUtils.getJsonString. It then calls the view with the status, the whole parsed reply when
 * status is 0 (null otherwise) and the server msg. On failure, the view gets status 999, null and
 * a fixed network-timeout message.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBtc_RechargeImpl extends BasePresenter<CVBtc_Recharge.IVVBtc_Recharge, MVBtc_RechargeImpl>
        implements CVBtc_Recharge.IPVBtc_Recharge {

    public PVBtc_RechargeImpl(Context context, CVBtc_Recharge.IVVBtc_Recharge iVTest) {
        super(context, iVTest, new MVBtc_RechargeImpl());
    }


    @Override
    public void getAddress(Map<String,String> map) {

        mModel.get_WalletAddress(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"查询是否是首次购买返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    // The full reply object, not its "data" member, goes to callBackgetAddress, so
                    // the view gets status, msg and every other top-level field together.
                    mView.callBackgetAddress(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetAddress(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetAddress(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }


    @Override
    public void getCurrencyList(Map<String,String> map) {

        // Calls mModel.get_Currency_List; as in getAddress, a missing status field throws
        // NullPointerException when it is unboxed.
        mModel.get_Currency_List(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String json = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG,"查询是否是首次购买返回的参数--->"+json);
                int status = jsonObject.getInteger("status");

                if (status == 0) {
                    mView.callBackgetCurrencyList(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetCurrencyList(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetCurrencyList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }



}
