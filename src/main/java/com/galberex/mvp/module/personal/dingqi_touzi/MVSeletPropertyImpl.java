/*
 * Sends one group-buy info request via apiService with the given query map, composes the scheduler
 * transformer for this model, and delivers the response to the passed observer.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSeletPropertyImpl extends BaseModel {

    public void getGroupBuyinfo(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().getGroupBuyinfo(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }



}
