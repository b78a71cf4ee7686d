/*
 * Declares the presenter and view contracts for the authentication step. The presenter side takes
 * each request's parameters as a string map, and the view side receives results as a status code,
 * a JSON data object and a message.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAuthentic {
    /**
     * MVAuthenticImpl has a model method with the same name for each of these five requests.
     */
    interface IPVAuthentic extends IBasePresenter {
        void yanzhengPayPassword(Map<String, String> params);

        void takeOutCurrency(Map<String, String> params);

        void verifyID(Map<String, String> params);

        void getPayPassword_status(Map<String, String> params);

        void getName(Map<String, String> params);

    }

    /**
     * Each callback takes the status, data, msg triple that the presenters in these modules pass
     * back.
     */
    interface IVVAuthentic extends IBaseView {
        void callbackYanzhengPayPassword(int status, JSONObject data, String msg);

        void callbackTakeOutCurrency(int status, JSONObject data, String msg);

        void callbackverifyID(int status, JSONObject data, String msg);

        void callBackPayPassword(int status, JSONObject data, String msg);

        void callBackgetName(int status, JSONObject data, String msg);
    }
}
