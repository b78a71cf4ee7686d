/*
 * Declares seven requests and seven callbacks for transferring between accounts. Several names
 * repeat ones in other contracts: getHomeYueData and getHomeRateData appear in CHome, and
 * yanzhengPayPassword and transferMoney appear in CVScanTransfer.
 */
package com.galberex.mvp.module.wallet_home;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTransferAccounts {
    /**
     * All seven callbacks share one signature: an int flag, a JSONObject and a message string.
     */
    interface  IVVTransferAccounts extends IBaseView{
        void callBackHomeYueData(int flag,JSONObject json,String msg);
        void callBackHomeRateData(int flag,JSONObject json,String msg);
        void callBackYanzhengPayPassword(int flag,JSONObject json,String msg);
        void callBackGetUidByphone(int flag,JSONObject json,String msg);
        void callBackTransferMoney(int flag,JSONObject json,String msg);
        void callBackgetName(int flag,JSONObject json,String msg);
        void callBackPayPassword(int flag,JSONObject json,String msg);
    }
    /**
     * getUidByPhone and getName appear in no other contract here, while the remaining five reuse
     * names from CHome or CVScanTransfer.
     */
    interface  IPVTransferAccounts extends IBasePresenter{
        void getHomeYueData(Map<String, String> map);
        void getHomeRateData(Map<String, String> map);
        void yanzhengPayPassword(Map<String, String> map);
        void getUidByPhone(Map<String, String> map);
        void transferMoney(Map<String, String> map);
        void getName(Map<String, String> map);
        void getPayPassword_status(Map<String, String> map);
    }
}
