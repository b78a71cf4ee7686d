/*
 * Presenter with three independent server calls made through one model, each using the same reply
 * handling. The parameter map goes to the model, and the reply is converted to a JSON string and
 * parsed. Status and msg are read, and the outcome goes to a matching view callback, with 999 and
 * a fixed timeout message on transport failure. The three calls share no state, and nothing here
 * enforces any order among them.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVfixLoginPawImpl extends BasePresenter<CVfixLoginPsw.IVVfixLoginPaw, MVfixLoginPswImpl> implements CVfixLoginPsw.IPVfixLoginPaw {

    public PVfixLoginPawImpl(Context mContext, CVfixLoginPsw.IVVfixLoginPaw mView) {
        super(mContext, mView, new MVfixLoginPswImpl());
    }

    /**
     * Success passes the reply's data field, and any non-zero status passes null data with the
     * server msg.
     */
    @Override
    public void forget_password_Code(Map<String, String> map) {
        mModel.forget_password_Code(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json = JSONObject.parseObject(callback_str);
                Log.i(TAG,"获取忘记密码的验证码返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                if(status == 0){
                    JSONObject data = callback_json.getJSONObject("data");
                    mView.callForgetPasswordCode(status,data,msg);
                }else{
                    mView.callForgetPasswordCode(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callForgetPasswordCode(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    /**
     * Same request and reply pattern as the method above, but with a different success payload,
     * noted below.
     */
    @Override
    public void forget_password_CodeTest(Map<String, String> map) {
        mModel.forget_password_CodeTest(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json = JSONObject.parseObject(callback_str);
                Log.i(TAG,"检验修改密码验证码返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                if(status == 0){
                    // Unlike the other two callbacks, success here hands the view the whole parsed
                    // reply (status, msg and data together), not just its data field.
                    mView.callBackForgetCodeTest(status,callback_json,msg);
                }else{
                    mView.callBackForgetCodeTest(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackForgetCodeTest(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }

    /**
     * Status 0 forwards the data field. Other statuses forward null, and a model failure becomes
     * status 999 with the timeout message.
     */
    @Override
    public void fix_password(Map<String, String> map) {
        mModel.fix_password(new RxObservable() {
            @Override
            public void onSuccess(Object obj) {
                String callback_str = SysUtils.getJsonString(obj);
                JSONObject callback_json = JSONObject.parseObject(callback_str);
                Log.i(TAG,"修改密码返回的参数--->" + callback_str);
                int status = callback_json.getInteger("status");
                String msg = callback_json.getString("msg");
                if(status == 0){
                    JSONObject data = callback_json.getJSONObject("data");
                    mView.callBackFixPassword(status,data,msg);
                }else{
                    mView.callBackFixPassword(status,null,msg);
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackFixPassword(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        },map);
    }
}
