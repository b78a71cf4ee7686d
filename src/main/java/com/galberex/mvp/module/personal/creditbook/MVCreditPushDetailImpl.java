package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CVCreditPushDetail.IPVCreditPushDetail}
 */

public class MVCreditPushDetailImpl extends BaseModel {

    /**
     * Keeps the contract's name but calls getPendingDetailByOrderId, not the getDetailByOrderId
     * endpoint used by the other progress models.
     */
    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getPendingDetailByOrderId(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void getMain_info(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getMain_info(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void pushTradeEnsure(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().pushTradeEnsure(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void pushCancelTrade(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().pushCancelTrade(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
