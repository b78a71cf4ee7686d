/*
 * Contract with three requests, for loading settings info, setting push status and logging out.
 * Each takes a string parameter map, and each has a matching view callback that receives a code, a
 * JSONObject and a message.
 */
package com.galberex.mvp.module.personal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVGeneralSettings {
    interface IVVGeneralSettings extends IBaseView {
        void callBackSetInfo(int code, JSONObject object, String msg);

        void callBackSetPushStatus(int code, JSONObject object, String msg);

        void callBacklog_Out(int code, JSONObject object, String msg);
    }
    interface IPVGeneralSettings extends IBasePresenter {
        void getSetInfo(Map<String, String> params);

        void setPushStatus(Map<String, String> params);
        /**
         * The same log_Out request and callBacklog_Out callback names appear in CVVerifyPhone too.
         */
        void log_Out(Map<String, String> params);
    }
}
