/*
 * Model for saving interests: fix_interest sends the parameter map to its endpoint and subscribes
 * the caller's RxObservable after composing this model's scheduler transformer.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVInterestingListImpl extends BaseModel{

    /**
     * 修改兴趣爱好时调用
     * @param observable
     */
    public void fix_interest(RxObservable observable,Map<String, String> params){
        apiService().fix_interest(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
