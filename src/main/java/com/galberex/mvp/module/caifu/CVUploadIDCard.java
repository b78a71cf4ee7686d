/*
 * Declares an empty view and presenter pair that adds nothing beyond the base interfaces.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVUploadIDCard {

    interface IVVUploadIDCard extends IBaseView {
    }

    interface IPVUploadIDCard extends IBasePresenter {
    }
}
