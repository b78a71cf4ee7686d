/*
 * Model behind PVHelpCenterDtaileImpl for question detail, related questions and the useful flag.
 * Each method hands its parameter map unchanged to the apiService() call of the same name, applies
 * RxTransformer.switchSchedulers with this model and subscribes the given RxObservable. Nothing is
 * returned, so results reach the presenter only through that observer's onSuccess or onFail.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVHelpCenterDtaileImpl extends BaseModel {



    public void getQuestionDetaile(RxObservable observable, Map<String, String> params) {
        apiService().getQuestionDetaile(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getRelevantQuestion(RxObservable observable, Map<String, String> params) {
        apiService().getRelevantQuestion(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void fixQuestionUseful(RxObservable observable, Map<String, String> params) {
        apiService().fixQuestionUseful(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
