/*
 * Presenter behind a registration and login screen: it registers or logs in a phone account,
 * records a referral transfer, attaches an invite code, registers a push device, claims a new-user
 * bag and sends a chat message. Every method follows one pattern: call the matching model method
 * with the request map and an RxObservable, log the raw JSON reply, read "status", and call one
 * view callback with status, payload and "msg". A network failure always yields status 999 with a
 * fixed timeout message and no payload.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVYinsiXieyiImpl extends BasePresenter<CVYinsiXieyi.IVVYinsiXieyi, MVYinsiXieyiImpl> implements CVYinsiXieyi.IPVYinsiXieyi {
    public PVYinsiXieyiImpl(Context com, CVYinsiXieyi.IVVYinsiXieyi view) {
        // Each presenter constructs its own MVYinsiXieyiImpl and gives it to BasePresenter; the
        // methods below reach the model through mModel.
        super(com, view, new MVYinsiXieyiImpl());
    }

    /**
     * Description : 注册账号
     */
    @Override
    public void regPhone(Map<String, String> map) {
        // The callback is passed first and the request map second; the map is forwarded unchanged.
        mModel.regPhone(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                // SysUtils.getJsonString turns the model's result object into text before fastjson
                // parses it into the top-level reply holding "status", "msg" and "data".
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "注册账号接口返回的参数--->" + json);
                // On status 0 the view gets the nested "data" object; for any other status it gets
                // null, and "msg" is passed in both cases. logPhone, addGetuiDevice,
                // getNewuserLukyBag and sendChatMessage use the same split.
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.callBackReg(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.callBackReg(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is dropped; the callback receives 999, no payload and the fixed message
                // asking the user to check the network and retry.
                mView.callBackReg(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Description : 获取手机号登录
     */
    @Override
    public void logPhone(Map<String, String> map) {
        mModel.logByPhone(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "获取手机号登录返回的参数--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.callBackLog(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.callBackLog(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackLog(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Description : 新用户介绍转账接口
     */
    @Override
    public void transferLog(Map<String, String> map) {
        mModel.transferLog(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "新用户介绍转账接口返回的参数--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    // Success passes the full response object instead of its "data" field, so the
                    // view reads whatever fields it needs itself, including "status" and "msg".
                    mView.callBackTransferLog(status, data, data.getString("msg"));
                } else {
                    mView.callBackTransferLog(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackTransferLog(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Description : 添加用户邀请码
     */
    @Override
    public void addUserInvite(Map<String, String> map) {
        mModel.addUserInvite(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "添加用户邀请码接口返回的参数--->" + json);
                int status = data.getInteger("status");
                // isRele stays false unless "data" unboxes to a boolean.
                boolean isRele = false;
                try {
                    // getBoolean returns a Boolean; when "data" is absent, unboxing it into isRele
                    // throws NullPointerException, which the catch turns into the false default.
                    // Example: {"status":0,"data":true} gives true, {"status":0} gives false.
                    isRele = data.getBoolean("data");
                } catch (NullPointerException e) {
                    // no "data" field: keep false
                }
                if (status == 0) {
                    mView.callBackAddUserInvite(status, isRele, data.getString("msg"));
                } else {
                    // For a non-zero status the parsed flag is ignored and false is sent, so true
                    // reaches the view only together with status 0.
                    mView.callBackAddUserInvite(status, false, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // Failure reports false, matching the non-zero-status branch.
                mView.callBackAddUserInvite(999, false, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    /**
     * Description : 添加个推设备
     */
    @Override
    public void addGetuiDevice(Map<String, String> map) {
        mModel.addGetuiDevice(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "注册界面个推添加返回的参数为--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.callBackAddGetuiDevice(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.callBackAddGetuiDevice(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackAddGetuiDevice(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
    /**
     * Description : 新用户获取注册福袋接口
     */
    @Override
    public void getNewuserLukyBag(Map<String, String> map) {
        mModel.getNewuserLukyBag(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "新用户获取注册福袋接口返回的参数--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.callBackNewUserLukyBag(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.callBackNewUserLukyBag(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                // As in every method here, failure carries no payload and the fixed timeout text
                // instead of errorMsg.
                mView.callBackNewUserLukyBag(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
    /**
     * Description : 注册界面调用发送信息接口
     */
    @Override
    public void sendChatMessage(Map<String, String> map) {
        mModel.sendChatMessage(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "注册界面调用发送 信息接口返回的参数--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.callBackSendChatMessage(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.callBackSendChatMessage(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackSendChatMessage(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
