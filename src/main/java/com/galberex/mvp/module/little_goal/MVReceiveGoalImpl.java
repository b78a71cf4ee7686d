/*
 * Three fetches that share one pattern. The caller's map goes to the apiService() endpoint of the
 * same name, the stream is composed with RxTransformer.switchSchedulers(this), and the supplied
 * RxObservable is subscribed. Nothing is returned, so callers see each reply only through their
 * observer.
 */
package com.galberex.mvp.module.little_goal;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 领取
 */

public class MVReceiveGoalImpl extends BaseModel {
    public void getPayPassword_status(RxObservable rxObservable, Map<String, String> map) {
        apiService().getPayPassword_status(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void getUserCollectionInfo(RxObservable rxObservable, Map<String, String> map) {
        apiService().getUserCollectionInfo(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
    public void getLittle_Goal(RxObservable rxObservable, Map<String, String> map) {
        apiService().getLittle_Goal(map).compose(RxTransformer.switchSchedulers(this)).subscribe(rxObservable);
    }
}
