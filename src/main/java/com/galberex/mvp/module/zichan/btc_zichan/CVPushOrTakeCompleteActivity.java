/*
 * Empty presenter and view contracts that only inherit IBasePresenter and IBaseView, so the
 * matching screen fits the MVP base types without requests of its own.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVPushOrTakeCompleteActivity {
    interface IPVPushOrTakeCompleteActivity extends IBasePresenter {

    }

    interface IVVPushOrTakeCompleteActivity extends IBaseView {
    }
}
