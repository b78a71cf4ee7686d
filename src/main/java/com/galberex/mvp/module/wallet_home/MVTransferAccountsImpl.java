/*
 * Groups the service calls a transfer screen uses: balance and rate data, pay-password status and
 * checks, uid lookup by phone, the transfer itself, and contact helpers. Every method forwards its
 * map untouched, composes with RxTransformer.switchSchedulers(this) and subscribes the caller's
 * observable. The methods share no state, and nothing here enforces an order of calls.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTransferAccountsImpl extends BaseModel {
    public void getHomeYueData(RxObservable observable, Map<String, String> maps) {
        apiService().getHomeYueData(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * The map goes to the service as given, so any required keys must already be present when the
     * caller builds it.
     */
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> maps) {
        apiService().yanzhengPayPassword(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getUidByPhone(RxObservable observable, Map<String, String> maps) {
        apiService().getUidByPhone(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void transferMoney(RxObservable observable, Map<String, String> maps) {
        apiService().transferMoney(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getHomeRateData(RxObservable observable, Map<String, String> maps) {
        apiService().getHomeRateData(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getPayPassword_status(RxObservable observable, Map<String, String> maps) {
        apiService().getPayPassword_status(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * The public name is getName, but the service endpoint is get_Name, so a rename on either side
     * needs the other side checked.
     */
    public void getName(RxObservable observable, Map<String, String> maps) {
        apiService().get_Name(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * The method here is called addContact, while the service method it calls is addContactBook.
     */
    public void addContact(RxObservable observable, Map<String, String> maps) {
        apiService().addContactBook(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }


}
