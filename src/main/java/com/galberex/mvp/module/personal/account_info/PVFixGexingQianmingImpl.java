/*
 * Submits a gexingQianming change through a new MVFixGexingQianmingImpl and reports the outcome
 * with callBackFixGexingQianming. A success reply is stringified by SysUtils, parsed with fastjson
 * and logged under TAG. Its integer status decides between the data member (status 0) and null
 * (any other status). A transport failure becomes code 999 with a fixed timeout text. The view and
 * the model come through BasePresenter.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVFixGexingQianmingImpl extends BasePresenter<CVFixGexingQianming.IVVFixGexingQianming,
        MVFixGexingQianmingImpl> implements CVFixGexingQianming.IPVFixGexingQianming{

    public PVFixGexingQianmingImpl(Context context, CVFixGexingQianming.IVVFixGexingQianming iVVFixGexingQianming) {
        super(context, iVVFixGexingQianming, new MVFixGexingQianmingImpl());
    }

    @Override
    public void fix_gexingQianming(Map<String, String> params) {
        // A new callback is built for each call, so every request ends in exactly one view
        // callback, either from onSuccess or from onFail.
        mModel.fix_gexingQianming(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "更多页面信息收入接口接口返回的参数--->" + json);
                // Unboxing into int makes a missing status field throw here.
                int status = jsonObject.getInteger("status");
                // For example, {"status":0,"msg":"ok","data":{...}} forwards data and "ok",
                // whereas a status of 1 forwards null with the server's msg.
                if (status == 0) {
                    mView.callBackFixGexingQianming(status, jsonObject.getJSONObject("data"), jsonObject.getString("msg"));
                } else {
                    mView.callBackFixGexingQianming(status, null, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // The model's msg is not used; 999 and the fixed message are always sent.
                mView.callBackFixGexingQianming(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);
    }
}
