/*
 * Presenter with no request methods of its own. Its constructor only wires the given context and
 * view to a new model through BasePresenter, so everything it offers comes from that base class.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVPushOrTakeCompleteActivityImpl extends BasePresenter<CVPushOrTakeCompleteActivity.IVVPushOrTakeCompleteActivity,MVPushOrTakeCompleteActivityImpl> implements CVPushOrTakeCompleteActivity.IPVPushOrTakeCompleteActivity{

    public PVPushOrTakeCompleteActivityImpl(Context context, CVPushOrTakeCompleteActivity.IVVPushOrTakeCompleteActivity iVVPushOrTakeCompleteActivity) {
        super(context, iVVPushOrTakeCompleteActivity, new MVPushOrTakeCompleteActivityImpl());
    }
}
