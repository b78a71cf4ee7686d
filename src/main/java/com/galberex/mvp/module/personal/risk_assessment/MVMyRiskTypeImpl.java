/*
 * Sends the re-test request built from the given parameter map through the API service, applies
 * the shared scheduler transformer with this model, and hands the result to the callback.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMyRiskTypeImpl extends BaseModel {
    // 风险评测重新测试接口
    public void reTestRisk(RxObservable callback, Map<String, String> paramMaps) {
        apiService().reTestRisk(paramMaps).compose(RxTransformer.switchSchedulers(this)).subscribe(callback);
    }
}
