/*
 * Submits an email change through a new MVFixEmailImpl and reports the outcome with
 * callBackFixEmail. A success reply is stringified by SysUtils, parsed with fastjson and logged.
 * Status 0 forwards its data member, while other statuses forward null with the server msg. A
 * transport failure becomes code 999 with a fixed timeout text.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFixEmailImpl extends BasePresenter<CVFixEmail.IVVFixEmail,
        MVFixEmailImpl> implements CVFixEmail.IPVFixEmail{

    public PVFixEmailImpl(Context context, CVFixEmail.IVVFixEmail iVVFixEmail) {
        super(context, iVVFixEmail, new MVFixEmailImpl());
    }

    @Override
    public void fix_email(Map<String, String> params) {
        // The params map goes to the model as the caller built it. The callback is the only route
        // by which the outcome reaches the view.
        mModel.fix_email(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "修改用户邮箱接口返回的参数--->" + json);
                int status = jsonObject.getInteger("status");
                // For example, {"status":5,"msg":"e"} calls callBackFixEmail(5, null, "e"). A
                // status 0 reply without data also yields null, because getJSONObject returns null
                // for a missing key.
                if (status == 0) {
                    mView.callBackFixEmail(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixEmail(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The view always gets the same code and text here, whatever the model reported.
                mView.callBackFixEmail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
