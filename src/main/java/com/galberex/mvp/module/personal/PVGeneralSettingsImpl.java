/*
 * Backs the general settings screen with three independent requests: loading the settings,
 * changing the push setting and logging out. Each one passes the caller's map to the model request
 * of the same name, parses the reply with fastjson and branches on its integer status. Loading
 * passes data only on status 0, while the push and logout callbacks give the view the parsed
 * object on any status. All three report 999 with a fixed timeout text when the request fails.
 */
package com.galberex.mvp.module.personal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVGeneralSettingsImpl extends BasePresenter<CVGeneralSettings.IVVGeneralSettings, MVGeneralSettingsImpl> implements CVGeneralSettings.IPVGeneralSettings {

    /**
     * Each presenter builds its own MVGeneralSettingsImpl, which all three methods share.
     */
    public PVGeneralSettingsImpl(Context context, CVGeneralSettings.IVVGeneralSettings view) {
        super(context, view, new MVGeneralSettingsImpl());
    }

    /**
     * 获取设置信息
     */
    @Override
    public void getSetInfo(Map<String, String> params) {
        mModel.getSetInfo(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "通用设置接口返回的参数--->" + str);
                // A reply without a status field makes this unboxing throw before the view hears
                // anything.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackSetInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    // A rejected settings load hides the reply body, so the view has only status
                    // and msg to work with.
                    mView.callBackSetInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackSetInfo(999, null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * 设置是否推送
     */
    @Override
    public void setPushStatus(Map<String, String> params) {
        mModel.setPushStatus(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "设置推送接口返回的参数--->" + str);
                int status = jsonObject.getInteger("status");
                // The view receives the parsed reply whether or not status is 0, so it can still
                // read fields when a push change is rejected.
                if (status == 0) {
                    mView.callBackSetPushStatus(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackSetPushStatus(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackSetPushStatus(999, null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * 登出
     */
    @Override
    public void log_Out(Map<String, String> params) {
        mModel.log_Out(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "设置推送接口返回的参数--->" + str);
                int status = jsonObject.getInteger("status");
                // Logout also forwards the parsed object for every server status; only a failed
                // request gives null data.
                if (status == 0) {
                    mView.callBacklog_Out(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBacklog_Out(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                // This is the only path where the logout callback gets no parsed reply, marked by
                // status 999.
                mView.callBacklog_Out(999, null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },params);
    }
}
