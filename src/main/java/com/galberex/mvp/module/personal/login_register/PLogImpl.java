/*
 * Presenter for the login screen: each public method builds a one-off RxObservable callback, hands
 * it and the caller's parameter map to the matching MLogImpl request method, and reports the
 * outcome to the view. Every callback follows the same path: the raw response is turned into a
 * JSON string, parsed with fastjson, logged, and split on its integer "status" field. The view
 * always gets a status, an optional payload and a message. A client-side status of 999 marks a
 * failed request rather than a server reply. Methods share no state beyond the inherited mView and
 * mModel, so they can be called in any order.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PLogImpl extends BasePresenter<CLog.IVLog, MLogImpl> implements CLog.IPLog {
    public PLogImpl(Context context, CLog.IVLog ivLog) {
        // The presenter builds its own MLogImpl here, so the model is never shared with other
        // presenters.
        super(context, ivLog, new MLogImpl());
    }

    @Override
    public void getCreatToken(Map<String, String> map) {
        // Anonymous callback created per call; it captures the outer presenter, so mView and
        // mModel are reached through PLogImpl.this when the response arrives later.
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                // The model may deliver a non-string object, so it is normalised to JSON text
                // before fastjson parses it.
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "获取验证码返回的参数--->" + s);
                // Only status 0 counts as success and forwards the "data" object. For example
                // {"status":0,"data":{...},"msg":"ok"} gives calBackCreatToken(0, data, "ok"),
                // while {"status":2,"msg":"x"} gives (2, null, "x"), so the view must null-check
                // the payload.
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.calBackCreatToken(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.calBackCreatToken(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The failure text e is dropped; the view sees the fixed status 999 and a fixed
                // network-timeout message, which it can tell apart from any server status.
                mView.calBackCreatToken(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        // The request is only started after the callback is fully built; this method returns at
        // once and the view is updated asynchronously.
        mModel.getCreatToken(rxObservable, map);
    }

    @Override
    public void logPhone(Map<String, String> map) {

        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "获取手机号登录返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // Same success rule as token creation: the view gets the login "data" object only
                // on status 0.
                if (status == 0) {
                    mView.callBackLog(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackLog(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackLog(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        // The phone number and credentials travel only in the caller's map; the presenter adds no
        // fields of its own.
        mModel.logByPhone(rxObservable, map);
    }

    @Override
    public void addDeviceInfo(Map<String, String> map) {

        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "添加设备登录信息接口返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // Device-registration replies forward "data" on status 0 and null otherwise, like
                // the other calls here.
                if (status == 0) {
                    mView.callBackAddDevice(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackAddDevice(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackAddDevice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.addDeviceInfo(rxObservable, map);
    }

    @Override
    public void fixGetuiDevice(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "添加个推设备登录信息接口返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // A non-zero status still reaches the view with the server's "msg", so the view
                // decides how to show rejection.
                if (status == 0) {
                    mView.callBackFixGetuiDevice(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixGetuiDevice(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackFixGetuiDevice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.fixGetuiDevice(rxObservable, map);
    }

    @Override
    public void check_Pincode(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "获取登录验证码返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Here "data" is read as a Boolean, not an object:
                    // {"status":0,"data":true,"msg":"ok"} gives callBackcheck_Pincode(0, true,
                    // "ok"). Non-zero statuses and failures pass false instead of null.
                    mView.callBackcheck_Pincode(status, jsonObject.getBoolean("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackcheck_Pincode(status, false, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The failure path reuses false as the payload, so only the status 999 separates a
                // network failure from a rejected code.
                mView.callBackcheck_Pincode(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.check_Pincode(rxObservable, map);
    }

    @Override
    public void get_loginCode(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "获取登录验证码返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // On status 0 the "data" object of the code-request reply is forwarded; other
                    // statuses pass null.
                    mView.callBackLogCode(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackLogCode(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackLogCode(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.get_loginCode(rxObservable, map);
    }

    @Override
    public void log_phoneCode(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PLogImpl.this.TAG, "获取验证码登录接口返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Code-based login forwards the "data" object on status 0; the view receives
                    // null for any other status.
                    mView.callBackLogByPhoneCode(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackLogByPhoneCode(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackLogByPhoneCode(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        // Results go to callBackLogByPhoneCode, which is separate from the password login callback
        // callBackLog.
        mModel.log_phoneCode(rxObservable, map);
    }
}
