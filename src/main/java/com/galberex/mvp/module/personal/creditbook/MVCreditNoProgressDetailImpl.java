package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CVCreditNoProgressDetail.IPVCreditNoProgressDetail}
 */

public class MVCreditNoProgressDetailImpl extends BaseModel {

    /**
     * Each call subscribes anew, so calling twice sends two requests with two answers.
     */
    public void getDetailByOrderId(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getDetailByOrderId(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Independent of getDetailByOrderId; neither request waits for the other.
     */
    public void getMain_info(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getMain_info(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
