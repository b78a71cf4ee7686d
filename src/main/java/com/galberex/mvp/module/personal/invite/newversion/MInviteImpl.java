/*
 * Model for the invite screen. Each method passes the caller's parameter map to one API endpoint
 * and applies RxTransformer.switchSchedulers(this). It then subscribes the caller's RxObservable,
 * so results and failures arrive through that observer's callbacks.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MInviteImpl extends BaseModel{
    /**
     * Feeds PInviteImpl.getNames.
     */
    public void getUserNameList(RxObservable observable, Map<String, String> params){
        apiService().getUserNameList(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getInviteUrl(RxObservable observable, Map<String, String> params){
        apiService().get_Invite_Url(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    } public void getMain_info(RxObservable observable, Map<String, String> params){
        // Calls the same endpoint as MInvitePaperImpl.getMain_info.
        apiService().getMain_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
    public void getInvite_info(RxObservable observable, Map<String, String> params){
        // Backs PInviteImpl.getInfo.
        apiService().getInvite_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
