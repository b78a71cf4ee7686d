/*
 * Contract for a progress detail screen, declared as a class that holds two public interfaces
 * rather than as an interface; the presenter loads detail and main info, sends chat messages and
 * loads records, and each call is answered by a matching view callback.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CVTakeUSDsProgressDetail {
    public interface IPVTakeUSDsProgressDetail extends IBasePresenter {
        void getDetail(Map<String, String> map);
        void getMain_info(Map<String, String> map);
        void sendChatMessage(Map<String, String> map);
        void getRecord(Map<String, String> map);
    }

    public interface IVVTakeUSDsProgressDetail extends IBaseView {
        void callBackgetDetail(int status, JSONObject jsonObject, String msg);
        void callBackMianInfo(int status, JSONObject jsonObject, String msg);
       void callBackSendChatMessage(int status, JSONObject jsonObject, String msg);
        void callBackgetRecord(int status, JSONObject jsonObject, String msg);
    }
}
