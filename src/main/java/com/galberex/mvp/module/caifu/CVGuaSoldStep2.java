package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a view and presenter contract with four requests taking String-to-String maps. The view
 * has four callbacks, each receiving an int code, a JSONObject and an error message.
 */
public interface CVGuaSoldStep2 {
    interface IVVGuaSoldStep2 extends IBaseView{
        void callBackget_CurBalance(int suc , JSONObject json,String errMsg);
        void callBackgua_Sold(int suc , JSONObject json,String errMsg);
        void callBackHomeYueData(int suc , JSONObject json,String errMsg);
        /**
         * The fee-discount and balance callbacks are separate from the sale callback, so a view
         * must track which results it already holds.
         */
        void callBackgetFeeDiscount(int suc , JSONObject json,String errMsg);
    }
    interface IPVGuaSoldStep2 extends IBasePresenter{
        void get_CurBalance(Map<String,String> map);
        void gua_Sold(Map<String,String> map);
        void getHomeYueData(Map<String,String> map);
        void getFeeDiscount(Map<String,String> map);
    }
}
