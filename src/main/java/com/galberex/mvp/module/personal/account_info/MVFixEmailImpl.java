/*
 * Model for changing the email: fix_email sends the parameter map to its endpoint and subscribes
 * the caller's RxObservable after composing this model's scheduler transformer.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFixEmailImpl extends BaseModel {

    /**
     * 修改邮箱时调用接口
     * @param observable
     */
    public void fix_email(RxObservable observable,Map<String,String> params){
        apiService().fix_email(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
