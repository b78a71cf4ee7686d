package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVGuaSold_ListImpl extends BaseModel {

    public void get_GuaSoldList(RxObservable observable, Map<String, String> map) {
        apiService().get_GuaSoldList(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
