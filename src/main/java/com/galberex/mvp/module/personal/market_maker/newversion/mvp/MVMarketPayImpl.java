/*
 * Model for the order payment screen: each method forwards the map to one apiService request,
 * composes it with switchSchedulers and subscribes the caller's RxObservable, so nothing is
 * returned. Several method names differ from the apiService calls they make, which matters when
 * tracing a request to its endpoint.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMarketPayImpl extends BaseModel {
    /**
     * getDetail2 calls get_buy_release_detail and getDetail1 calls get_buy_release_detail1, so the
     * numbers do not line up.
     */
    public void getDetail2(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_buy_release_detail(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getDetail1(RxObservable rxObservable, Map<String, String> map) {
        apiService().get_buy_release_detail1(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void haspay(RxObservable rxObservable, Map<String, String> map) {
        apiService().haspay(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void release(RxObservable rxObservable, Map<String, String> map) {
        apiService().release(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * cancel maps to cancel_Order.
     */
    public void cancel(RxObservable rxObservable, Map<String, String> map) {
        apiService().cancel_Order(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * Sends the same getMain_info request as MVTakeUSDsProgressDetailImpl.
     */
    public void getMain_info(RxObservable rxObservable, Map<String, String> map) {
        apiService().getMain_info(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
    public void sendChatMessage(RxObservable rxObservable, Map<String, String> map) {
        apiService().sendChatMessage(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
    /**
     * Calls getChatRecord, the same request used by MVTakeUSDsProgressDetailImpl.getRecord.
     */
    public void getRecord(RxObservable rxObservable, Map<String, String> map) {
        apiService().getChatRecord(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
