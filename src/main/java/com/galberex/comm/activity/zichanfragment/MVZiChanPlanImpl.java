/*
 * Issues the two network requests for the presenter: each method passes the parameter map to the
 * matching apiService() endpoint, switches schedulers through RxTransformer, and delivers the
 * outcome to the caller's RxObservable.
 */
package com.galberex.comm.activity.zichanfragment;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVZiChanPlanImpl extends BaseModel {
    public void getDetail(RxObservable observable, Map<String,String> info){
        this.apiService().get_Reserve_Detail(info)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }

    public void get_Rengou_Status(RxObservable observable, Map<String,String> info){
        this.apiService().get_Rengou_Status(info)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
}
