/*
 * Contract for the registration screen. Presenter requests take string-map parameters, and the
 * matching view callbacks get a status code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CRegister {
    interface IVRegister extends IBaseView {

        void callBacktest_Phone(int code, JSONObject o, String msg);

        void callBackRegCdoe_test(int code, JSONObject o, String msg);

        void callBackGetCode_Reg(int code, JSONObject o, String msg);

        void calBackCreatToken(int code, JSONObject o, String msg);

        void callBackshow_86(int code, JSONObject o, String msg);
    }

    interface IPRegister extends IBasePresenter {
/**
 * Paired by name with callBackshow_86.
 */
void show_86(Map<String,String> map);
        void test_Phone(Map<String, String> map);

        void regCdoe_test(Map<String, String> map);

        void getCode_Reg(Map<String, String> map);

        void getCreatToken(Map<String, String> map);
    }
}
