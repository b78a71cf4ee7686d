/*
 * Model for saving gexingQianming: fix_gexingQianming sends the parameter map to its endpoint,
 * composes this model's scheduler transformer and subscribes the caller's RxObservable for the
 * result.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFixGexingQianmingImpl extends BaseModel {

    /**
     * 修改个性签名
     * @param observable
     * @param params
     */
    public void fix_gexingQianming(RxObservable observable,Map<String,String> params){
        apiService().fix_gexingQianming(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
