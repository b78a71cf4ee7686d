package com.galberex.mvp.module.personal.creditbook;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * Model for {@link CVRSGetDetail.IPVRSGetDetail}
 */

public class MVRSGetDetailImpl extends BaseModel {

    /**
     * Calls getRSDetailByOrderId with the parameters passed unchanged; the result reaches only
     * rxObservable.
     */
    public void getRSDetailByOrderId(RxObservable rxObservable, Map<String, String> paramsv) {
        apiService().getRSDetailByOrderId(paramsv)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
