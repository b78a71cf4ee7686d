/*
 * Contract for the forgotten-password flow, with three string-map requests and three view
 * callbacks. callForgetPasswordCode receives its payload as a String, while the other two get a
 * JSONObject.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVForgetpsw {
    interface IVVForgetpsw extends IBaseView{
        /**
         * The payload arrives as plain text, not JSON.
         */
        void callForgetPasswordCode(int  code,String o,String msg);
        void callBackForgetCodeTest(int code, JSONObject o, String msg);
        void calBackCreatToken(int code, JSONObject o, String msg);
    }

    interface IPVForgetpsw extends IBasePresenter{
        void forget_password_Code(Map<String,String> map);
        void forget_password_CodeTest(Map<String,String> map);
        void getCreatToken(Map<String,String> map);
    }
}
