/*
 * Presenter for the plan-editing screen that sends three requests through DingtouModel: saving an
 * edited plan, fetching the next payment date and checking the payment password. Each success
 * handler turns the response into a JSON object, reads its integer "status" and hands status, data
 * and message to the matching view callback, with 0 meaning success. A failed request reaches the
 * view as code 999, null data and a fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu.dingtou.edit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.caifu.dingtou.DingtouModel;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class EditDingtouImpl extends BasePresenter<IEidtDingtou.EditDingtouCallback,DingtouModel> implements IEidtDingtou.EditDingtouPresenter {

    public EditDingtouImpl(Context mContext, IEidtDingtou.EditDingtouCallback callback) {
        // The model is created here, so each presenter owns its own DingtouModel.
        super(mContext, callback, new DingtouModel());
    }

    @Override
    public void editDingtou(Map<String, String> params) {
        mModel.editDingtou(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(result);
                Log.i(TAG, "获取合伙人信息返回的参数--->" + result);
                int status = jsonObject.getInteger("status");
                // On success the view gets the full JSON with an empty message; on any other
                // status it gets null data and only the server's "msg".
                if (status == 0) {
                    mView.callbackEditDingtou(status, jsonObject, "");
                } else {
                    mView.callbackEditDingtou(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String t) {
                // 999 marks the onFail path; data is null for this code, so the view must not read
                // it.
                mView.callbackEditDingtou(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void getNextPayDate(Map<String, String> params) {
        mModel.getNextDingtouDate(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                Log.i(TAG, "验证支付密码接口数据返回--->" + result);
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");
                // Both outcomes pass the full JSON and its msg, so the view must check status
                // itself to tell success from error.
                if (status == 0) {
                    mView.callbackNextPayDate(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackNextPayDate(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String t) {
                mView.callbackNextPayDate(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void veryPass(Map<String, String> params) {
        mModel.veryfyPass(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String result = SysUtils.getJsonString(t);
                Log.i(TAG, "验证支付密码接口数据返回--->" + result);
                JSONObject jsonObject = JSONObject.parseObject(result);
                int status = jsonObject.getInteger("status");
                // Same contract as getNextPayDate: the view receives the parsed object whatever
                // the status.
                if (status == 0) {
                    mView.callbackVeryPass(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackVeryPass(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String t) {
                mView.callbackVeryPass(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

}
