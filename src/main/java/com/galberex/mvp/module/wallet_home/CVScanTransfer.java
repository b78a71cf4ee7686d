/*
 * Declares four requests, each taking a string parameter map, and four callbacks.
 * MVScanTransferImpl has a model method under each request's name, including transferMoney and
 * yanzhengPayPassword.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVScanTransfer {
    /**
     * Each callback here takes an int flag, a JSONObject and a message string.
     */
    interface IVVScanTransfer extends IBaseView{
        void callBackHomeYueData(int flag,JSONObject json,String msg);
        void callBackYanzhengPayPassword(int flag,JSONObject json,String msg);
        void callBackTransferMoney(int flag,JSONObject json,String msg);
        void callBackMianInfo(int flag,JSONObject json,String msg);
    }
    interface  IPVScanTransfer extends IBasePresenter{
        void getHomeYueData(Map<String, String> map);
        void yanzhengPayPassword(Map<String, String> map);
        void transferMoney(Map<String, String> map);
        void getMain_info(Map<String, String> map);

    }
}
