/*
 * Model for the help-center search: it forwards the parameter map to
 * apiService().getHelpCenterSearch, applies switchSchedulers with this model and subscribes the
 * caller's observer.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVHelpCenterSearchImpl extends BaseModel {



    public void getHelpCenterSearch(RxObservable observable, Map<String, String> params) {
        apiService().getHelpCenterSearch(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
