/*
 * Presenter with two independent requests, getDetailByOrderId and getMain_info. Each sends the
 * caller's map to its model, parses the JSON reply with fastjson, and answers through its own view
 * callback. Both follow the same rule: status 0 carries the whole parsed object, other statuses
 * carry null data, and transport failures become code 999 with a fixed message. The presenter
 * declares no fields, so nothing is shared between the two calls.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCreditNoProgressDetailImpl extends BasePresenter<CVCreditNoProgressDetail.IVVCreditNoProgressDetail, MVCreditNoProgressDetailImpl> implements CVCreditNoProgressDetail.IPVCreditNoProgressDetail {

    public PVCreditNoProgressDetailImpl(Context mContext, CVCreditNoProgressDetail.IVVCreditNoProgressDetail iVMainView) {
        super(mContext, iVMainView, new MVCreditNoProgressDetailImpl());
    }

    @Override
    public void getDetailByOrderId(Map<String, String> map) {
        mModel.getDetailByOrderId(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取资产交易账单详情接口数据--->" + json);
                int status = parseJson.getInteger("status");
                // The data argument is the full reply, with status and msg included, not a nested
                // field, so callers read what they need from that one object.
                if (status == 0) {
                    mView.callBackGetDetailByOrderId(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackGetDetailByOrderId(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackGetDetailByOrderId(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getMain_info(Map<String, String> map) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String json = SysUtils.getJsonString(response);
                JSONObject parseJson = JSONObject.parseObject(json);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + json);
                int status = parseJson.getInteger("status");
                // Results go to callBackMianInfo, and a non-zero status still forwards the
                // server's msg with null data.
                if (status == 0) {
                    mView.callBackMianInfo(status, parseJson, parseJson.getString("msg"));
                } else {
                    mView.callBackMianInfo(status, null, parseJson.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's own failure text is dropped in favour of code 999 and the fixed
                // message.
                mView.callBackMianInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
