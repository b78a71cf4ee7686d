/*
 * Submits or updates a risk assessment through MVRiskEnsureSubmitImpl and reports the reply to the
 * view with one callbackSubmitUpdateRisk call. The reply is turned into a JSON string, parsed,
 * logged, and passed on with its status and msg fields. A failed request becomes status 999 with a
 * fixed timeout message and null JSON.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVRiskEnsureSubmitImpl extends BasePresenter<CVRiskEnsureSubmit.IVVRiskEnsureSubmit, MVRiskEnsureSubmitImpl> implements CVRiskEnsureSubmit.IPVRiskEnsureSubmit {

    public PVRiskEnsureSubmitImpl(Context context, CVRiskEnsureSubmit.IVVRiskEnsureSubmit vRiskEnsureSubmit) {
        super(context, vRiskEnsureSubmit, new MVRiskEnsureSubmitImpl());
    }

    //风险测评提交和更新接口
    @Override
    public void submitUpdateRisk(Map<String, String> paramMaps) {
        mModel.submitUpdateRisk(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "风险评测提交和更新接口数据--->" + json);
                int status = jsonObject.getInteger("status");
                // Status 0 and any other status are passed on the same way, and the view decides
                // by the status value.
                if (status == 0) {// 接口无错误

                    mView.callbackSubmitUpdateRisk(status, jsonObject, jsonObject.getString("msg"));

                } else {
                    mView.callbackSubmitUpdateRisk(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // errorMsg is dropped; the view gets the fixed message and must not read the null
                // JSON.
                mView.callbackSubmitUpdateRisk(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramMaps);
    }
}
