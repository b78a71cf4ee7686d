/*
 * Contract for adding a stored currency address: addCurrencyAddress sends a parameter map, and
 * callBackAddCurrencyAddress receives the status, JSON object and message. MvAddTibiAddressImpl
 * holds the matching request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CvAddTibiAddress {

    interface IVvAddTibiAddress extends IBaseView {

        void callBackAddCurrencyAddress(int status, JSONObject jsonObject,String msg);

    }

    interface IPvAddTibiAddress extends IBasePresenter{

        /**
         * 添加常用提币地址
         * @param params
         */
        void addCurrencyAddress(Map<String, String> params);
    }

}
