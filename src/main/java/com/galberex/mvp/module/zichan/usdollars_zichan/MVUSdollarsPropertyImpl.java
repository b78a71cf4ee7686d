/*
 * Issues the three requests behind the asset-property presenter contract: asset amounts, asset
 * entry records and payment-password status. Each passes its map to an apiService() endpoint,
 * applies the scheduler transformer with this model and subscribes the given RxObservable.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVUSdollarsPropertyImpl extends BaseModel {
    //异步获取 接收参数给view层
    public void getAmountAssets(RxObservable observable, Map<String, String> map) {
        apiService()
                .getAmountAssets(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void getAssetInfoRecord(RxObservable observable, Map<String, String> map) {
        apiService()
                .getAssetInfoRecord(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }
    //异步获取 接收参数给view层
    public void getPayPassword_status(RxObservable observable, Map<String, String> map) {
        // This reaches the same endpoint as MVSoldUsdsImpl.getPayPassword_status.
        apiService()
                .getPayPassword_status(map)
                .compose(RxTransformer.switchSchedulers(this))
                .subscribe(observable);
    }




}
