/*
 * A presenter with no requests of its own. Its constructor hands the context, the view and a new
 * empty MVSoldOutUsdcCompleteActivityImpl to BasePresenter, and all of its behavior comes from
 * that base class.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVSoldOutUsdcCompleteActivityImpl extends BasePresenter<CVSoldOutUsdcCompleteActivity.IVVSoldOutUsdcCompleteActivity,MVSoldOutUsdcCompleteActivityImpl> implements CVSoldOutUsdcCompleteActivity.IPVSoldOutUsdcCompleteActivity {

    public PVSoldOutUsdcCompleteActivityImpl(Context context, CVSoldOutUsdcCompleteActivity.IVVSoldOutUsdcCompleteActivity iUSdollarsPropertyFragment) {
        super(context, iUSdollarsPropertyFragment,new MVSoldOutUsdcCompleteActivityImpl());
    }
}
