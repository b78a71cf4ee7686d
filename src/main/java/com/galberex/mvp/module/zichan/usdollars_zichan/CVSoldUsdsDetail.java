/*
 * Declares presenter and view contracts for chat records, order details, user profile data, a
 * release step and sending messages. Presenter methods take string-map parameters and return
 * nothing, and each result reaches the view as a status, a JSON object and a message.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.BaseView;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * The outer interface itself extends BaseView, while the nested view contract extends IBaseView
 * instead.
 */
public interface CVSoldUsdsDetail extends BaseView {


    interface IPVSoldUsdsDetail extends IBasePresenter{
        void getRecord(Map<String, String> stringStringMap);//获取聊天记录接口
        void getDetail(Map<String, String> stringStringMap);//获取订单详情信息
        void getUserInfo(Map<String, String> stringStringMap);//获取用户资料
        void UserRelease(Map<String, String> stringStringMap);
        void sendChatMessage(Map<String, String> stringStringMap);//发送内容信息的接口
    }
    interface IVVSoldUsdsDetail extends IBaseView{
        void callBackgetRecord(int status,JSONObject data, String msg);
        void callBackgetDetail(int status,JSONObject data, String msg);
        void callbackgetUserInfo(int status,JSONObject data, String msg);
        void callBackUserRelease(int status,JSONObject data, String msg);
        void callBackSendChatMessage(int status,JSONObject data, String msg);
    }


}
