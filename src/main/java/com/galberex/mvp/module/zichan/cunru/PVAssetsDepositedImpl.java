/*
 * Presenter that only does wiring: each instance hands BasePresenter the context, the given view
 * and a newly built MVAssetsDepositedImpl model.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVAssetsDepositedImpl extends BasePresenter<CVAssetsDeposited.IVVAssetsDeposited, MVAssetsDepositedImpl>
        implements CVAssetsDeposited.IPVAssetsDeposited {

    public PVAssetsDepositedImpl(Context context, CVAssetsDeposited.IVVAssetsDeposited iVTest) {
        super(context, iVTest, new MVAssetsDepositedImpl());
    }




}
