/*
 * Presenter that forwards three requests from its view to its model and maps each reply to a view
 * callback. Each reply is stringified with SysUtils.getJsonString, parsed by fastjson and branched
 * on the integer "status". A status of 0 passes a payload and the server msg; any other value
 * passes null with the msg. A model failure becomes status 999 with a fixed timeout message, and
 * the model's own error text is discarded.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBtcShareImpl extends BasePresenter<CVBtcShare.IVVBtcShare, MVBtcShareImpl> implements CVBtcShare.IPVBtcShare {
    public PVBtcShareImpl(Context context, CVBtcShare.IVVBtcShare View) {
        // Builds a fresh model for this presenter; BasePresenter stores it together with the
        // context and view, which become mModel and mView.
        super(context, View, new MVBtcShareImpl());
    }

    @Override
    public void getUrl(Map<String, String> jsonObject) {
        // getUrl delegates to the model's getInviteUrl and, on success, hands the view only the
        // "data" object.
        mModel.getInviteUrl(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callbackUrl(status_str, jsonObj.getJSONObject("data"), jsonObj.getString("msg"));
                } else {
                    mView.callbackUrl(status_str, null, jsonObj.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackUrl(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void getNewestPricee(Map<String, String> jsonObject) {
        mModel.getNewestPricee(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                Log.i(TAG, "获取财富单币种BTC最新价格接口返回--->" + jsonString);
                // This local jsonObject shadows the method's map parameter of the same name. The
                // map only serves as the request argument to the model call, so inside this
                // callback the name refers to the parsed reply.
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status_str = jsonObject.getInteger("status");
                if (status_str == 0) {
                    mView.callBackNewestPrice(status_str, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackNewestPrice(status_str, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackNewestPrice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void getMain_info(Map<String, String> jsonObject) {
        mModel.getMain_info(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "获取我的界面用户信息接口返回的参数--->" + str);

                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    // Success passes the full reply, so the view reads the user fields out of it.
                    // A missing "status" would already have thrown during the int unboxing above.
                    mView.callBackMianInfo(status_str, jsonObj, jsonObj.getString("msg"));

                } else {
                    mView.callBackMianInfo(status_str, null, jsonObj.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // As in the other callbacks, errorMsg is not shown; the view sees only 999 and the
                // fixed text.
                mView.callBackMianInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

}
