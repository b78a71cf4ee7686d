/*
 * Sends the growth-index request through the base model's API service with the caller's
 * parameters. RxTransformer.switchSchedulers, given this model, sets the threading before the
 * caller's RxObservable is subscribed to receive the reply.
 */
package com.galberex.mvp.module.personal.master;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMasterIndexImpl extends BaseModel{
    public MVMasterIndexImpl() {
        super();
    }

    public void getGrowthIndex(RxObservable rxObservable, Map<String,String> params){
        apiService().getGrowthIndex(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
