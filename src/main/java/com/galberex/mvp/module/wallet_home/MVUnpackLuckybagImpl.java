/*
 * Calls the openLukyBag endpoint with the caller's map and delivers the reply to the supplied
 * RxObservable after applying the shared scheduler transformer.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVUnpackLuckybagImpl extends BaseModel
{
    public void openLukyBag(RxObservable observable,Map<String,String> maps){

        apiService().openLukyBag(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
