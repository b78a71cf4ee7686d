/*
 * Contract for the account info screen: four presenter requests, each taking a parameter map,
 * answered by four view callbacks that carry a status, a JSON object and a message.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAccountInfo {

    interface IVVpAccountInfo extends IBaseView {

        void callBackgetName(int status, JSONObject jsonObject,String msg);
        void callBackPersonalInfo(int status, JSONObject jsonObject,String msg);
        void callBackRealNmeStatus(int status, JSONObject jsonObject,String msg);
        void callFixHeadimag(int status, JSONObject jsonObject,String msg);

    }

    /**
     * MVAccountInfoImpl serves getRealNmeStatus from the same getRealNmeInfo endpoint that
     * MVPersonalInforImpl calls, and serves getPersonal_info from the endpoint that
     * MVAccountInfoMoreImpl also uses.
     */
    interface IPVpAccountInfo extends IBasePresenter{

        /**
         *请求实名认证接口，获取数据
         * @param params
         */
        void getPersonal_info(Map<String, String> params);

        /**
         *请求获取实名认证状态接口，获取数据
         * @param params
         */
        void getRealNmeStatus(Map<String,String>params);

        /**
         * 修改头像
         * @param params
         */
        void fix_headimag(Map<String,String>params);

        /**
         * 获取用户名
         * @param params
         */
        void getName(Map<String,String>params);
    }

}
