/*
 * Presenter that only wires the rank list view to a new MVAllRankListImpl model through the base
 * presenter, adding no behaviour of its own.
 */
package com.galberex.mvp.module.personal.master;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVAllRankListImpl extends BasePresenter<CVAllRankList.IVVAllRankList,MVAllRankListImpl> implements CVAllRankList.IPVAllRankList{
    public PVAllRankListImpl(Context context, CVAllRankList.IVVAllRankList vView) {
        super(context, vView,new MVAllRankListImpl());
    }
}
