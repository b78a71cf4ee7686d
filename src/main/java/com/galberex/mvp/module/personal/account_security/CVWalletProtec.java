/*
 * Contract for a single request. fixWalletProtect sends a parameter map, and
 * callBackFixWalletProtect returns the status, JSON data and message.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVWalletProtec {
    interface IPVWalletProtec extends IBasePresenter {

        void fixWalletProtect(Map<String, String> params);

    }


    interface IVVWalletProtec extends IBaseView {

        void callBackFixWalletProtect(int mStatus, JSONObject mData, String mMsg );

    }
}
