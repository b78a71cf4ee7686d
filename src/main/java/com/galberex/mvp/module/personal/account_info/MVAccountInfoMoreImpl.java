/*
 * Model behind the extended profile contract: each of its five methods forwards the parameter map
 * to its endpoint, composes the scheduler transformer for this model and subscribes the given
 * RxObservable.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAccountInfoMoreImpl extends BaseModel {

    /**
     * Uses the same getPersonal_info endpoint as MVAccountInfoImpl.
     */
    public void getPersonal_info(RxObservable observable, Map<String,String> params){
        apiService().getPersonal_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * The model adds no keys, so whatever the request needs must already be in the map.
     */
    public void fix_income(RxObservable observable, Map<String,String> params){
        apiService().fix_income(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void fix_xingzuo(RxObservable observable, Map<String,String> params){
        apiService().fix_xingzuo(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void fix_heighth(RxObservable observable, Map<String,String> params){
        apiService().fix_heighth(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void fix_weighth(RxObservable observable, Map<String,String> params){
        apiService().fix_weighth(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
