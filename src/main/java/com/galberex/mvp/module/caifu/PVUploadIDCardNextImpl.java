/*
 * Presenter that sends two identity-verification requests to the model, an ID-card photo upload
 * and a real-name info request, and relays each outcome to the view. Both methods parse the JSON
 * reply. On status 0 they call the view with the whole reply, and otherwise with null and the
 * server msg. Transport failures give status 999 and a fixed timeout message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUploadIDCardNextImpl extends BasePresenter<CVUploadIDCardNext.IVVUploadIDCardNext, MVUploadIDCardNextImpl> implements CVUploadIDCardNext.IPVUploadIDCardNext{

    public PVUploadIDCardNextImpl(Context context, CVUploadIDCardNext.IVVUploadIDCardNext iView) {
        super(context, iView, new MVUploadIDCardNextImpl());
    }

    @Override
    public void uploadIdCardPic(Map<String, String> params) {
        // Whatever photo data the request needs is carried in the String-valued params map, which
        // this presenter passes through unchanged.
        mModel.uploadIdCardPic(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonStr);
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackUploadIdCardPic(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackUploadIdCardPic(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackUploadIdCardPic(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void parseRealNameInfo(Map<String, String> params) {
        mModel.parseRealNameInfo(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String jsonStr = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                Log.i(TAG, "实名认证解析接口返回的参数--->" + jsonStr);
                // A missing status makes the int unboxing throw, so neither
                // callBackParseRealNameInfo branch runs.
                int status = jsonObject.getInteger("status");
                if (0 == status) {
                    mView.callBackParseRealNameInfo(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callBackParseRealNameInfo(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The view gets 999 and the fixed text rather than the model's own failure msg.
                mView.callBackParseRealNameInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
