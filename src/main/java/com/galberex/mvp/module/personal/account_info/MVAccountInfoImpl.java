/*
 * Model behind the account info contract: each method forwards the caller's parameter map to one
 * endpoint, composes the scheduler transformer built for this model, and subscribes the caller's
 * RxObservable, which then receives the success or the failure.
 */
package com.galberex.mvp.module.personal.account_info;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVAccountInfoImpl extends BaseModel{

    /***
     * 调用实名认证信息接口
     * @param observable
     * @param params
     */
    public void getPersonal_info(RxObservable observable, Map<String,String> params){
        // Returns nothing; the response reaches the caller only through the observable passed in.
        apiService().getPersonal_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * Named for the status request, but it calls the getRealNmeInfo endpoint, the same one
     * MVPersonalInforImpl uses.
     */
    public void getRealNmeStatus(RxObservable observable, Map<String,String>params){
        apiService().getRealNmeInfo(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * 修改头像
     * @param observable
     * @param params
     */
    public void fix_headimag(RxObservable observable, Map<String,String>params){
        apiService().fix_headimag(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    /**
     * 获取用户名
     * @param observable
     * @param params
     */
    public void getName(RxObservable observable,Map<String,String>params){
        apiService().get_Name(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
