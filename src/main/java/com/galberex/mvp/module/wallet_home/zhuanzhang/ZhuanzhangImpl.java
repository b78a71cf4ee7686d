/*
 * Presenter for the read-contacts contract. It passes its context, view and model straight to the
 * base presenter. All four contract methods have empty bodies, so upload, latest, search and read
 * requests do nothing and never reach the view.
 */
package com.galberex.mvp.module.wallet_home.zhuanzhang;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.wallet_home.CVReadContacte;
import com.galberex.mvp.module.wallet_home.MVReadContacteImpl;

import java.util.Map;

public class ZhuanzhangImpl extends BasePresenter<CVReadContacte.IVVReadContacte,MVReadContacteImpl> implements CVReadContacte.IPVReadContacte {

    /**
     * The model is supplied by the caller rather than created here.
     */
    public ZhuanzhangImpl(Context context, CVReadContacte.IVVReadContacte  view, MVReadContacteImpl model) {
        super(context, view, model);
    }

    @Override
    public void upLoadContactBook(Map<String, String> map) {

    }

    @Override
    public void getLastestContact(Map<String, String> map) {

    }

    @Override
    public void searchContactBook(Map<String, String> map) {

    }

    @Override
    public void readContactBook(Map<String, String> map) {

    }
}
