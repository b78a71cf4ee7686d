/*
 * Contract with three requests: sending a code for a new phone, verifying that code, and logging
 * out. Each takes a string parameter map and has a view callback that receives a code, a
 * JSONObject and a message.
 */
package com.galberex.mvp.module.personal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVVerifyPhone {
    interface IVVVerifyPhone extends IBaseView {
        void callBacksend_NewPhoneCode(int code, JSONObject object, String msg);

        void callBackverify_NewPhoneCode(int code, JSONObject object, String msg);
        void callBacklog_Out(int code, JSONObject object, String msg);
    }
    interface IPVVerifyPhone extends IBasePresenter {
        void send_NewPhoneCode(Map<String, String> params);

        void verify_NewPhoneCode(Map<String, String> params);
        void log_Out(Map<String, String> params);
    }
}
