/*
 * Model for the help-center second-level request: it forwards the map to
 * apiService().getHelpCenterSecond, applies switchSchedulers(this) and subscribes the caller's
 * observer.
 */
package com.galberex.mvp.module.personal.help_center;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVHelpCenterSecondImpl extends BaseModel {



    public void getHelpCenterSecond(RxObservable observable, Map<String, String> params) {
        apiService().getHelpCenterSecond(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
