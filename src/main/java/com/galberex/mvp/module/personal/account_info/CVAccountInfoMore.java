/*
 * Contract for the extended profile screen: the presenter loads the personal info and saves
 * height, weight, income and xingzuo, each from a parameter map. The view gets one callback per
 * request, carrying a status, a JSON object and a message.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAccountInfoMore {

    interface IVVAccountInfoMore extends IBaseView {

        /**
         * Fed by the same getPersonal_info endpoint that the account info contract uses, reached
         * here through MVAccountInfoMoreImpl.
         */
        void callBackPersonalInfo(int status, JSONObject jsonObject,String msg);

        void callFixHeighth(int status, JSONObject jsonObject,String msg);

        void callFixWeighth(int status, JSONObject jsonObject,String msg);
        void callBackFixIncome(int status, JSONObject jsonObject,String msg);
        void callBackFixXingzuo(int status, JSONObject jsonObject,String msg);
    }

    interface IPVAccountInfoMore extends IBasePresenter{

        /**
         * 调用获取个人信息
         * @param params
         */
        void getPersonal_info(Map<String, String> params);

        /**
         * 身高保存
         * @param params
         */
        void fix_heighth(Map<String,String> params);

        /**
         * 体重保存
         * @param params
         */
        void fix_weighth(Map<String,String> params);

        /**
         * 修改收入
         * @param params
         */
        void fix_income(Map<String,String> params);

        /**
         * 修改星座
         * @param params
         */
        void fix_xingzuo(Map<String,String> params);
    }

}
