package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CVCreditProgressDetail.IPVCreditProgressDetail}
 */

public class MVCreditProgressDetailImpl extends BaseModel {

    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getDetailByOrderId(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void getMain_info(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getMain_info(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void sendChatMessage(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().sendChatMessage(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Served by the getChatRecord endpoint, not one named getRecord.
     */
    public void getRecord(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getChatRecord(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
