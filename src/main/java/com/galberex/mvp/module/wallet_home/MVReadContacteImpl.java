/*
 * Handles contact-book requests to upload, read, search and fetch the latest contacts. Each method
 * forwards the caller's parameter map unchanged to one service endpoint. It then applies the
 * scheduler transformer made from this model and subscribes the passed RxObservable. None of the
 * methods returns a value, and none depends on another having run first.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVReadContacteImpl extends BaseModel {
    public MVReadContacteImpl() {
        super();
    }
    public void upLoadContactBook(RxObservable observable, Map<String, String> parameMap) {
        apiService().upLoadContactBook(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void readContactBook(RxObservable observable, Map<String, String> parameMap) {
        apiService().readContactBook(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void searchContactBook(RxObservable observable, Map<String, String> parameMap) {
        apiService().searchContactBook(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * The service endpoint called here is getLastestTradePerson, not getLastestContact.
     */
    public void getLastestContact(RxObservable observable, Map<String, String> parameMap) {
        apiService().getLastestTradePerson(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
