package com.galberex.mvp.module.personal.invite.newversion;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MInviteRecordImpl extends BaseModel{
    public void getRecord(RxObservable observable, Map<String, String> params){
        // Sends the parameter map to the query_directly_fan endpoint and delivers the result to
        // the given observer.
        apiService().query_directly_fan(params).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
