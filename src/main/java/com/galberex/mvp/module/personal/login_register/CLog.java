/*
 * Contract for the login screen, pairing a presenter whose requests take string-map parameters
 * with view callbacks that get a code, a payload and a message. Every callback carries a
 * JSONObject except callBackcheck_Pincode, which gets a boolean.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CLog {
    interface IVLog extends IBaseView {
        void callBackLog(int code, JSONObject o, String msg);

        void callBackLogCode(int code, JSONObject o, String msg);

        void calBackCreatToken(int code, JSONObject o, String msg);
        void callBackAddDevice(int code, JSONObject o, String msg);
void callBackLogByPhoneCode(int code, JSONObject o, String msg);

        /**
         * Here the payload is a plain boolean, not JSON.
         */
        void callBackcheck_Pincode(int code, boolean o, String msg);
        void callBackFixGetuiDevice(int code, JSONObject o, String msg);


    }

    interface IPLog extends IBasePresenter {

        void logPhone(Map<String, String> map);
        void getCreatToken(Map<String, String> map);
        void addDeviceInfo(Map<String, String> map);
        void log_phoneCode(Map<String, String> map);

        void get_loginCode(Map<String, String> map);
        void fixGetuiDevice(Map<String, String> map);
        void check_Pincode(Map<String, String> map);
    }
}
