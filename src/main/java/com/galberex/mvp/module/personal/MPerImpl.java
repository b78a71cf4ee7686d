/*
 * Model that issues network requests. Each method takes the caller's RxObservable and parameter
 * map, gets the matching request from the apiService() that BaseModel provides, applies the shared
 * switchSchedulers transformer with this model as its argument, and subscribes the callback. No
 * method returns a value, so every result or error reaches the caller only through that callback.
 */
package com.galberex.mvp.module.personal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MPerImpl extends BaseModel {
    public MPerImpl() {
    }

    /**
     * Each call builds and subscribes a new chain, and nothing is kept between calls.
     */
    public void getMain_info(RxObservable callback, Map<String, String> params) {
        apiService().getMain_info(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }

    public void getSuperIncome(RxObservable callback, Map<String, String> params) {
        apiService().getSuperIncome(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void ifMaketMaker(RxObservable callback, Map<String, String> params) {
        apiService().ifMaketMaker(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void getLukyBagNumber(RxObservable callback, Map<String, String> params) {
        apiService().getLukyBagNumber(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    /**
     * No method with this name is declared in CPer.IPPer, unlike most of the others in this class.
     */
    public void wait_deal_num(RxObservable callback, Map<String, String> params) {
        apiService().wait_deal_num(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void getRiskRecord(RxObservable callback, Map<String, String> params) {
        apiService().getRiskRecord(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void getSuperPartenerNum(RxObservable callback, Map<String, String> params) {
        apiService().getSuperPartenerNum(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    public void getFundAdver(RxObservable callback, Map<String, String> params) {
        apiService().getFundAdver(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }
    /**
     * This name has an underscore after get, while CPer.IPPer declares getRengou_Status. Keep that
     * in mind when searching for callers.
     */
    public void get_Rengou_Status(RxObservable callback, Map<String, String> params) {
        apiService().get_Rengou_Status(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(callback);
    }



}
