/*
 * Contract for a single request. fixShuziZhengshu sends a parameter map, and
 * callBackfixShuziZhengshu returns the status, JSON data and message.
 */
package com.galberex.mvp.module.personal.account_security;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVdigitlCertificate {
    interface IPVdigitlCertificate extends IBasePresenter {

        void fixShuziZhengshu(Map<String, String> params);

    }


    interface IVVdigitlCertificate extends IBaseView {

        void callBackfixShuziZhengshu(int mStatus, JSONObject mData, String mMsg );

    }
}
