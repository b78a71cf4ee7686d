/*
 * Pairs a presenter contract and a view contract. The presenter contract starts two
 * account-settings requests from string parameter maps. The view contract receives each result as
 * a status code, JSON data and a message.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAccountSafe {
    interface IPVAccountSafe extends IBasePresenter {

        void getSetInfo(Map<String, String> params);
        void getPayPassword_status(Map<String, String> params);

    }


    interface IVVAccountSafe extends IBaseView {
        /**
         * PVAccountSafeImpl passes null as mData whenever status is not 0.
         */
        void callBackSetInfo(int mStatus, JSONObject mData, String mMsg );
        void callBackPayPassword(int mStatus, JSONObject mData, String mMsg );

    }
}
