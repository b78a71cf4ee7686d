/*
 * Runs four separate requests on the model, transFer, csTx, getYue and getCSYue, and each has its
 * own view callback. All four follow one pattern: the map goes to the model with an RxObservable,
 * and a successful reply is turned into a string, parsed with fastjson and logged. Its status
 * field then chooses between sending the parsed JSON (status 0 or 3) and sending null. Failed
 * calls report 999 with a fixed network-timeout message. No state is shared between the calls, so
 * they can run in any order.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVZCTransImpl extends BasePresenter<CVZCTrans.IVVZCTrans, MVZCTransImpl> implements CVZCTrans.IPVZCTrans {
    public PVZCTransImpl(Context context, CVZCTrans.IVVZCTrans ivZCTrans) {
        // Passes the view and a new model to BasePresenter, which is where mView and mModel are
        // read from.
        super(context, ivZCTrans, new MVZCTransImpl());
    }

    @Override
    public void transFer(Map<String, String> map) {
        mModel.market_Transf(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                // For the transfer, statuses 0 and 3 return the parsed reply; any other value,
                // such as 1, passes null data with the server's msg.
                if (status == 0 || status == 3) {
                    mView.callBacktransFer(status, js, js.getString("msg"));
                } else {
                    mView.callBacktransFer(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The error text is discarded and replaced by status 999 and a fixed message.
                mView.callBacktransFer(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void csTx(Map<String, String> map) {
        mModel.cs_Tx(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                // If status is missing, unboxing throws NullPointerException before any view
                // callback is made.
                int status = js.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackcsTx(status, js, js.getString("msg"));
                } else {
                    mView.callBackcsTx(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackcsTx(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * getYue and getCSYue call different model methods and report through separate callbacks, but
     * they use the same status mapping.
     */
    @Override
    public void getYue(Map<String, String> map) {
        mModel.get_ZijinSHouye_Info(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetYue(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetYue(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetYue(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getCSYue(Map<String, String> map) {
        // get_khcs_withdrwa serves getCSYue, and its results come back only through
        // callBackgetCSYue.
        mModel.get_khcs_withdrwa(new RxObservable() {
            @Override
            public void onSuccess(Object data) {
                String strrs = SysUtils.getJsonString(data);
                JSONObject js = JSONObject.parseObject(strrs);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + strrs);
                int status = js.getInteger("status");
                if (status == 0 || status == 3) {
                    mView.callBackgetCSYue(status, js, js.getString("msg"));
                } else {
                    mView.callBackgetCSYue(status, null, js.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackgetCSYue(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
