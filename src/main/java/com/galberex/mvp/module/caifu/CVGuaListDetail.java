package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a two-request contract. Each presenter method takes a String-to-String map, and each
 * view callback receives an int code, a JSONObject and an error message.
 */
public interface CVGuaListDetail {
    interface IVVGuaListDetail extends IBaseView{
        void callBackcancel(int suc , JSONObject json,String errMsg);
        void callBackcancel_SoldOrder(int suc , JSONObject json,String errMsg);
    }
    interface IPVGuaListDetail extends IBasePresenter{
        void cancel(Map<String,String> map);
        void cancel_SoldOrder(Map<String,String> map);
    }
}
