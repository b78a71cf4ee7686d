/*
 * Model for the real-name upload step: uploadIdCardPic and parseRealNameInfo each send a parameter
 * map to their own endpoint, compose this model's scheduler transformer and subscribe the caller's
 * RxObservable for the result.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVUploadPassportNextImpl extends BaseModel {

    public void uploadIdCardPic(RxObservable observable, Map<String,String> params){
        apiService().uploadIdCardPic(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void parseRealNameInfo(RxObservable observable, Map<String,String> params){
        apiService().parseRealNameInfo(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
