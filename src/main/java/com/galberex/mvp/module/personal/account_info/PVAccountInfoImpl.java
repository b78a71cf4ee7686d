/*
 * Sends four account-info requests and reports each outcome to an account-info view through one
 * matching callback. Each public method passes a new RxObservable and the caller's params map to
 * the model method of the same name. On success, the raw result is turned into a JSON string by
 * SysUtils, parsed with fastjson and logged, and its integer status field picks what the view
 * receives. On failure, the view always gets code 999 and a fixed timeout text. The view, the
 * model and TAG are reached through BasePresenter, which receives them in the constructor.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVAccountInfoImpl extends BasePresenter<CVAccountInfo.IVVpAccountInfo, MVAccountInfoImpl> implements CVAccountInfo.IPVpAccountInfo {
    /**
     * 在构造方法中初始化MVAccountInfoImpl中的Model;
     * 初始化PVAccountInfo中view参数;直接调用父类BasePresenter中参数相对应的构造方案
     */
    public PVAccountInfoImpl(Context context, CVAccountInfo.IVVpAccountInfo iVVpAccountInfo) {
        // A new MVAccountInfoImpl is built for each presenter, so presenters never share a model
        // instance. The context and the view are passed to BasePresenter unchanged.
        super(context, iVVpAccountInfo, new MVAccountInfoImpl());
    }

    /**
     * Requests personal info. On status 0 the view gets the whole parsed reply, including status
     * and msg, rather than only its data member.
     */
    @Override
    public void getPersonal_info(Map<String, String> params) {
        mModel.getPersonal_info(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取用户个人信息接口返回的参数--->" + json);
                // getInteger returns an Integer, and assigning it to int unboxes it. A reply
                // without a status field therefore throws here and never reaches the view.
                int status = jsonObject.getInteger("status");
                // Only status 0 forwards the JSON. Any other value, for example
                // {"status":1,"msg":"x"}, still reaches the view with its msg but with null in
                // place of the JSON.
                if (status == 0) {
                    mView.callBackPersonalInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackPersonalInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's msg is dropped. Every failure is reported as code 999 with the same
                // fixed message, so the view cannot tell one failure from another.
                mView.callBackPersonalInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }

    /**
     * Queries real-name verification status. This is the only call in the file where two status
     * values carry a payload.
     */
    @Override
    public void getRealNmeStatus(Map<String, String> params) {
        mModel.getRealNmeStatus(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "获取用户实名认证状态接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // Status 0 and status 3 both pass the data member, so
                // {"status":3,"msg":"m","data":{...}} becomes callBackRealNmeStatus(3, data, "m").
                // getJSONObject yields null when data is absent, so the view can still receive
                // null for 0 or 3.
                if (status == 0 || status == 3) {
                    mView.callBackRealNmeStatus(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackRealNmeStatus(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackRealNmeStatus(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Submits a head-image change. On status 0 only the data member is forwarded to
     * callFixHeadimag.
     */
    @Override
    public void fix_headimag(Map<String, String> params) {
        mModel.fix_headimag(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改用户头像接口接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callFixHeadimag(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callFixHeadimag(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callFixHeadimag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    /**
     * Like getPersonal_info, this hands the whole parsed reply to callBackgetName on status 0 and
     * null on any other status.
     */
    @Override
    public void getName(Map<String, String> params) {
        mModel.getName(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "编辑银行卡接口--->" + json);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBackgetName(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackgetName(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackgetName(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
