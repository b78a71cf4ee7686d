package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Contract for the transfer result page, which tells the receiver about the transfer in chat.
 */
public interface CVTransferComplete {
    interface IVVTransferComplete extends IBaseView {
        void callBackSendChatMessage(int status, JSONObject json, String message);
    }

    interface IPVTransferComplete extends IBasePresenter {
        void sendChatMessage(Map<String, String> params);
    }
}
