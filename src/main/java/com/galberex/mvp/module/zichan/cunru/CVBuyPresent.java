/*
 * Contract for checking whether the user is new and for fetching maker payment data. Each request
 * takes a string map, and each has a code, JSON and message callback.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuyPresent {
    interface IPVBuyPresent extends IBasePresenter{
        void getIfNewUser(Map<String, String>data);
        void getMakerPayment(Map<String, String>data);
    }

    interface IVVBuyPresent extends IBaseView{
        void callBackIfNewUser(int code, JSONObject result, String message);
        void callBackMakerPayment(int code, JSONObject result, String message);
    }
}
