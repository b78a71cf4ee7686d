package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model with one request that calls the same getCaifuTradeDetail endpoint as the buy-into detail
 * model and subscribes the given RxObservable.
 */
public class MVCreditNoGroupDetailImpl extends BaseModel {

    public void getCaifuTradeDetail(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getCaifuTradeDetail(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
