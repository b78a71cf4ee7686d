/*
 * Model for adding a stored currency address: addCurrencyAddress sends the parameter map to its
 * endpoint, composes this model's scheduler transformer and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MvAddTibiAddressImpl extends BaseModel {

    /**
     * 添加常用提币地址
     * @param observable
     * @param params
     */
    public void addCurrencyAddress(RxObservable observable, Map<String,String> params){
        apiService().addCurrencyAddress(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
