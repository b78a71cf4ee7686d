/*
 * Wraps the three chat-related API calls. Each method takes the call's observable from
 * apiService(), applies RxTransformer.switchSchedulers bound to this model, and subscribes the
 * caller's RxObservable, which then receives success or failure.
 */
package com.galberex.mvp.module.chat;

import com.galberex.mvp.base.BaseModel;
import com.galberex.utils.rxhelper.RxObservable;
import com.galberex.utils.rxhelper.RxTransformer;

import java.util.Map;

public class MVChatImpl extends BaseModel{

    /*获取聊天记录接口*/
    public void  getChatHistory(RxObservable rx, Map<String,String> params){
        apiService().get_ChatRecord(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }

    /*发送消息接口*/
    public void  sendMessage(RxObservable rx, Map<String,String> params){
        apiService().sendMessage(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }


    /*获取我的界面的用户信息的接口*/
    public void  getMain_info(RxObservable rx, Map<String,String> params){
        apiService().getMain_info(params).compose(RxTransformer.switchSchedulers(this)).subscribe(rx);
    }

}
