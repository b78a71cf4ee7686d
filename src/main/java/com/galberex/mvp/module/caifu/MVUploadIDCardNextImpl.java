/*
 * Model with two requests, uploadIdCardPic and parseRealNameInfo. Each forwards its map to the
 * same-named API call via RxTransformer.switchSchedulers(this) and subscribes the caller's
 * observable.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 上传证件照
 */
public class MVUploadIDCardNextImpl extends BaseModel {
    public void uploadIdCardPic(final RxObservable observable, Map<String, String> map) {
        apiService().uploadIdCardPic(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }




    /**
     * Independent of the upload call; nothing here passes the upload's result on, so any needed
     * values must already be in the map.
     */
    public void parseRealNameInfo(final RxObservable observable, Map<String, String> map) {
        apiService().parseRealNameInfo(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);

    }
}
