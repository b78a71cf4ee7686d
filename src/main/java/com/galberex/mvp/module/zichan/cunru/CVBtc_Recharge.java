/*
 * Contract for loading an address and a currency list. The presenter takes string-map parameters,
 * and the view gets code, JSON result and message back for each request.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBtc_Recharge {
    interface IPVBtc_Recharge extends IBasePresenter{
        void getAddress(Map<String,String>data);
        void getCurrencyList(Map<String,String>data);
    }

    interface IVVBtc_Recharge extends IBaseView{
        void callBackgetAddress(int code, JSONObject result, String message);
        void callBackgetCurrencyList(int code, JSONObject result, String message);
    }
}
