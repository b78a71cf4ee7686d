/*
 * Sets a PIN code: setPinCode sends the parameter map through the model's set_PinCode request and
 * calls callBacksetPinCode once with the outcome. Status 0 delivers the parsed reply and msg, any
 * other status delivers null data with msg, and a failed request delivers 999 with a fixed timeout
 * text.
 */
package com.galberex.mvp.module.personal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSetPinCodeImpl extends BasePresenter<CVSetPinCode.IVVSetPinCode, MVSetPinCodeImpl> implements CVSetPinCode.IPVSetPinCode {

    public PVSetPinCodeImpl(Context context, CVSetPinCode.IVVSetPinCode view) {
        super(context, view, new MVSetPinCodeImpl());
    }

    /**
     * 设置PIN码
     */
    @Override
    public void setPinCode(Map<String, String> params) {
        mModel.set_PinCode(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "通用设置接口返回的参数--->" + str);
                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callBacksetPinCode(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    // Unlike the PIN check presenter, a rejected set hides the reply body and
                    // leaves the view with only status and msg.
                    mView.callBacksetPinCode(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBacksetPinCode(999, null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
