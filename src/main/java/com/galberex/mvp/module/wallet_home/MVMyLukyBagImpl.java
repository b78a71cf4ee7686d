/*
 * Backs the two requests declared in CVMyLukyBag. Both methods hand the parameter map to the
 * service endpoint of the same name and compose the scheduler transformer built from this model.
 * They then subscribe the caller's RxObservable, which alone receives the result.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMyLukyBagImpl extends BaseModel {
    public MVMyLukyBagImpl() {
        super();
    }

    public void getLukyBagList(RxObservable observable, Map<String, String> parameMap) {
        apiService().getLukyBagList(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getRealNmeStatus(RxObservable observable, Map<String, String> parameMap) {
        apiService().getRealNmeStatus(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }


}
