/*
 * Model with one request: it calls getDetailByOrderId with the parameters, applies this model's
 * scheduler transformer and subscribes the given RxObservable.
 */
package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CVTakeCurrencyProgressDetail.IPVTakeCurrencyProgressDetail}
 */

public class MVTakeCurrencyProgressDetailImpl extends BaseModel {

    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getDetailByOrderId(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
