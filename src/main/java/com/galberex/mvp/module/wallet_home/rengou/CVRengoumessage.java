/*
 * Pairs the view callbacks with the presenter requests for four remote calls. Each presenter
 * method takes a string map of request parameters and answers through the matching view callback.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVRengoumessage {
    interface IVRengoumesaage extends IBaseView {
        /**
         * Each callback gets the response status, a JSON object that may be null, and a message.
         * The presenter passes 999 when the request itself failed.
         */
        void callbacksubscribe_detail(int status, JSONObject obj, String msg);
        void callBackYanzhengPayPassword(int status, JSONObject obj, String msg);
        void callBackdo_umi_subscribe(int status, JSONObject obj, String msg);
        void callBackHomeYueData(int status, JSONObject obj, String msg);
    }

    interface IPVRengoumessage extends IBasePresenter {
        void subscribe_detail(Map<String, String> map);
        void yanzhengPayPassword(Map<String, String> map);
        void do_umi_subscribe(Map<String, String> map);

        void getHomeYueData(Map<String, String> map);

    }
}
