/*
 * Presenter for changing a password: fix_password sends the caller's map through
 * MVFixPasswordImpl. An RxObservable callback parses the JSON reply and reports it to the view.
 * Status 0 forwards the "data" object, other statuses pass null, and request failures report
 * status 999.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFixPasswordImpl extends BasePresenter<CVFixPassword.IVVFixPassword, MVFixPasswordImpl> implements CVFixPassword.IPVFixPassword {
    public PVFixPasswordImpl(Context context, CVFixPassword.IVVFixPassword iVVFixPassword) {
        super(context, iVVFixPassword, new MVFixPasswordImpl());
    }

    @Override
    public void fix_password(Map<String, String> map) {
        RxObservable rxObservable = new RxObservable() {
            @Override
            public void onSuccess(Object value) {
                String s = SysUtils.getJsonString(value);
                JSONObject jsonObject = JSONObject.parseObject(s);
                Log.i(PVFixPasswordImpl.this.TAG, "修改密码返回的参数--->" + s);
                int status = jsonObject.getInteger("status");
                // For example {"status":0,"data":{...},"msg":"ok"} yields callBackFixPassword(0,
                // data, "ok"), and {"status":1,"msg":"x"} yields (1, null, "x").
                if (status == 0) {
                    mView.callBackFixPassword(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixPassword(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // The failure reason is discarded; the view only sees the 999 sentinel and the
                // fixed message.
                mView.callBackFixPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        };
        mModel.fix_password(rxObservable, map);
    }
}
