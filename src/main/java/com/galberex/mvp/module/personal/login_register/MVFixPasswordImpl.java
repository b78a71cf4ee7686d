/*
 * Model for changing the login password. Its one method sends the parameter map through
 * apiService().fix_password and delivers the reply to the supplied RxObservable.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVFixPasswordImpl extends BaseModel {
    //修改用户的登录密码接口
    public void fix_password(RxObservable rxObservable, Map<String, String> params) {
        apiService().fix_password(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
