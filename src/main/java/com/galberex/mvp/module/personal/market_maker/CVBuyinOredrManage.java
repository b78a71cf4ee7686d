/*
 * Contract for a screen with six requests and six callbacks. The presenter methods take string-map
 * parameters, and each view callback delivers an int code, a JSONObject and a message string.
 * Nothing here ties a request to the callback that carries its result, so that pairing is left to
 * the implementations.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuyinOredrManage {
    interface IVVBuyinOredrManage extends IBaseView {
        void callBackBuyintoManage(int ret, JSONObject data, String msg);
        void callBackEnsureBuyinto(int ret, JSONObject data, String msg);
        void callBackGetNameByUid(int ret, JSONObject data, String msg);
        void callBackGetUidInfo(int ret, JSONObject data, String msg);
        void callBackSendChatMessage(int ret, JSONObject data, String msg);
        void callBackEnsureQuxiao(int ret, JSONObject data, String msg);
    }

    /**
     * Every request returns nothing; results can only reach the view through the callbacks
     * declared above.
     */
    interface IPVBuyinOredrManage extends IBasePresenter {
        void getBuyintoManage(Map<String, String> params);
        void uensureBuyinto(Map<String, String> params);
        void getNmaeByUid(Map<String, String> params);
        void getMain_info(Map<String, String> params);
        void sendChatMessage(Map<String, String> params);
        void ensureQuxiao(Map<String, String> params);
    }
}
