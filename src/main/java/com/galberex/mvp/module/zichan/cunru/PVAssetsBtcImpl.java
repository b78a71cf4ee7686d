/*
 * Presenter with no behaviour of its own: its constructor gives BasePresenter the context, the
 * view and a new MVAssetsBtcImpl model.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVAssetsBtcImpl extends BasePresenter<CVAssetsBtc.IVVAssetsBtc, MVAssetsBtcImpl>
        implements CVAssetsBtc.IPVAssetsBtc {

    public PVAssetsBtcImpl(Context context, CVAssetsBtc.IVVAssetsBtc iVTest) {
        super(context, iVTest, new MVAssetsBtcImpl());
    }




}
