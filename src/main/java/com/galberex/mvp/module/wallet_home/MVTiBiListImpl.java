/*
 * Wraps the getAssetInfomation and getWithdrawList endpoints, handing the parameter map through
 * and delivering replies to the supplied RxObservable.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVTiBiListImpl extends BaseModel
{
    public void getAssetInfomation(RxObservable observable, Map<String, String> maps)
    {
        apiService().getAssetInfomation(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

    public void getWithdrawList(RxObservable observable, Map<String, String> maps)
    {
        // Follows the same scheduler and subscribe sequence as getAssetInfomation, so both replies
        // arrive on the same path.
        apiService().getWithdrawList(maps).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }

}
