/*
 * Declares the contract between the transfer screen and its presenter. The view calls the
 * presenter's request methods with a map of string parameters. The presenter reports results back
 * through the view callbacks, and each callback receives a numeric code, a fastjson JSONObject
 * payload and a message string.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface ITransfer {
    /**
     * Every callback has the same code, payload and message shape, so whether a request succeeded
     * has to be judged from the code and message passed in.
     */
    interface TransferCallback extends IBaseView {
        //支付密码状态返回接口回调
        void callBackPayPassword(int code, JSONObject object, String msg);
        //转账数据返回接口回调
        void callBackTransferMoney(int code, JSONObject object, String msg);
        //添加历史转账联系人返回接口回调
        void callbackAddContact(int code, JSONObject object, String msg);
        //根据手机号获取uid返回接口回调
        void callBackGetUidByphone(int code, JSONObject object, String msg);

        //钱包余额数据返回接口回调
        void callBackHomeYueData(int code, JSONObject object, String msg);

        //钱包汇率数据返回接口回调
        void callBackHomeRateData(int code, JSONObject object, String msg);

        //获取名称数据返回接口回调
        void callBackgetName(int code, JSONObject object, String msg);

        //验证支付密码
        void callBackYanzhengPayPassword(int code, JSONObject object, String msg);
    }


    //P作为出口，对V进行操作，获取从M层传过来的数据。
    interface TransferPresenter extends IBasePresenter {
        /**
         * Request values travel as a string-to-string map and no keys are fixed here, so the
         * implementing presenter decides which entries it reads.
         */
        void transferMoney(Map<String, String> params);
        //获取支付密码YES OR NO
        void getPayPassword_status(Map<String, String> params);
        //添加历史转账联系人
        void addContact(Map<String, String> params);
        //根据手机号获取uid
        void getUidByPhone(Map<String, String> params);
        //获取钱包余额
        void getHomeYueData(Map<String, String> params);

        //获取钱包汇率
        void getHomeRateData(Map<String, String> params);


        //获取名称
        void getName(Map<String, String> params);

        //验证支付密码
        void yanzhengPayPassword(Map<String, String> params);

    }
}
