/*
 * Backs the four requests of CVScanTransfer with model methods of the same names. Each passes the
 * parameter map straight to the service endpoint of that name and composes
 * RxTransformer.switchSchedulers(this). It then subscribes the caller's observable, so results
 * arrive only through it.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVScanTransferImpl extends BaseModel {
    public MVScanTransferImpl() {
        super();
    }
    public void getHomeYueData(RxObservable observable, Map<String, String> parameMap) {
        apiService().getHomeYueData(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void yanzhengPayPassword(RxObservable observable, Map<String, String> parameMap) {
        apiService().yanzhengPayPassword(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    /**
     * transferMoney and yanzhengPayPassword are independent calls in this class, so the caller
     * decides any order between them.
     */
    public void transferMoney(RxObservable observable, Map<String, String> parameMap) {
        apiService().transferMoney(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getMain_info(RxObservable observable, Map<String, String> parameMap) {
        apiService().getMain_info(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
