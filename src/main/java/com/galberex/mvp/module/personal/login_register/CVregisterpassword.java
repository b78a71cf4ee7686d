/*
 * Contract for the registration password screen. Both interfaces add nothing beyond their base
 * types.
 */
package com.galberex.mvp.module.personal.login_register;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVregisterpassword {
    interface IVVregisterpassword extends IBaseView {
    }

    interface IPVregisterpassword extends IBasePresenter{

    }
}
