/*
 * View and presenter contracts for submitting or updating a risk assessment: submitUpdateRisk
 * sends a parameter map, and callbackSubmitUpdateRisk receives the status, the reply JSON and the
 * message.
 */
package com.galberex.mvp.module.personal.risk_assessment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVRiskEnsureSubmit {

    interface IVVRiskEnsureSubmit extends IBaseView {
        void callbackSubmitUpdateRisk(int status, JSONObject json, String message);
    }

    interface IPVRiskEnsureSubmit extends IBasePresenter {
        void submitUpdateRisk(Map<String, String> paramMaps);
    }
}
