/*
 * Runs the risk re-test request through MVMyRiskTypeImpl and turns its reply into one
 * callbackReTestRisk call on the view. The reply is parsed as JSON, logged, and passed on with its
 * status and msg fields, while a failed request becomes status 999 with no JSON.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMyRiskTypeImpl extends BasePresenter<CVMyRiskType.IVVMyRiskType, MVMyRiskTypeImpl> implements CVMyRiskType.IPVMyRiskType {

    public PVMyRiskTypeImpl(Context context, CVMyRiskType.IVVMyRiskType vMyRiskType) {
        super(context, vMyRiskType, new MVMyRiskTypeImpl());
    }

    //风险评测重新测试接口
    @Override
    public void reTestRisk(Map<String, String> paramMaps) {
        mModel.reTestRisk(new RxObservable() {
            @Override
            public void onSuccess(Object result) {
                String json = SysUtils.getJsonString(result);
                JSONObject jsonObject = JSONObject.parseObject(json);
                Log.i(TAG, "风险评测重新测试接口数据--->" + json);
                // The reply must carry status, since the Integer read here is unboxed to int.
                int status = jsonObject.getInteger("status");
                // Both branches pass the same values, so the view tells success (status 0) from an
                // error only by the status it receives.
                if (status == 0) {// 接口无错误
                    mView.callbackReTestRisk(status, jsonObject, jsonObject.getString("msg"));
                } else {
                    mView.callbackReTestRisk(status, jsonObject, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The JSON argument is null here, so the view can read it only when status is not
                // 999.
                mView.callbackReTestRisk(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramMaps);
    }
}
