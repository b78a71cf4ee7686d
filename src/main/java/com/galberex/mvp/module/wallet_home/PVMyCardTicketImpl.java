/*
 * Presenter that only binds its view to a new MVMyCardTicketImpl model and defines no requests of
 * its own.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;

import com.galberex.mvp.base.BasePresenter;

public class PVMyCardTicketImpl extends BasePresenter<CVMyCardTicket.IVVMyCardTicket, MVMyCardTicketImpl> implements CVMyCardTicket.IPVMyCardTicket
{
    public PVMyCardTicketImpl(Context context, CVMyCardTicket.IVVMyCardTicket iv) {
        super(context, iv, new MVMyCardTicketImpl());
    }
}
