/*
 * Verifies a PIN code: check_Pincode passes the parameter map to the model's ver_Pincode request
 * and reports the parsed reply to the view exactly once. The view gets the parsed JSON and the
 * server's msg for any status. When the request itself fails, it gets 999 with null data and a
 * fixed timeout text.
 */
package com.galberex.mvp.module.personal;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVCheckPincodeImpl extends BasePresenter<CVCheckPincode.IVVCheckPincode, MVCheckPincodeImpl> implements CVCheckPincode.IPVCheckPincode {

    public PVCheckPincodeImpl(Context context, CVCheckPincode.IVVCheckPincode view) {
        super(context, view, new MVCheckPincodeImpl());
    }

    @Override
    public void check_Pincode(Map<String, String> params) {
        mModel.ver_Pincode(new RxObservable() {
            @Override
            public void onSuccess(Object response) {
                String str = SysUtils.getJsonString(response);
                JSONObject jsonObject = JSONObject.parseObject(str);
                Log.i(TAG, "通用设置接口返回的参数--->" + str);
                int status = jsonObject.getInteger("status");
                // Both branches pass the parsed object, so on a non-zero status the view can still
                // read any fields the server returned next to msg.
                if (status == 0) {
                    mView.callBackcheck_Pincode(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackcheck_Pincode(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String message) {
                mView.callBackcheck_Pincode(999, null,
                        "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
