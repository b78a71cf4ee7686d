/*
 * Presenter that sends three requests through MVUSdollarsPropertyImpl and turns each reply into a
 * callback on the view. Every method gives the model an RxObservable plus the caller's params. On
 * success the reply is made into a JSON string with SysUtils, parsed with fastjson and logged
 * under TAG. Its integer "status" then decides the payload: present when it is 0, null otherwise,
 * with the reply's "msg" in both cases. On failure the view gets status 999, null and a fixed
 * network-timeout message.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUSdollarsPropertyImpl extends BasePresenter<CVUSdollarsProperty.IVVUSdollarsProperty, MVUSdollarsPropertyImpl> implements CVUSdollarsProperty.IPVUSdollarsProperty {

    public PVUSdollarsPropertyImpl(Context context, CVUSdollarsProperty.IVVUSdollarsProperty IView) {
        // Each presenter creates its own model instance and hands it, with the context and the
        // view, to BasePresenter.
        super(context, IView, new MVUSdollarsPropertyImpl());
    }

    @Override
    public void getAmountAssets(Map<String, String> params) {
        mModel.getAmountAssets(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonData = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + jsonData);

                // Only 0 counts as success; any other status, e.g. 2, reaches the else branch and
                // the view receives null data with the server's msg.
                int statusCode = jsonObject.getInteger("status");
                if (statusCode == 0) {
                    // Unlike the two methods below, only the "data" sub-object is passed on, not
                    // the whole reply.
                    mView.callbackAmountAssets(statusCode, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callbackAmountAssets(statusCode, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // A failed request reaches the view the same way as a server error does, as the
                // non-zero status 999 with null data.
                mView.callbackAmountAssets(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getAssetInfoRecord(Map<String, String> params) {
        mModel.getAssetInfoRecord(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonData = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                Log.i(TAG, "币种活动记录--->" + jsonData);

                int statusCode = jsonObject.getInteger("status");
                if (statusCode == 0) {
                    // The whole parsed reply is passed, so the view must read "data" or any other
                    // key itself.
                    mView.callBackAssetInfoRecord(statusCode, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackAssetInfoRecord(statusCode, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackAssetInfoRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }


    @Override
    public void getPayPassword_status(Map<String, String> params) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String jsonData = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(jsonData);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + jsonData);

                int statusCode = jsonObject.getInteger("status");
                if (statusCode == 0) {
                    mView.callBackPayPassword(statusCode, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackPayPassword(statusCode, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
