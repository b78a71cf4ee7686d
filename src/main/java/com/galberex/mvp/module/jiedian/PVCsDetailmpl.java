/*
 * Presenter for two independent requests, getRecord through income_Record and getInfo through
 * income_Info, each reporting to its own view callback. Both parse the response with fastjson, log
 * it and read status. They pass the full object for status 0 or 3 and null for any other status. A
 * failed request reports status 999 with a fixed timeout message. The two share only the inherited
 * model and view, so they can be called in any order.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCsDetailmpl extends BasePresenter<CVCsDetail.IVVCsDetail, MVCsDetailImpl> implements CVCsDetail.IPVCsDetail {

    public PVCsDetailmpl(Context mContext, CVCsDetail.IVVCsDetail mView) {
        super(mContext, mView, new MVCsDetailImpl());
    }

    @Override
    public void getRecord(Map<String, String> map) {
        mModel.income_Record(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // The response must contain an integer status, because unboxing a missing one
                // throws NullPointerException inside onSuccess.
                int status = jsonObject.getInteger("status");
                // For example, status 3 hands callBackgetRecord the full object, while status 1
                // hands it null with the server's msg.
                if ((0 == status) || (3 == status)) {
                    mView.callBackgetRecord(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetRecord(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackgetRecord(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getInfo(Map<String, String> map) {
        mModel.income_Info(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // Same acceptance rule as getRecord: statuses 0 and 3 keep the response and every
                // other status yields null.
                if ((0 == status) || (3 == status)) {
                    mView.callBackgetInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                // errMsg from the failed request is dropped in favour of the fixed 999 status and
                // timeout text.
                mView.callBackgetInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
