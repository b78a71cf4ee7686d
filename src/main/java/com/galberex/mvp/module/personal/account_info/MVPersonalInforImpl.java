/*
 * Model for real-name info: getRealNmeInfo sends the parameter map to its endpoint and subscribes
 * the caller's RxObservable after composing this model's scheduler transformer.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVPersonalInforImpl extends BaseModel{

    public void getRealNmeInfo(RxObservable observable, Map<String, String> params){
        apiService().getRealNmeInfo(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
