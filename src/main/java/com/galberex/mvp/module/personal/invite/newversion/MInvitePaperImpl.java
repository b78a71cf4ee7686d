/*
 * Model for the poster screen. Each method sends the parameter map to one API endpoint with the
 * shared scheduler transform, and delivers the result to the given observer.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MInvitePaperImpl  extends BaseModel {
    public void getPoster(RxObservable observable, Map<String, String> params){
        // The only method here whose endpoint MInviteImpl does not also call.
        apiService().getPoster(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getMain_info(RxObservable observable, Map<String, String> params){
        apiService().getMain_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getInviteUrl(RxObservable observable, Map<String, String> params){
        apiService().get_Invite_Url(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
