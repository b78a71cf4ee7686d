/*
 * Model for reading stored currency addresses: getCurrencyAddress sends the parameter map to its
 * endpoint, composes this model's scheduler transformer and subscribes the caller's RxObservable
 * for the result.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVCommanTibiAddressImpl extends BaseModel {

    /**
     * 获取常用地址
     *
     * @param observable
     * @param params
     */
    public void getCurrencyAddress(RxObservable observable, Map<String,String> params){
        apiService().getCurrencyAddress(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
