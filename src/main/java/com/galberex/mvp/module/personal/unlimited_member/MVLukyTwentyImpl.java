/*
 * Model behind the lukyTwenty presenter: it builds the API request from params, applies the shared
 * scheduler transformer bound to this model, and subscribes the presenter's observer to it.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVLukyTwentyImpl extends BaseModel {

    public void lukyTwenty(RxObservable observable, Map<String, String> params) {
        apiService().lukyTwenty(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
