package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

/**
 * 修改安全锁设置
 */
public class MVSafeLockImpl extends BaseModel {
    public void fixSafeLock(RxObservable observable, Map<String, String> params){
        apiService().fixSafeLock(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
