/*
 * Model for saving an address: fix_address forwards the parameter map to the fix_address endpoint
 * and reports the outcome to the RxObservable it is given.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MAddAddrImpl extends BaseModel {

    /**
     * 新增修改地址
     * @param observable
     * @param params
     */
    public void fix_address(RxObservable observable, Map<String,String> params){
        apiService().fix_address(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
