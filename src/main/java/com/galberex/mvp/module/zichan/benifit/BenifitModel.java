/*
 * Issues the two benefit API calls for BenifitImpl. Each method builds the request from
 * apiService() with the given map, applies RxTransformer.switchSchedulers with this model, and
 * subscribes the caller's observer, so results reach the caller only through that observer.
 */
package com.galberex.mvp.module.zichan.benifit;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class BenifitModel extends BaseModel {

    public void getTotalBenifit(RxObservable observable, Map<String, String> params) {
        apiService()
                .getTotalBenifit(params)
                .compose(RxTransformer.switchSchedulers(BenifitModel.this))
                .subscribe(observable);
    }

    public void getBenifitByMonth(RxObservable observable, Map<String, String> params) {
        apiService()
                .getBenifitByMonth(params)
                .compose(RxTransformer.switchSchedulers(BenifitModel.this))
                .subscribe(observable);
    }

}
