/*
 * Starts the four remote calls. Each method gets the request from apiService() with the given
 * parameter map, applies the shared scheduler transformer built for this model, and subscribes the
 * caller's RxObservable, which receives the result.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MRengouMessageImpl extends BaseModel {


    public void subscribe_detail(final RxObservable rxObservable, Map<String, String> map) {

        // Nothing is returned. The outcome arrives only through rxObservable, so the caller must
        // pass one that handles both success and failure.
        apiService().subscribe_detail(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(rxObservable);
    }
    public void yanzhengPayPassword(final RxObservable rxObservable, Map<String, String> map) {

        apiService().yanzhengPayPassword(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(rxObservable);
    }
    public void do_umi_subscribe(final RxObservable rxObservable, Map<String, String> map) {

        apiService().do_umi_subscribe(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void getHomeYueData(final RxObservable rxObservable, Map<String, String> map) {

        apiService().getHomeYueData(map)
                .compose(RxTransformer.<Object>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
