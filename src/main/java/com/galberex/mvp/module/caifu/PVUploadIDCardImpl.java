/*
 * Presenter that only binds the ID-card view to a new MVUploadIDCardImpl and defines no request
 * methods of its own.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVUploadIDCardImpl extends BasePresenter<CVUploadIDCard.IVVUploadIDCard, MVUploadIDCardImpl> implements CVUploadIDCard.IPVUploadIDCard{

    public PVUploadIDCardImpl(Context context, CVUploadIDCard.IVVUploadIDCard iView) {
        super(context, iView, new MVUploadIDCardImpl());
    }


}
