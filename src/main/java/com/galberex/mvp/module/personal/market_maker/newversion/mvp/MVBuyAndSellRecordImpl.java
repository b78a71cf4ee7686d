/*
 * Model that issues the sell and buy record requests through apiService, moves each onto the
 * schedulers that switchSchedulers picks, and hands the result to the presenter's RxObservable.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVBuyAndSellRecordImpl extends BaseModel {
    public void getSellList(RxObservable rxObservable, Map<String, String> map) {
        apiService().Sell_record(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }

    public void getBuyList(RxObservable rxObservable, Map<String, String> map) {
        apiService().Buy_record(map).compose(RxTransformer.<Object>switchSchedulers(this)).subscribe(rxObservable);
    }
}
