/*
 * Declares the presenter and view contracts for the withdrawal screen, with string-map requests
 * and status, JSON and message callbacks.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTakeOutBtcProperty {
    /**
     * MVTakeOutBtcPropertyImpl names the last request getMinWithdraw and also offers
     * takeOutCurrency, which this contract does not declare.
     */
    interface IPVTakeOutBtcProperty extends IBasePresenter {
        void takeOutCurrencyRate(Map<String, String> params);

        void yanzhengPayPassword(Map<String, String> params);

        void getMinWinthdraw(Map<String, String> params);

    }

    /**
     * Each callback receives the status, data, msg triple.
     */
    interface IVVTakeOutBtcProperty extends IBaseView {
        void callbackTakeOutCurrencyRate(int status, JSONObject data, String msg);

        void callBackYanzhengPayPassword(int status, JSONObject data, String msg);

        void callbackMinWithDraw(int status, JSONObject data, String msg);
    }

}
