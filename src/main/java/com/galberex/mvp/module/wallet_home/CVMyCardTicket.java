/*
 * Declares empty view and presenter contracts that add nothing beyond IBaseView and
 * IBasePresenter.
 */
package com.galberex.mvp.module.wallet_home;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVMyCardTicket {
    interface  IVVMyCardTicket extends IBaseView{

    }

    interface  IPVMyCardTicket extends IBasePresenter{

    }
}
