/*
 * Model with one call that posts the lgone map through apiService().order_Sponsor, applies
 * RxTransformer.switchSchedulers(this) and delivers the response to the caller's RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVShenSuImpl extends BaseModel {

    public void order_Sponsor(RxObservable rxObservable, Map<String,String> lgone) {

        apiService().order_Sponsor(lgone)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

}
