/*
 * Issues the single-asset screen's five network requests. Each method passes the post body map to
 * the matching apiService() call and composes the String stream with
 * RxTransformer.switchSchedulers, given this model. It then subscribes the caller's RxObservable,
 * which receives the outcome. Nothing is returned or kept here.
 */
package com.galberex.mvp.module.caifu.newVersion;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSingleAssetImpl extends BaseModel {

    public void getAccount_info(RxObservable rxObservable, Map<String, String> postBody) {

        apiService().getAccount_info( postBody)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void getButton_Status(RxObservable rxObservable, Map<String, String> postBody) {

        apiService().get_Button_Status( postBody)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }
    public void getAccount_selectTime(RxObservable rxObservable, Map<String, String> postBody) {

        apiService().getAccount_selectTime( postBody)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }
    public void getNewestPricee(RxObservable rxObservable, Map<String, String> postBody) {

        // The model method keeps the presenter's spelling getNewestPricee, while the service call
        // is getNewestPrice.
        apiService().getNewestPrice( postBody)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }

    /**
     * Named get_Btc_HoldNum, not getBtcHoldNum as in the presenter contract, so callers must use
     * this name.
     */
    public void get_Btc_HoldNum(RxObservable rxObservable, Map<String, String> postBody) {

        apiService().get_Btc_HoldNum( postBody)
                .compose(RxTransformer.<String>switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
