/*
 * Contract for the lukyTwenty request: the presenter sends it and reports the outcome back through
 * the view's single callback.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVLukyTwenty {

    interface IVVLukyTwenty extends IBaseView {

        /**
         * On status 0, data is the whole parsed response rather than its data field; otherwise it
         * is null.
         */
        void callBackLukyTwenty(int status, JSONObject data, String msg);
    }

    interface IPVLukyTwenty extends IBasePresenter {
        void lukyTwenty(Map<String, String> params);
    }

}
