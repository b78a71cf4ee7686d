/*
 * Declares the ZSDetail contract: a single string-map request on the presenter, and one view
 * callback that receives a typed LiCai_RecordBean along with a status and a message.
 */
package com.galberex.mvp.module.caifu;

import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.LiCai_RecordBean;

import java.util.Map;

public interface CVZSDetail {

    interface IVZSDetail extends IBaseView {
        void getDetail(int status, LiCai_RecordBean result, String strMsg);

    }

    interface IPZSDetail extends IBasePresenter {
        void getDetail(Map<String, String> map);

    }
}
