/*
 * Pairs a ShuHui view with its presenter. Presenter requests take their parameters as a string
 * map, and view callbacks report back an int status, a result and a message string.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.module.bean.ShuHuiListBean;

import java.util.List;
import java.util.Map;

public interface CVShuHui {
    interface IVShuHui extends IBaseView {
        /**
         * Unlike the other callbacks, this one delivers a typed ShuHuiListBean list rather than a
         * JSONObject.
         */
        void sell_List(int status, List<ShuHuiListBean> result, String strMsg);

        void sell_To(int status, JSONObject result, String strMsg);

        void callBackSendChatMessage(int status, JSONObject result, String strMsg);

    }

    interface IPShuHui extends IBasePresenter {
        void sell_List(Map<String, String> map);

        void sell_To(Map<String, String> map);

        void sendChatMessage(Map<String, String> map);

    }
}
