/*
 * Presenter for the nickname screen that only connects the view and a new MVSetNikenameImpl model
 * through BasePresenter, adding no methods.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVSetNikenameImpl extends BasePresenter<CVSetNikename.IVVSetNikename, MVSetNikenameImpl> implements CVSetNikename.IPVSetNikename {
    public PVSetNikenameImpl(Context com, CVSetNikename.IVVSetNikename view) {
        super(com, view, new MVSetNikenameImpl());
    }

}
