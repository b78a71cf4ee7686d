/*
 * Model that issues the fund-index API call with the given parameters, applies the
 * switchSchedulers transformer bound to this model and delivers the results to the supplied
 * callback.
 */
package com.galberex.mvp.module.zichan.fundindex;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class FundIndexModel extends BaseModel {

    public void getFundIndexList(RxObservable callback, Map<String, String> params) {
        apiService().getFundIndex(params)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(callback);
    }

}
