/*
 * Model that loads the trade record list by forwarding the map to getTradeRecordList, composing
 * switchSchedulers and subscribing the caller's observer.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTradeRecordImpl extends BaseModel {
    public void getList(RxObservable rxObservable, Map<String, String> map) {
        apiService().getTradeRecordList(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
