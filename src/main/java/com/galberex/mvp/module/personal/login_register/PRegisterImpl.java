/*
 * Presenter for registration: each method wraps a CRegister view callback in an RxObservable,
 * passes it with the caller's map to an MRegisterImpl request, then parses the JSON reply and
 * forwards status, payload and message to the view. Most methods treat only status 0 as success,
 * but show_86 also accepts 2 and 3. regCdoe_test and test_Phone forward the whole response object
 * instead of its "data" field. Network failures always surface as status 999 with a fixed timeout
 * message.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PRegisterImpl extends BasePresenter<CRegister.IVRegister, MRegisterImpl> implements CRegister.IPRegister {
    public PRegisterImpl(Context context, CRegister.IVRegister ivRegister) {
        // Each presenter instance creates and owns its MRegisterImpl.
        super(context, ivRegister, new MRegisterImpl());
    }

    @Override
    public void getCode_Reg(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PRegisterImpl.this.TAG, "获取注册验证码返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // On status 0 the "data" object goes to the view; any other status sends null data
                // with the server message.
                if (status == 0) {
                    jsonObject.getJSONObject("data");
                    mView.callBackGetCode_Reg(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackGetCode_Reg(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The error text e is not forwarded; 999 is a client-side sentinel, not a server
                // status.
                mView.callBackGetCode_Reg(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.getCode_Reg(rxObservable, map);
    }

    @Override
    public void getCreatToken(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                // Only the status is logged here, so the token reply body does not appear in the
                // log.
                Log.i(PRegisterImpl.this.TAG, "获取验证码返回的参数--->status=" + jsonObject.getString("status"));
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.calBackCreatToken(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.calBackCreatToken(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.calBackCreatToken(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.getCreatToken(rxObservable, map);
    }

    @Override
    public void regCdoe_test(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PRegisterImpl.this.TAG, "检测注册验证码接口返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // The whole parsed response, not just "data", is passed on success, so the
                    // view reads status, msg and data from one object.
                    mView.callBackRegCdoe_test(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackRegCdoe_test(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackRegCdoe_test(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.regCode_test(rxObservable, map);
    }

    @Override
    public void test_Phone(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PRegisterImpl.this.TAG, "检测注册验证码接口返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    // Like regCdoe_test, success forwards the complete JSON object; other statuses
                    // pass null.
                    mView.callBacktest_Phone(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBacktest_Phone(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBacktest_Phone(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        // The view reaches the phone check through test_Phone, which calls the model method
        // Phone_test.
        mModel.Phone_test(rxObservable, map);
    }

    @Override
    public void show_86(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PRegisterImpl.this.TAG, "获取注册验证码返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // Statuses 0, 2 and 3 all carry a "data" object. For example
                // {"status":3,"data":{...}} passes data to callBackshow_86, while status 1 passes
                // null.
                if (status == 0 || status == 3 || status == 2) {
                    mView.callBackshow_86(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackshow_86(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                mView.callBackshow_86(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        // This sends the same model request as getCode_Reg but reports to callBackshow_86 with the
        // wider status rule.
        mModel.getCode_Reg(rxObservable, map);
    }
}
