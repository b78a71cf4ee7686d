/*
 * Declares four presenter requests, each taking a query map, and four view callbacks that receive
 * their status, JSON payload and message in the same order.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZichanBuy {


    //视图层
    interface IVVZichanBuy extends IBaseView{
         void callBackHomeYueData(int status, JSONObject jObj, String msg);
         /**
          * Unlike the other callbacks, jObj here carries only the response's data object on
          * success.
          */
         void callBackSelectMemberShip(int status, JSONObject jObj, String msg);
         void callBackBuyUmiHUnasuan(int status, JSONObject jObj, String msg);
         void callBackOnekeyGroupBuy(int status, JSONObject jObj, String msg);
    }
    interface IPVZichanBuy extends IBasePresenter {

        void getHomeYueData(Map<String, String> map);
        void select_memberShip(Map<String, String> map);
        void buyintoUmiHuansuan(Map<String, String> map);
        void oneKeyGroupBuy(Map<String, String> map);


    }

}
