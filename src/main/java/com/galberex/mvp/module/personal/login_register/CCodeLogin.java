/*
 * Contract for the code-login screen. Each presenter request takes its parameters as a string map.
 * Each view callback gets a status code, a fastjson JSONObject and a message, and its name mirrors
 * a request.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CCodeLogin {
    interface IVCodeLogin extends IBaseView {
        void calBackCreatToken(int code, JSONObject o, String msg);
        void callBackAddDevice(int code, JSONObject o, String msg);
        void callBackLogCode(int code, JSONObject o, String msg);
        void callBackLogByPhoneCode(int code, JSONObject object, String msg);
        void callBackFixGetuiDevice(int code, JSONObject o, String msg);
    }

    /**
     * Five requests, matching the five view callbacks by name.
     */
    interface IPCodeLogin extends IBasePresenter {
        void getCreatToken(Map<String, String> map);
        void addDeviceInfo(Map<String, String> map);
        void get_loginCode(Map<String, String> map);
        void log_phoneCode(Map<String, String> map);
        void fixGetuiDevice(Map<String, String> map);
    }
}
