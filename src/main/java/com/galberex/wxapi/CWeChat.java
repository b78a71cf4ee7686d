/*
 * Pairs the view and presenter contracts for WeChat login. The presenter takes the code WeChat
 * returns, for login or phone binding, and the view gets each outcome back as a status code, JSON
 * response and message.
 */
package com.galberex.wxapi;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

/**
 * 微信登录
 */

public interface CWeChat {

    interface IVWeChat extends IBaseView {

        void callBackLoginWechat(int code, JSONObject response,String message);
        void callBackBind(int code, JSONObject response,String message);
    }

    interface IPWeChat extends IBasePresenter {

        void wechat_login(String code);
        void bindPhone(String login_type, String phone, String code, String password,String openid);
    }




}
