/*
 * Sends the QR-code encoding request through the API service, applies the shared scheduler
 * transformer, and delivers the outcome to the RxObservable the presenter passes in, whose
 * onSuccess and onFail handle it.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVQrcodeShoukuanModel extends BaseModel {

    public void encodeQRCode(RxObservable observable,Map<String, String> param){
        apiService().encodeQRCode(param)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
