/*
 * Declares a view contract and a presenter contract that add nothing to the base view and
 * presenter interfaces.
 */
package com.galberex.mvp.module.personal.master;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVAllRankList {
    interface IVVAllRankList extends IBaseView{
    }

    interface IPVAllRankList extends IBasePresenter {

    }
}
