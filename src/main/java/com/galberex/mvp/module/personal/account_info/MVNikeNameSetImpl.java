/*
 * Model for changing the nikeName: fix_nikeName sends the parameter map to its endpoint, composes
 * this model's scheduler transformer and subscribes the caller's RxObservable.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVNikeNameSetImpl extends BaseModel {

    /**
     * 修改用户名时候调用
     * @param observable
     * @param params
     */
    public void fix_nikeName(RxObservable observable,Map<String,String> params){
        apiService().fix_nikeName(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
