/*
 * Declares a view contract and a presenter contract that add no members to the base view and
 * presenter interfaces.
 */
package com.galberex.mvp.module.personal.master;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVMasterIndexList {
    interface IVVMasterIndexList extends IBaseView{
    }

    interface IPVMasterIndexList extends IBasePresenter {

    }
}
