/*
 * Model for the progress detail screen that forwards release detail, main info, chat message and
 * record requests to apiService, each composed with switchSchedulers and subscribed by the
 * caller's observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTakeUSDsProgressDetailImpl extends BaseModel {
    /**
     * Named getRelease_Detail, although the contract's presenter method is getDetail;
     * MVTradeRecordDetailImpl.getDetail sends this same request.
     */
    public void getRelease_Detail(RxObservable rxObservable, Map<String, String> map) {
        apiService().getRelease_Detail(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getMain_info(RxObservable rxObservable, Map<String, String> map) {
        apiService().getMain_info(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void sendChatMessage(RxObservable rxObservable, Map<String, String> map) {
        apiService().sendChatMessage(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    /**
     * Uses getChatRecord, the same request that MVMarketPayImpl.getRecord sends.
     */
    public void getRecord(RxObservable rxObservable, Map<String, String> map) {
        apiService().getChatRecord(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
