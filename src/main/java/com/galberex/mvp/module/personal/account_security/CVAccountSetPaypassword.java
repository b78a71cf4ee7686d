/*
 * Contract between a presenter that sets or changes the pay password from a parameter map and a
 * view that gets one callback per request.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAccountSetPaypassword {
    interface IPVAccountSetPaypassword extends IBasePresenter {
        void setPayPassword(Map<String, String> params);
        void fixPayPassword(Map<String, String> params);
    }


    interface IVVAccountSetPaypassword extends IBaseView {
        /**
         * In PVAccountSetPaypasswordImpl, mData is the whole response on status 0 and null
         * otherwise.
         */
        void callBackSetPayPassword(int mStatus, JSONObject mData, String mMsg );
        void callBackFixPayPassword(int mStatus, JSONObject mData, String mMsg );
    }
}
