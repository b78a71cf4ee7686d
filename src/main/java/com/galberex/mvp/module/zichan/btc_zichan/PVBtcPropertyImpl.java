/*
 * Presenter for four asset-related requests; each forwards the caller's map to a model call and
 * maps the reply to a view callback. The reply is stringified with SysUtils.getJsonString, parsed
 * with fastjson and branched on its integer "status". A status of 0 delivers a payload; anything
 * else delivers null with the server msg. A model onFail becomes status 999 with a fixed timeout
 * message. The two balance calls pass only the "data" object, while the record and password calls
 * pass the full reply.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBtcPropertyImpl extends BasePresenter<CVBtcProperty.IVVBtcProperty, MVBtcPropertyImpl> implements CVBtcProperty.IPVBtcProperty {

    /**
     * The model is created here and handed to BasePresenter, which provides mModel, mView and TAG
     * to the callbacks.
     */
    public PVBtcPropertyImpl(Context context, CVBtcProperty.IVVBtcProperty View) {
        super(context, View, new MVBtcPropertyImpl());
    }

    @Override
    public void getAmountAssets(Map<String, String> jsonObject) {
        mModel.getAmountAssets(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + str);
                // If "status" is absent, fastjson returns null and the unboxing to int throws, so
                // the view gets no callback at all.
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    // The payload is the "data" object alone, and the server msg is forwarded even
                    // on success.
                    mView.callbackAmountAssets(status_str, jsonObj.getJSONObject("data"), jsonObj.getString("msg"));
                } else {
                    mView.callbackAmountAssets(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackAmountAssets(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void getAmountAssets_Info(Map<String, String> jsonObject) {
        // Delegates to the model's getAssetInfo rather than a like-named method, so renaming
        // either side does not rename the other.
        mModel.getAssetInfo(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "Push币种界面用户持有资产金额接口--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    mView.callBackAmountAssets_Info(status_str, jsonObj.getJSONObject("data"), jsonObj.getString("msg"));
                } else {
                    mView.callBackAmountAssets_Info(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackAmountAssets_Info(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }

    @Override
    public void getAssetInfoRecord(Map<String, String> currencyMap) {
        mModel.getAssetInfoRecord(new RxObservable() {
            @Override
            public void onSuccess(Object t) {

                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "币种活动记录--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    // Records arrive as the complete reply, so the view reads "data" from jsonObj
                    // itself; on any non-zero status it gets null.
                    mView.callBackAssetInfoRecord(status_str, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callBackAssetInfoRecord(status_str, null, jsonObj.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackAssetInfoRecord(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, currencyMap);
    }

    @Override
    public void getPayPassword_status(Map<String, String> jsonObject) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                JSONObject jsonObj = JSONObject.parseObject(str);
                Log.i(TAG, "密码设置状态接口返回的参数--->" + str);
                int status_str = jsonObj.getInteger("status");
                if (status_str == 0) {
                    // Same handling as the password-status call in PVAuthenticImpl: the full reply
                    // on status 0, a null payload otherwise, with msg in both cases.
                    mView.callBackPayPassword(status_str, jsonObj, jsonObj.getString("msg"));
                } else {
                    mView.callBackPayPassword(status_str, null, jsonObj.getString("msg"));
                }


            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg from the model is ignored. 999 is the only code this class sets itself,
                // so any other non-zero status came from the server.
                mView.callBackPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, jsonObject);
    }
}
