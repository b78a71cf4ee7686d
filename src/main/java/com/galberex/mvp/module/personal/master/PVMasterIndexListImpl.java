/*
 * Presenter that only wires the index list view to a new MVMasterIndexListImpl model through the
 * base presenter; it adds no behaviour of its own.
 */
package com.galberex.mvp.module.personal.master;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVMasterIndexListImpl extends BasePresenter<CVMasterIndexList.IVVMasterIndexList,MVMasterIndexListImpl> implements CVMasterIndexList.IPVMasterIndexList{
    public PVMasterIndexListImpl(Context context, CVMasterIndexList.IVVMasterIndexList vView) {
        super(context, vView,new MVMasterIndexListImpl());
    }
}
