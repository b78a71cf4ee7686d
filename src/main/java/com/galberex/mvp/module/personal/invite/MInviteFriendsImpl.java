/*
 * Model for the poster request: it calls the API with the given parameters, applies the project's
 * scheduler transformer, and delivers the result to the given RxObservable.
 */
package com.galberex.mvp.module.personal.invite;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MInviteFriendsImpl extends BaseModel {

    public void getSharedPosterImageUrl(RxObservable observable, Map<String, String> params) {
        apiService().getSharedPosterImageUrl(params)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

}
