/*
 * Presenter for three independent requests, getInfo, getUnRegInfo and UnReg. Each is sent through
 * its own MVAboutJDImpl call with the caller's map and answered on its own view callback. All
 * three share one shape: parse the response with fastjson, log it, read status, then pass the full
 * object for statuses 0 and 3 or null for any other. A failed request reports status 999 with a
 * fixed timeout message. Nothing here orders the calls or shares state between them beyond the
 * inherited model and view.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAboutJDImpl extends BasePresenter<CVAboutJD.IVVAboutJD, MVAboutJDImpl> implements CVAboutJD.IPVAboutJD {

    public PVAboutJDImpl(Context mContext, CVAboutJD.IVVAboutJD mView) {
        super(mContext, mView, new MVAboutJDImpl());
    }

    @Override
    public void getInfo(Map<String, String> map) {
        mModel.get_AboutJD(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                // Unboxing into int requires the response to contain a status field; a missing one
                // throws NullPointerException before any callback runs.
                int status = jsonObject.getInteger("status");
                // For example, status 3 passes jsonObject to callBackgetInfo, while status 1
                // passes null with the server's msg, so the view has to check for null before
                // reading fields.
                if ((0 == status) || (3 == status)) {
                    mView.callBackgetInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackgetInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void getUnRegInfo(Map<String, String> map) {
        mModel.get_Unreg_Info(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if ((0 == status) || (3 == status)) {
                    mView.callBackgetUnRegInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetUnRegInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackgetUnRegInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void UnReg(Map<String, String> map) {
        // UnReg goes through mModel.unRegist, and its result follows the same 0-or-3 rule as the
        // two lookups above.
        mModel.unRegist(new RxObservable() {
            @Override
            public void onSuccess(Object request) {
                String json = SysUtils.getJsonString(request);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "查询用户实名认证信息接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if ((0 == status) || (3 == status)) {
                    mView.callBackUnReg(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackUnReg(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errMsg) {
                mView.callBackUnReg(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
