/*
 * Model layer issuing three requests through the api service from BaseModel. Each passes the query
 * map unchanged, composes the RxTransformer scheduler switch bound to this model, and subscribes
 * the caller's observer, so results arrive only through that observer.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

// 定期投资
public class MVDoubleBuyImpl extends BaseModel {

    /**
     * 投资定期
     */
    public void getDingTouList(RxObservable rxObservable, Map<String, String> queryMap){
        // Nothing is returned; the caller's RxObservable receives the response.
        apiService().getDingTouList(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * 关闭方案
     */
    public void closedData(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().closedData(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }
    /**
     * 删除方案
     */
    public void deleteData(RxObservable rxObservable, Map<String, String> queryMap){
        apiService().deleteData(queryMap)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
