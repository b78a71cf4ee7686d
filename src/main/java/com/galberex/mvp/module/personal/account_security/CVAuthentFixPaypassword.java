/*
 * Empty presenter and view contracts that add nothing beyond the base types they extend.
 */
package com.galberex.mvp.module.personal.account_security;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVAuthentFixPaypassword {
    interface IPVAuthentFixPaypassword extends IBasePresenter {

    }


    interface IVVAuthentFixPaypassword extends IBaseView {

    }
}
