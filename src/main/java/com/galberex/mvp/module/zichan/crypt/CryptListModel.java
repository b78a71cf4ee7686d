/*
 * Sends the crypto list request through the shared API service, applies the scheduler switch and
 * delivers the reply to the given observer.
 */
package com.galberex.mvp.module.zichan.crypt;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class CryptListModel extends BaseModel {

    public void getCryptList(RxObservable observable, Map<String, String> param) {
        apiService().getCryptlist(param).compose(RxTransformer.switchSchedulers(this)).subscribe(observable);
    }
}
