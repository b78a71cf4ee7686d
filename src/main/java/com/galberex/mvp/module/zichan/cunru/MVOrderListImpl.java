/*
 * Model that forwards two requests, a list fetch and an order deletion, to apiService(). Each
 * passes the caller's lgone map on unchanged, composes the stream with
 * RxTransformer.switchSchedulers(this) and delivers the outcome to the caller's RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVOrderListImpl extends BaseModel {

    public void getList(RxObservable rxObservable, Map<String,String> lgone) {

        apiService().get_re_Oder_List(lgone)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }

    public void del_Order(RxObservable rxObservable, Map<String,String> lgone) {

        apiService().del_Order(lgone)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(rxObservable);
    }
}
