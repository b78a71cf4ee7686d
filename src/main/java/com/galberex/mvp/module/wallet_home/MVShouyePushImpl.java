/*
 * Groups seven service calls. Each forwards its parameter map to one endpoint, composes the
 * scheduler transformer built from this model and subscribes the caller's RxObservable. No method
 * returns data or keeps state, and none depends on another having run first, so the caller decides
 * any sequence.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVShouyePushImpl extends BaseModel {
    public MVShouyePushImpl() {
        super();
    }
    public void getAmountAssets(RxObservable observable, Map<String, String> parameMap) {
        apiService().getAmountAssets(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * Calls the same yanzhengPayPassword endpoint as MVScanTransferImpl and MVShouyeTibiImpl.
     */
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> parameMap) {
        apiService().yanzhengPayPassword(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getInformatinByUname(RxObservable observable, Map<String, String> parameMap) {
        apiService().getInformatinByUname(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * pushTrade sends only what the map holds, and this class performs no amount or password check
     * before the call.
     */
    public void pushTrade(RxObservable observable, Map<String, String> parameMap) {
        apiService().pushTrade(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * This is the same API call MGalbeRexChatImpl.sendChatMessage makes.
     */
    public void sendChatMessage(RxObservable observable, Map<String, String> parameMap) {
        apiService().sendChatMessage(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getPayPassword_status(RxObservable observable, Map<String, String> parameMap) {
        apiService().getPayPassword_status(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getName(RxObservable observable, Map<String, String> parameMap) {
        // The service method is get_Name, with an underscore that the model method lacks.
        apiService().get_Name(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
