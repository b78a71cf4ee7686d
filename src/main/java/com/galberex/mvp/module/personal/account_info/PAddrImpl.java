/*
 * Presenter for the address list contract, pairing a CAddr.IVAddr view with a new MAddrImpl model
 * through BasePresenter.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

/***
 * 收货地址
 */
public class PAddrImpl extends BasePresenter<CAddr.IVAddr,MAddrImpl> implements CAddr.IPAddr {

    /**
     * Each presenter builds its own MAddrImpl instance.
     */
    public PAddrImpl(Context context, CAddr.IVAddr view) {
        super(context, view, new MAddrImpl());
    }

    @Override
    public void getAddr() {

    }

    @Override
    public void deleteAddr(String id) {

    }

    @Override
    public void setDefault(String id) {

    }
}
