/*
 * Contract for one help-center second-level request; the result reaches the view as a status, JSON
 * data and a message through callbackHelpCenterSecond, not as a return value.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVHelpCenterSecond {

    interface IVVHelpCenterSecond extends IBaseView {
        void callbackHelpCenterSecond(int status, JSONObject data, String message);
    }

    interface IPVHelpCenterSecond extends IBasePresenter {
        void getHelpCenterSecond(Map<String, String> params);
    }

}
