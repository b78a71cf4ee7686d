/*
 * Sends two requests through its model and passes each reply to the view. Every method hands the
 * caller's map to the model with an RxObservable. On success the reply is converted by
 * SysUtils.getJsonString, parsed with fastjson and logged, and its status, object and msg reach a
 * view callback. On failure the callback gets status 999 and null.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTransferUmiImpl extends BasePresenter<CVTransferumi.IVTransferumi, MVTransferUmiImpl> implements CVTransferumi.IPTransferumi {

    /**
     * The view and a new MVTransferUmiImpl are handed to BasePresenter and used below as mView and
     * mModel.
     */
    public PVTransferUmiImpl(Context context, CVTransferumi.IVTransferumi 风险评测重新测试) {
        super(context, 风险评测重新测试, new MVTransferUmiImpl());
    }

    @Override
    public void transferumi(Map<String, String> params) {
        // transferumi returns immediately; the view learns the result only through
        // callbacktransferumi.
        mModel.transferumi(new RxObservable() {
            @Override
            public void onSuccess(Object s) {
                String jsonString = SysUtils.getJsonString(s);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                Log.i(TAG,"风险评测重新测试接口数据--->"+jsonString);
                // Zero and non-zero statuses are forwarded alike, each with the parsed object and
                // its msg.
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    mView.callbacktransferumi(status, jsonObject, jsonObject.getString("msg"));
                }else {
                    mView.callbacktransferumi(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure carries no object, so the view receives null with code 999 and a fixed
                // message.
                mView.callbacktransferumi(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }

    @Override
    public void yanzhengPayPassword(Map<String, String> params) {
        // Same steps for yanzhengPayPassword, except the reply is logged before parsing; results
        // go to callBackYanzhengPayPassword.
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
}
