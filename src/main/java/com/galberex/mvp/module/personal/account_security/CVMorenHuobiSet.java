/*
 * Contract for a single request. fixMorenHuobi sends a parameter map, and callbackFixMorenHuobi
 * returns the status, JSON data and message.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMorenHuobiSet {
    interface IPVMorenHuobiSet extends IBasePresenter {

        void fixMorenHuobi(Map<String, String> params);

    }


    interface IVVMorenHuobiSet extends IBaseView {

        void callbackFixMorenHuobi(int mStatus, JSONObject mData, String mMsg );

    }
}
