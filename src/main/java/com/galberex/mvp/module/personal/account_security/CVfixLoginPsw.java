/*
 * Contract for the three login-password calls: forget_password_Code, forget_password_CodeTest and
 * fix_password. Each has its own view callback, which carries a status code, JSON data and a
 * message.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVfixLoginPsw {
    /**
     * Each method here has a matching callback in IVVfixLoginPaw.
     */
    interface IPVfixLoginPaw extends IBasePresenter {
        void forget_password_Code(Map<String, String> params);
        void forget_password_CodeTest(Map<String, String> params);
        void fix_password(Map<String, String> params);
    }


    interface IVVfixLoginPaw extends IBaseView {
        void callForgetPasswordCode(int mStatus, JSONObject mData, String mMsg );
        void callBackForgetCodeTest(int mStatus, JSONObject mData, String mMsg );
        void callBackFixPassword(int mStatus, JSONObject mData, String mMsg );

    }
}
