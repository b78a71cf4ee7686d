/*
 * Declares an empty presenter contract and an empty view contract; neither adds anything to the
 * base interface it extends.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

public interface CVSoldOutUsdcCompleteActivity {


    interface IPVSoldOutUsdcCompleteActivity extends IBasePresenter{
    }
    interface IVVSoldOutUsdcCompleteActivity extends IBaseView{

    }
}
