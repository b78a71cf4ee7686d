/*
 * Presenter for the forgotten-password flow: each of its three methods hands the request map to
 * the model with an RxObservable callback, parses the reply with fastjson and reports a status, an
 * optional payload and the server message back to the view. Token creation, code checking and code
 * fetching share that shape, and every network failure reaches the view as status 999 with one
 * fixed timeout message.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVForgetpswImpl extends BasePresenter<CVForgetpsw.IVVForgetpsw, MVForgetpswImpl> implements CVForgetpsw.IPVForgetpsw {
    /**
     * Builds its own MVForgetpswImpl and hands it, the context and the view to BasePresenter, so
     * each presenter instance gets a separate model.
     */
    public PVForgetpswImpl(Context com, CVForgetpsw.IVVForgetpsw view) {
        super(com, view, new MVForgetpswImpl());
    }

    @Override
    public void getCreatToken(Map<String, String> ma) {
        mModel.getCreatToken(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                // the response carries the token, so its body is not logged
                Log.i(TAG, "创建token接口已返回");
                // Status 0 forwards only the nested "data" object; any other status sends null in
                // its place, while "msg" is forwarded in both branches.
                int status = data.getInteger("status");
                if (status == 0) {
                    mView.calBackCreatToken(status, data.getJSONObject("data"), data.getString("msg"));
                } else {
                    mView.calBackCreatToken(status, null, data.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The transport's errorMsg is dropped; the view gets code 999 and a fixed message
                // asking the user to check the network and retry later.
                mView.calBackCreatToken(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, ma);
    }

    @Override
    public void forget_password_CodeTest(Map<String, String> ma) {
        mModel.forget_password_CodeTest(new RxObservable() {
            @Override
            public void onSuccess(Object object) {
                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                Log.i(TAG, "检验修改密码验证码返回的参数--->" + json);
                int status = data.getInteger("status");
                if (status == 0) {
                    // Unlike the token call, success here passes the whole parsed response rather
                    // than its "data" field.
                    mView.callBackForgetCodeTest(status, data, data.getString("msg"));
                } else {
                    mView.callBackForgetCodeTest(status, null, data.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callBackForgetCodeTest(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, ma);
    }

    /**
     * Description : 获取忘记密码的验证码
     */
    @Override
    public void forget_password_Code(Map<String, String> map) {
        mModel.forget_password_Code(new RxObservable() {
            @Override
            public void onSuccess(Object object) {

                String json = SysUtils.getJsonString(object);
                JSONObject data = JSONObject.parseObject(json);
                // the response carries the verification code, so its body is not logged
                Log.i(TAG, "获取忘记密码的验证码接口已返回");
                int status = data.getInteger("status");
                if (status == 0) {
                    // The code sits three levels deep: a reply
                    // {"status":0,"data":{"data":{"data":"4821"}}} yields "4821".
                    String code = data.getJSONObject("data").getJSONObject("data")
                            .getString("data");
                    mView.callForgetPasswordCode(status, code, data.getString("msg"));
                } else {
                    mView.callForgetPasswordCode(status, null, data.getString("msg"));
                }

            }

            @Override
            public void onFail(String errorMsg) {
                mView.callForgetPasswordCode(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }


}
