/*
 * Model for the credit book request. It asks the API service, applies
 * RxTransformer.switchSchedulers bound to this model, and subscribes the caller's RxObservable,
 * which receives the response or failure.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CCreditBook.IPMyBonus}
 */

public class MCreditBookImpl extends BaseModel {

    public void  getCrieditBook(RxObservable rxObservable, Map<String, String> paramsv){
        apiService().getCrieditBook(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
