/*
 * A model with one request: it sends the caller's parameter map to the service's addContactBook
 * endpoint through the scheduler-switching chain and reports through the given RxObservable.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAddContactImpl extends BaseModel {
    public MVAddContactImpl() {
        super();
    }
    public void addContactBook(RxObservable observable, Map<String, String> parameMap) {
        apiService().addContactBook(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
