/*
 * Handles four service calls: asset amounts, the takeOutCurrency rate, the takeOutCurrency request
 * itself, and the pay-password check. Each forwards the caller's parameter map unchanged, composes
 * the transformer from RxTransformer.switchSchedulers(this) and subscribes the passed
 * RxObservable. The rate call and the main takeOutCurrency call are separate requests, and this
 * class never feeds one into the other.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVShouyeTibiImpl extends BaseModel {
    public MVShouyeTibiImpl() {
        super();
    }
    public void getAmountAssets(RxObservable observable, Map<String, String> parameMap) {
        apiService().getAmountAssets(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void takeOutCurrencyRate(RxObservable observable, Map<String, String> parameMap) {
        apiService().takeOutCurrencyRate(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void yanzhengPayPassword(RxObservable observable, Map<String, String> parameMap) {
        apiService().yanzhengPayPassword(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void takeOutCurrency(RxObservable observable, Map<String, String> parameMap) {
        apiService().takeOutCurrency(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
