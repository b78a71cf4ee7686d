/*
 * Contract for fetching the stored currency addresses: the presenter sends a parameter map with
 * getCurrencyAddress, and the view gets the status, JSON object and message back in
 * callbackGetCurrencyAddress.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVCommanTibiAddress {

    interface IVVCommanTibiAddress extends IBaseView {

        void callbackGetCurrencyAddress(int status, JSONObject jsonObject,String msg);

    }

    interface IPVCommanTibiAddress extends IBasePresenter{

        /**
         * 获取常用地址
         * @param params
         */
        void getCurrencyAddress(Map<String, String> params);

    }

}
