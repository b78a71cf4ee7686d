/*
 * Contract between a view that receives the community reward result and a presenter that requests
 * it.
 */
package com.galberex.mvp.module.personal.shequ_award;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCommuntityreward {
    //View层
    interface IVCommuntityreward extends IBaseView {

        /**
         * flag is the server status; PCommuntityRewardImpl sends 999 with a null jsonObj when the
         * network call fails.
         */
        void callbackgetInfo(int flag, JSONObject jsonObj, String msg);

    }

    //Presenter实现
    interface IPCommuntityreward extends IBasePresenter {
        void getInfo(Map<String, String> parms);
    }
}
