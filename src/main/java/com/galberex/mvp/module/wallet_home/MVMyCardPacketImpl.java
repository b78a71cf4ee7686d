/*
 * A single-request model: getLukyBagList forwards the parameter map to the service endpoint of
 * that name and subscribes the supplied observable. MHomeImpl and MVMyLukyBagImpl make the
 * identical call.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVMyCardPacketImpl extends BaseModel {
    public MVMyCardPacketImpl() {
        super();
    }
    public void getLukyBagList(RxObservable observable, Map<String, String> parameMap) {
        apiService().getLukyBagList(parameMap).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
