/*
 * Runs three requests through its model and relays each reply to the view. Each method gives the
 * caller's map to a model call together with an RxObservable. On success the reply is converted by
 * SysUtils.getJsonString, parsed with fastjson and logged, then passed on with its status and msg.
 * On failure the view gets status 999 with a null object. No state is shared between calls apart
 * from the view and model.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * Describe:提取umi
 */
public class PVExtractumiImpl extends BasePresenter<CVExtractumi.IVExtractumi, MVExtractumiImpl> implements CVExtractumi.IPExtractumi {
    /**
     * The view and a new MVExtractumiImpl go to BasePresenter, and the callbacks below reach them
     * as mView and mModel.
     */
    public PVExtractumiImpl(Context context, CVExtractumi.IVExtractumi 风险评测重新测试) {
        super(context, 风险评测重新测试, new MVExtractumiImpl());
    }

    @Override
    public void extract(Map<String, String> params) {
        // extract returns at once; its result reaches the view only through callbackextract,
        // called from onSuccess or onFail.
        mModel.extraUmi(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                // Any status, zero or not, is forwarded with the parsed object and its msg, which
                // leaves its meaning to the view.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbackextract(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbackextract(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // No parsed object exists on failure, so the view gets null and code 999 in place
                // of a server status.
                mView.callbackextract(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> params) {
        // Same steps as extract, except the reply is logged before it is parsed; the view callback
        // is callBackYanzhengPayPassword.
        mModel.yanzhengPayPassword(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                Log.i(TAG,"验证支付密码接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackYanzhengPayPassword(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackYanzhengPayPassword(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                mView.callBackYanzhengPayPassword(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getUmiNumber(Map<String, String> params) {
        // Same steps again, using the model's get_Umi_Number and the view's callBackgetUmiNumber.
        mModel.get_Umi_Number(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                Log.i(TAG,"验证支付密码接口数据返回--->"+jsonString);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callBackgetUmiNumber(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callBackgetUmiNumber(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // As in the other methods, a failed call yields status 999 and a null object, so
                // the handler must not read fields from it.
                mView.callBackgetUmiNumber(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
