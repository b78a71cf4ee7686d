/*
 * Presenter with no requests of its own. It only links its view to a new
 * MVAuthentFixPaypasswordImpl through BasePresenter.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVAuthentFixPaypasswordImpl extends BasePresenter<CVAuthentFixPaypassword.IVVAuthentFixPaypassword, MVAuthentFixPaypasswordImpl>
        implements CVAuthentFixPaypassword.IPVAuthentFixPaypassword {
    /**
     * A fresh, empty model is created for each presenter.
     */
    public PVAuthentFixPaypasswordImpl(Context context, CVAuthentFixPaypassword.IVVAuthentFixPaypassword mView) {
        super(context, mView, new MVAuthentFixPaypasswordImpl());
    }


}
