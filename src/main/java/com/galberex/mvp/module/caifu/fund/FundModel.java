/*
 * Gives the fund screens one method per server call. Each method takes the caller's RxObservable
 * and a request map, asks apiService() for that endpoint's observable, applies
 * RxTransformer.switchSchedulers(this) and subscribes the caller's observer. The request therefore
 * starts as soon as the method is called, and its result or error goes only to that observer; the
 * method returns and stores nothing. The map is passed through unchanged, so any signing must
 * already be done before the call.
 */
package com.galberex.mvp.module.caifu.fund;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class FundModel extends BaseModel {
    /**
     * Fetches the funds of one category. The map FundInfosActivity builds for this request holds
     * categories_name and has already been signed.
     */
    public void getFundListByType(RxObservable observable, Map<String, String> params) {
        apiService().getFundListByType(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getFundDetail(RxObservable observable, Map<String, String> params) {
        apiService().getFundDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void buyFund_Single(RxObservable observable, Map<String, String> params) {
        apiService().buyFund_Single(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_FundHoldBuyID(RxObservable observable, Map<String, String> params) {
        apiService().get_FundHoldBuyID(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls the yanzhengPayPassword endpoint, whose name differs from this method's name.
     */
    public void veryfyPass(RxObservable observable, Map<String, String> params) {
        apiService().yanzhengPayPassword(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getFundHistory(RxObservable observable, Map<String, String> params) {
        apiService().getFundHistory(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls the getHomeYueData endpoint, whose name differs from this method's name.
     */
    public void getBalance(RxObservable observable, Map<String, String> params) {
        apiService().getHomeYueData(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getFundValue(RxObservable observable, Map<String, String> params) {
        apiService().getFundValue(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls the getCanSellAmount endpoint. This is a different endpoint from getCanSellNum further
     * down.
     */
    public void getCanSellCount(RxObservable observable, Map<String, String> params) {
        apiService().getCanSellAmount(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void sellFund(RxObservable observable, Map<String, String> params) {
        apiService().sellFund(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    /**
     * Calls the handingCharge endpoint, whose name differs from this method's name.
     */
    public void haveHandlingCharge(RxObservable observable, Map<String, String> params) {
        apiService().handingCharge(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getBillDetail(RxObservable observable, Map<String, String> params) {
        apiService().getBillDetail(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void getCanSellNum(RxObservable observable, Map<String, String> params) {
        apiService().getCanSellNum(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void fund_Shuhui(RxObservable observable, Map<String, String> params) {
        apiService().fund_Shuhui(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
