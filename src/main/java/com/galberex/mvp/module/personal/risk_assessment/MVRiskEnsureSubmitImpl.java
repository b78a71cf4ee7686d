/*
 * Sends the submit-or-update request built from the parameter map through the API service, applies
 * the shared scheduler transformer with this model, and delivers the result to the callback.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVRiskEnsureSubmitImpl extends BaseModel {
    // 风险评测提交和更新接口
    public void submitUpdateRisk(RxObservable callback, Map<String, String> paramMaps) {
        apiService().submitUpdateRisk(paramMaps).compose(RxTransformer.switchSchedulers(this)).subscribe(callback);
    }
}
