/*
 * Pairs three request methods with three view callbacks. getUxmbBuyPage goes with
 * callBackgetUxmbBuyPage, getHomeYueData with callBackHomeYueData and getUxmbNetvalue with
 * callBackgetUxmbNetvalue. Each callback receives a status code, a JSON object and an error
 * message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 小目标购买接口
 */

public interface CVLittleGoalBuy {
    interface IVLittleGoalBuy extends IBaseView{
        void callBackgetUxmbBuyPage(int requestCode,JSONObject json, String err_msg);
        void callBackHomeYueData(int requestCode,JSONObject json, String err_msg);
        void callBackgetUxmbNetvalue(int requestCode,JSONObject json, String err_msg);
    }
    interface IPLittleGoalBuy extends IBasePresenter{
        void getUxmbBuyPage(Map<String , String> map);
        void getHomeYueData(Map<String , String> map);
    void getUxmbNetvalue(Map<String , String> map);

    }
}
