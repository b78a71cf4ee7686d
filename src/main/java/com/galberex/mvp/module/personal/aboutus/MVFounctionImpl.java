package com.galberex.mvp.module.personal.aboutus;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFounctionImpl extends BaseModel {
    public void getFounctionList(RxObservable observable, Map<String, String> params) {
        apiService().getFounctionList(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
