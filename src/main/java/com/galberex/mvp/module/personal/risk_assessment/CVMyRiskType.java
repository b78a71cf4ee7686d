/*
 * View and presenter contracts for re-running the risk test: reTestRisk sends a parameter map, and
 * callbackReTestRisk receives the status, the reply JSON and the message.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMyRiskType {

    interface IVVMyRiskType extends IBaseView {
        void callbackReTestRisk(int status, JSONObject json, String message);
    }

    interface IPVMyRiskType extends IBasePresenter {
        void reTestRisk(Map<String, String> paramMaps);
    }
}
