package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a view and presenter contract with three requests, each taking a String-to-String map.
 * The view has three callbacks, each receiving an int code, a JSONObject and an error message,
 * paired with the requests in the same order.
 */
public interface CVGroupBuyScale {
    interface IVVGroupBuyScale extends IBaseView {
        void callBackSelectMemberShip(int suc, JSONObject json, String errMsg);

        void callBackBuyUmiHUnasuan(int suc, JSONObject json, String errMsg);

        void callBackOnekeyGroupBuy(int suc, JSONObject json, String errMsg);
    }

    interface IPVGroupBuyScale extends IBasePresenter {
        void select_memberShip(Map<String, String> map);

        void buyintoUmiHuansuan(Map<String, String> map);

        void oneKeyGroupBuy(Map<String, String> map);
    }
}
