/*
 * Presenter for the registration password screen that only wires the view and a new
 * MVregisterpasswordImpl model into BasePresenter, adding no requests.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVregisterpasswordImpl extends BasePresenter<CVregisterpassword.IVVregisterpassword, MVregisterpasswordImpl> implements CVregisterpassword.IPVregisterpassword {
    public PVregisterpasswordImpl(Context com, CVregisterpassword.IVVregisterpassword view) {
        super(com, view, new MVregisterpasswordImpl());
    }

}
