/*
 * Model with two stateless calls, fetching a list and deleting an order, each sending the lgone
 * map through apiService(), applying RxTransformer.switchSchedulers(this) and reporting only
 * through the supplied RxObservable.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTiOrderListImpl extends BaseModel {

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
