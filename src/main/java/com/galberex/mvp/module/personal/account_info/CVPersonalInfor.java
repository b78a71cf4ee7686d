/*
 * Contract for reading real-name verification info from other screens: getRealNmeInfo sends a
 * parameter map, and CallBacRealNmeInfo receives the status, JSON object and message.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVPersonalInfor {

    interface IVVPersonalInfor extends IBaseView {
        /***
         * 其它地方调用实名认证接口返回的数据
         * @param status
         * @param jsonObject
         * @param msg
         */
        void CallBacRealNmeInfo(int status, JSONObject jsonObject,String msg);
    }

    /**
     * MVPersonalInforImpl reaches the same endpoint as getRealNmeStatus in MVAccountInfoImpl.
     */
    interface IPVPersonalInfor extends IBasePresenter{

        /**
         * 实名认证状态获取接口
         * @param params
         */
        void getRealNmeInfo(Map<String,String> params);
    }

}
