/*
 * Pairs two help-center requests with their view callbacks: PVHelpCenterImpl answers getHelpCenter
 * through callbackHelpCenterData and getHelpModule through callbackgetHelpModule.
 */
package com.galberex.mvp.module.personal.help_center;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVHelpCenter {

    interface IVVHelpCenter extends IBaseView {
        /**
         * data is the whole parsed reply when status is 0, and null otherwise.
         */
        void callbackgetHelpModule(int status, JSONObject data, String message);
        void callbackHelpCenterData(int status, JSONObject data, String message);
    }

    interface IPVHelpCenter extends IBasePresenter {
        void getHelpCenter(Map<String, String> params);
        void getHelpModule(Map<String, String> params);
    }

}
