/*
 * Declares the contract between the home screen view and its presenter. IPHome holds the requests,
 * and each one takes its parameters as a string-to-string map. IVHome holds the callbacks through
 * which results come back. Most callbacks share one shape: an int flag, a fastjson JSONObject and
 * a message string. A view implementation must handle the few callbacks that carry other payload
 * types.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.HomeNewFundBean;
import com.galberex.mvp.bean.UpdateBean;

import java.util.List;
import java.util.Map;

public interface CHome {
    /**
     * This interface has twenty-six callbacks, and an implementing view must supply every one of
     * them even if its screen uses only a few.
     */
    interface IVHome extends IBaseView{
        void callBackHomeYueData(int flag,JSONObject json,String msg);
        void callBackSetInfo(int flag,JSONObject json,String msg);
        void callBackHomeRateData(int flag,JSONObject json,String msg);
        void callBackHomeLukyBag(int flag,JSONObject json,String msg);
        void callBackHomeChatData(int flag,JSONObject json,String msg);
        void callBackPayPassword(int flag,JSONObject json,String msg);
        void callBackHomeChatSign(int flag,JSONObject json,String msg);
        void callBackRealNmeStatus(int flag,JSONObject json,String msg);
        void callBackLukyBagList(int flag,JSONObject json,String msg);
        /**
         * Unlike the others, this callback hands over a JSONArray, so its payload is a list at the
         * top level rather than an object.
         */
        void callBackReadContactBook(int flag,JSONArray json,String msg);
        void callBacksendPush(int flag,JSONObject json,String msg);
        void callBackShouyeBnnerList(int flag,JSONObject json,String msg);
        /**
         * Receives an UpdateBean instead of raw JSON, so whoever calls it must have already turned
         * the response into that type.
         */
        void callBackNewAppVersion(int flag, UpdateBean bean, String msg);
        void callBackSelectMemberShip(int flag,JSONObject json,String msg);
        void callBackgetIfZSS(int flag,JSONObject json,String msg);
        void callBackopenLuckyBag(int flag,JSONObject json,String msg);
        void callbackGetNormalChat(int flag,JSONObject json,String msg);
        /**
         * Takes a typed list of HomeNewFundBean in place of a JSONObject.
         */
        void callbackGetFundAdver(int flag,List<HomeNewFundBean> json, String msg);
        void callbackGetNotification(int flag,JSONObject json,String msg);
        void callbackChangeMsgFlag(int flag,JSONObject json,String msg);
        /**
         * This callback and the next pass a plain int count where the others pass a JSON payload.
         */
        void callbackGetMsgUnreadCount(int flag,int count,String msg);
        void callbackGetNotificationReadStatus(int flag,int count,String msg);
        void callbackTargetListByType(int flag,JSONObject json,String msg);
        /**
         * Carries a boolean beside the flag where the other callbacks carry JSON.
         */
        void callbackgetLittleGoalBanner(int flag,boolean flag_temp,String msg);
        void callbackActivityRecord(int flag,JSONObject json,String msg);
        void callBackDeleteChatList(int flag,JSONObject json,String msg);

    }
    /**
     * Every request returns void, so nothing comes back to the caller directly; the IVHome
     * callbacks are the declared path for results.
     */
    interface  IPHome extends IBasePresenter{
        void getHomeYueData(Map<String, String> map);
        void getActivityRecord(Map<String, String> map);
        void getSetInfo(Map<String, String> map);
        void getHomeRateData(Map<String, String> map);
        void getHomeLukyBag(Map<String, String> map);
        void getHomeChatData(Map<String, String> map);
        void getHomeChatSign(Map<String, String> map);
        void getRealNmeStatus(Map<String, String> map);
        void getLukyBagList(Map<String, String> map);
        void readContactBook(Map<String, String> map);
        void sendPush(Map<String, String> map);
        void getShouyeBnner(Map<String, String> map);
        void getNewAppVersion(Map<String, String> map);
        void select_memberShip(Map<String, String> map);
        void getIfZSS(Map<String, String> map);
        void openLuckyBag(Map<String, String> map);
        void getNormalChat(Map<String, String> map);
        void getFundAdver(Map<String, String> map);
        void getNotification(Map<String, String> map);
        void changeMsgFlag(Map<String, String> map);
        void getMsgUnreadCount(Map<String, String> map);
        void getNotificationReadStatus(Map<String, String> map);
        /**
         * This is the only request with an extra argument: isShow travels alongside the parameter
         * map.
         */
        void getFundListByType(Map<String, String> map, boolean isShow);
        void getLittleGoalBanner(Map<String, String> map);
        void getPayPassword_status(Map<String, String> map);
        void deleteHomeChatList(Map<String, String> map);
    }
}
