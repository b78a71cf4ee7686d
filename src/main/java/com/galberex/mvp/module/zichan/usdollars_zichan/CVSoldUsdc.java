/*
 * Declares the presenter and view halves for selling USDC. Presenter methods take request
 * parameters as string maps and return nothing, and each answer reaches the view through the
 * callback with the matching name. PVSoldUsdcImpl implements the presenter side on top of
 * MVSoldUsdcImpl.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSoldUsdc {


    interface IPVSoldUsdc extends IBasePresenter{
        void changeRate(Map<String, String> objectMap);
        void getUserCollectionInfo(Map<String, String> stringStringMap);
        void yanzhengPayPassword(Map<String, String> stringStringMap);
        void soldOutUsdc(Map<String, String> stringStringMap);
        //发送聊天信息的接口
        void sendChatMessage(Map<String, String> stringStringMap);
        //获取汇率数据的接口
        void getHomeRateData(Map<String, String> stringStringMap);
        //发送push推送的接口
        void sendPush(Map<String, String> stringStringMap);
    }
    /**
     * In PVSoldUsdcImpl each callback gets one of three results: status 0 with data on success,
     * the server's status with null data otherwise, or 999 with null data when the request itself
     * fails.
     */
    interface IVVSoldUsdc extends IBaseView{
        //获取收款方式
        void callBackCollectionInfo(int status,JSONObject data, String msg);
        void callbackChangeRate(int status,JSONObject data, String msg);
        void callbackYanzhengPayPassword(int status,JSONObject data, String msg);
        void callBackSoldOutUsdc(int status,JSONObject data, String msg);
        //发送聊天信息的接口
        void callBackSendChatMessage(int status,JSONObject data, String msg);
        //获取汇率数据的接口
        void callBackHomeRateData(int status,JSONObject data, String msg);
        //发送push推送
        void callBacksendPush(int status,JSONObject data, String msg);
    }
}
