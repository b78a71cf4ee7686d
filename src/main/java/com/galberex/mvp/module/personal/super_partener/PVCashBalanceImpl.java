package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Presenter that sends the request map through MVCashBalanceImpl and reports the outcome via
 * callBackShouyiCash. On success it parses the reply into a JSONObject, logs it and branches on
 * its status. Status 0 passes the whole parsed reply as data, and any other status passes null
 * data with the reply's msg. A failed request reports status 999 with a fixed network-error
 * message.
 */
public class PVCashBalanceImpl extends BasePresenter<CVCashBalance.IVVCashBalance, MVCashBalanceImpl>
        implements CVCashBalance.IPVCashBalance {
    public PVCashBalanceImpl(Context context, CVCashBalance.IVVCashBalance view) {
        super(context, view, new MVCashBalanceImpl());
    }

    @Override
    public void getZhishuShouyiCash(Map<String, String> map) {
        mModel.getZhishuShouyiCash(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject fromObject = JSONObject.parseObject(result);
                Log.i(TAG, "超级伙伴收益提现接口--->" + result);
                // The reply must contain a numeric status, since the Integer from getInteger is
                // unboxed to int.
                int status = fromObject.getInteger("status");
                if (status == 0) {
                    mView.callBackShouyiCash(status, fromObject, fromObject.getString("msg"));
                } else {
                    mView.callBackShouyiCash(status, null, fromObject.getString("msg"));
                }
            }


            @Override
            public void onFail(String msg) {
                // Status 999 stands for any request failure, and the text given to onFail is
                // dropped.
                mView.callBackShouyiCash(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

}
