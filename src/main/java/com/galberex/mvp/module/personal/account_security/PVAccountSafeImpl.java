/*
 * Presenter that runs the account-settings and pay-password-status requests through
 * MVAccountSafeImpl and turns each response into a view callback. Each success handler converts
 * the response to a JSON string, parses it, logs it and reads status. Status 0 passes data on; any
 * other value passes null data with the server's msg. A failed request reports status 999 with a
 * fixed network-timeout message instead of the error text.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAccountSafeImpl extends BasePresenter<CVAccountSafe.IVVAccountSafe, MVAccountSafeImpl> implements CVAccountSafe.IPVAccountSafe {

    @Override
    public void getSetInfo(Map<String, String> params) {
        mModel.getSetInfo(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                // The response object is turned into a string first so fastjson can parse it and
                // the raw text can be logged.
                String strResult = SysUtils.getJsonString(object);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);

                Log.i(TAG, "通用设置接口返回的参数--->" + strResult);

                // getInteger yields an Integer, so a response without status fails here when it is
                // unboxed to int.
                int mStatus = mJsonObject.getInteger("status");
                if(0 == mStatus){
                    // Only the nested data object reaches the view, whereas getPayPassword_status
                    // passes the whole response.
                    mView.callBackSetInfo(mStatus,mJsonObject.getJSONObject("data"),mJsonObject.getString("msg"));
                }else {
                    mView.callBackSetInfo(mStatus,null,mJsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is dropped. The view can tell a failure apart from a server reply only
                // by status 999.
                mView.callBackSetInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getPayPassword_status(Map<String, String> params) {
        mModel.getPayPassword_status(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String strResult = SysUtils.getJsonString(object);
                JSONObject mJsonObject = JSONObject.parseObject(strResult);

                Log.i(TAG, "密码设置状态接口返回的参数--->" + strResult);

                int mStatus = mJsonObject.getInteger("status");
                if(0 == mStatus){
                    // Passes the whole response object as mData, so the view receives status, msg
                    // and data together.
                    mView.callBackPayPassword(mStatus,mJsonObject,mJsonObject.getString("msg"));
                }else {
                    mView.callBackPayPassword(mStatus,null,mJsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackPayPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Builds its own MVAccountSafeImpl, so each presenter has a separate model.
     */
    public PVAccountSafeImpl(Context context, CVAccountSafe.IVVAccountSafe mView){
        super(context,mView,new MVAccountSafeImpl());
    }

}
