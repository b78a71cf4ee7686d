/*
 * Model that sends four API requests. Each one passes the parameter map to the matching apiService
 * call, applies RxTransformer.switchSchedulers with this model as its argument, and subscribes the
 * caller's RxObservable, which then receives the result or the failure.
 */
package com.galberex.mvp.module.zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MZiChanImpl extends BaseModel {

    /**
     * The options map is forwarded unchanged, and the model keeps no state of its own between
     * calls.
     */
    public void get_DetailOpen(RxObservable rxobjservable, Map<String, String> options) {
        apiService().get_DetailOpen(options).compose(RxTransformer.<Object>switchSchedulers(MZiChanImpl.this)).subscribe(rxobjservable);
    }

    public void getAssetInfoRecord(RxObservable rxobjservable, Map<String, String> path) {
        apiService().getAssetInfoRecord(path).compose(RxTransformer.<Object>switchSchedulers(MZiChanImpl.this)).subscribe(rxobjservable);
    }

    public void getAssetInfomation(RxObservable rxobjservable, Map<String, String> options) {
        apiService().getAssetInfomation(options).compose(RxTransformer.<Object>switchSchedulers(MZiChanImpl.this)).subscribe(rxobjservable);
    }

    public void open_Account_Vip(RxObservable rxobjservable, Map<String, String> options) {
        apiService().open_Account_Vip(options).compose(RxTransformer.<Object>switchSchedulers(MZiChanImpl.this)).subscribe(rxobjservable);
    }

}
