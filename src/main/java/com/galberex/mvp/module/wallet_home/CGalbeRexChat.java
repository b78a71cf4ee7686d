/*
 * Pairs a view contract and a presenter contract for chat. The presenter takes a string parameter
 * map to list or send messages, and results come back through view callbacks.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CGalbeRexChat {


    interface IVGalbeRexChat extends IBaseView{
        void callBackChatMessageList(int flag,JSONObject json,String msg);
        void callBackSendChatMessage(int flag,JSONObject json,String msg);

    }
    interface IPGalbeRexChat extends IBasePresenter{
        void getChatMessageList(Map<String, String> map);
        void sendChatMessage(Map<String, String> map);
    }
}
