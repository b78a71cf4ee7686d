/*
 * Model behind PVHelpCenterImpl: getHelpCenter and getHelpModule each pass the parameter map to
 * the apiService() call of the same name, apply RxTransformer.switchSchedulers(this) and subscribe
 * the presenter's RxObservable, which gets the reply.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVHelpCenterImpl extends BaseModel {



    public void getHelpCenter(RxObservable observable, Map<String, String> params) {
        apiService().getHelpCenter(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    public void getHelpModule(RxObservable observable, Map<String, String> params) {
        apiService().getHelpModule(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
