/*
 * Presenter that fetches one record through MVADShareImpl and hands the result to
 * callBackgetAdInfo. It uses the same parse, log, status check and 999-on-failure handling as the
 * other presenters in this package.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVADShareImpl extends BasePresenter<CVADShare.IVVADShare, MVADShareImpl> implements CVADShare.IPVADShare {

    public PVADShareImpl(Context mContext, CVADShare.IVVADShare mView) {
        super(mContext, mView, new MVADShareImpl());
    }

    @Override
    public void getAdInfo(Map<String, String> mMap) {
        mModel.getADInfo(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // On status 0 the view receives only the "data" sub-object rather than the whole
                // response, so its handler reads fields from that inner object.
                if (0 == status) {
                    mView.callBackgetAdInfo(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackgetAdInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                // A network failure maps to status 999 with a fixed timeout message; errMsg is not
                // passed on.
                mView.callBackgetAdInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, mMap);
    }
}
