package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a view and presenter contract with four requests taking String-to-String parameter
 * maps, and four view callbacks, each given an int code, a JSONObject and an error message.
 */
public interface CVCoinTimeSharingMap {
    interface IVVCoinTimeSharingMap extends IBaseView {
        void callBackHomeYueData(int suc, JSONObject json, String errMsg);

        void callBackAccountInfo(int suc, JSONObject json, String errMsg);

        void callBackAccountSelectTime(int suc, JSONObject json, String errMsg);

        /**
         * Each callback stands alone, so a view expecting both price and account data must handle
         * them arriving separately.
         */
        void callBackNewestPrice(int suc, JSONObject json, String errMsg);

    }

    interface IPVCoinTimeSharingMap extends IBasePresenter {
        void getHomeYueData(Map<String, String> map);

        void getAccount_info(Map<String, String> map);

        void getAccount_selectTime(Map<String, String> map);

        void getNewestPricee(Map<String, String> map);

    }
}
