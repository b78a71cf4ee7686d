/*
 * Model for saving the profession: fix_profession sends the parameter map to its endpoint and
 * subscribes the caller's RxObservable after composing this model's scheduler transformer.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVProfessionListImpl extends BaseModel {

    /***
     * 修改个人职业
     * @param observable
     */
    public void fix_profession(RxObservable observable,Map<String,String> params){
        apiService().fix_profession(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
