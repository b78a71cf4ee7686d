/*
 * Pairs a presenter interface with a view interface for this screen; neither adds methods to its
 * base.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVAssetsDeposited {
    interface IPVAssetsDeposited extends IBasePresenter {
    }

    interface IVVAssetsDeposited extends IBaseView {

    }
}
