/*
 * Presenter for the code-login screen that turns each raw model reply into a status, a data object
 * and a message for the view. Every method builds an anonymous RxObservable and hands it, with the
 * params, to the same-named MCodeLoginImpl method. In onSuccess the reply becomes a JSON string
 * via SysUtils.getJsonString and is parsed with fastjson. A status of 0 passes the data object on,
 * any other status passes null data with the server's msg, and a failed request reports status
 * 999. Each request has its own view callback, so the view tells replies apart by which callback
 * fires.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PCodeLoginImpl extends BasePresenter<CCodeLogin.IVCodeLogin, MCodeLoginImpl> implements CCodeLogin.IPCodeLogin {

    public PCodeLoginImpl(Context context, CCodeLogin.IVCodeLogin iView) {
        // A new MCodeLoginImpl is built for each presenter. The methods below call it as mModel
        // and report to the view as mView.
        super(context, iView, new MCodeLoginImpl());
    }



    //获取token
    @Override
    public void getCreatToken(Map<String, String> params) {
        mModel.getCreatToken(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                // The reply object is turned into a JSON string first so fastjson can parse it
                // into a JSONObject with status, data and msg keys.
                String jsonString = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取验证码返回的参数--->" + jsonString);
                // The reply must carry a status. getInteger yields an Integer, so a missing key
                // fails when unboxed to int, before any view callback runs.
                int status = jsonObject.getInteger("status");
                // Example: a reply with status 0 reaches calBackCreatToken as (0, data, msg),
                // while status 3 arrives as (3, null, msg).
                if (status == 0) {
                    mView.calBackCreatToken(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.calBackCreatToken(status, null, jsonObject.getString("msg"));
                }

            }
            @Override
            public void onFail(String e) {
                // Any failure, whatever its message e, is reported as status 999 with a fixed
                // message asking the user to check the network and retry. The text of e is not
                // passed on.
                mView.calBackCreatToken(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        }, params);
    }

    //获取登录验证码接口
    @Override
    public void get_loginCode(Map<String, String> params) {
        mModel.get_loginCode(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String jsonString = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取登录验证码返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Only a zero status forwards the data object, so the view must cope with null
                    // data for every other status.
                    mView.callBackLogCode(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackLogCode(status, null, jsonObject.getString("msg"));
                }

            }
            @Override
            public void onFail(String e) {
                // The failure path mirrors the token request: status 999, null data and the same
                // fixed network message.
                mView.callBackLogCode(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    //获取手机验证码进行登录接口
    @Override
    public void log_phoneCode(Map<String, String> params) {
        mModel.log_phoneCode(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String jsonString = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取验证码登录接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The phone-code login result uses the same 0, other and 999 handling and is
                    // delivered to callBackLogByPhoneCode.
                    mView.callBackLogByPhoneCode(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackLogByPhoneCode(status, null, jsonObject.getString("msg"));
                }

            }
            @Override
            public void onFail(String e) {
                mView.callBackLogByPhoneCode(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    //添加设备登录信息接口
    @Override
    public void addDeviceInfo(Map<String, String> params) {
        mModel.addDeviceInfo(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String jsonString = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "添加设备登录信息接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The device info reply goes to callBackAddDevice with the data object only
                    // when status is 0.
                    mView.callBackAddDevice(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackAddDevice(status, null, jsonObject.getString("msg"));
                }

            }
            @Override
            public void onFail(String e) {
                mView.callBackAddDevice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
    //添加个推设备登录信息接口
    @Override
    public void fixGetuiDevice(Map<String, String> params) {
        mModel.fixGetuiDevice(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String jsonString = SysUtils.getJsonString(object);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "添加个推设备登录信息接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // fixGetuiDevice replies go to callBackFixGetuiDevice. A nonzero status still
                    // reaches the view, but with null data and the server's msg.
                    mView.callBackFixGetuiDevice(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixGetuiDevice(status, null, jsonObject.getString("msg"));
                }

            }
            @Override
            public void onFail(String e) {
                mView.callBackFixGetuiDevice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
