/*
 * Model for the lucky-bag requests. Each method passes the parameters to its API call, applies the
 * project's scheduler transformer bound to this model, and subscribes the caller's RxObservable,
 * which receives the result.
 */
package com.galberex.mvp.module.personal.invite;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MNewLuckyBagImpl extends BaseModel {
  public void getMyLuckBag(RxObservable observer, Map<String, String> params) {

    apiService().getMyLuckBag(params)
        .compose(RxTransformer.switchSchedulers(this))
        .subscribe(observer);
  }

  public void openMyLuckyBag(RxObservable observer, Map<String, String> params) {

    apiService().openMyLuckyBag(params)
        .compose(RxTransformer.switchSchedulers(this))
        .subscribe(observer);
  }

}
