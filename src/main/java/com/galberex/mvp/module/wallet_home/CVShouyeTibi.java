package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Contract for withdrawing a currency to an outside address from the home page: balance, fee,
 * pay password check and the withdrawal itself.
 */
public interface CVShouyeTibi {
    interface IVVShouyeTibi extends IBaseView {
        void callbackAmountAssets(int code, JSONObject dataObj, String msg);

        void callbackTakeOutCurrencyRate(int code, JSONObject dataObj, String msg);

        void callbackYanzhengPayPassword(int code, JSONObject dataObj, String msg);

        void callbackTakeOutCurrency(int code, JSONObject dataObj, String msg);
    }

    interface IPVShouyeTibi extends IBasePresenter {
        void getAmountAssets(Map<String, String> map);

        void takeOutCurrencyRate(Map<String, String> map);

        void yanzhengPayPassword(Map<String, String> map);

        void takeOutCurrency(Map<String, String> map);
    }
}
