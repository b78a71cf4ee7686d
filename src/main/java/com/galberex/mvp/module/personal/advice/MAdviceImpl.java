/*
 * Sends the feedback parameter map through the shared API service and switches schedulers with
 * RxTransformer bound to this model. The response is delivered to the caller's RxObservable.
 */
package com.galberex.mvp.module.personal.advice;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MAdviceImpl extends BaseModel {

    //意见反馈接口
    public void yijianFankui(RxObservable rxObservable, Map<String, String> param){
        apiService().yijianFankui(param)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
