/*
 * Network model with a single customer-search request: the map goes unchanged to
 * apiService().search_Cust and the outcome reaches the caller only through the given RxObservable.
 */
package com.galberex.mvp.module.jiedian;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSearchCustImpl extends BaseModel {

    /**
     * 搜索客户
     */
    public void search_Cust(RxObservable rxObservable, Map<String, String> map) {
        apiService().search_Cust(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
