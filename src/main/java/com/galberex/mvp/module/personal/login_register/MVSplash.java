/*
 * Model for the splash screen with a single request. It fetches a token through
 * apiService().getCreatToken and delivers the reply to the given RxObservable.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVSplash extends BaseModel {
    //获取token
    public void getCreatToken(RxObservable rxObservable, Map<String, String> params) {
        apiService().getCreatToken(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }


}
