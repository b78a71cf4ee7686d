/*
 * Model with one method. It sends the fixShuziZhengshu request through the API service, applies
 * the shared scheduler switch and subscribes the given observable.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVdigitlCertificateImpl extends BaseModel {
    public void fixShuziZhengshu(RxObservable observable, Map<String, String> params){
        apiService().fixShuziZhengshu(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
