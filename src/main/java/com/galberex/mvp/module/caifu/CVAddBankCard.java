/*
 * Declares a view and presenter contract for bank-card actions. Each presenter method takes its
 * request parameters as a String-to-String map. Each view callback receives an int code, a
 * fastjson JSONObject and an error message, one callback per presenter request of matching name.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAddBankCard {
    interface IVVAddBankCard extends IBaseView{
        void callBackgetName(int suc , JSONObject json,String errMsg);
        void callBackRealNmeStatus(int suc , JSONObject json,String errMsg);
        void callBackAddBankCard(int suc , JSONObject json,String errMsg);
        void callBackFixBankCard(int suc , JSONObject json,String errMsg);
    }
    interface IPVAddBankCard extends IBasePresenter{
        void getName(Map<String,String> map);
        void getRealNmeStatus(Map<String,String> map);
        void addBankCard(Map<String,String> map);
        void fixBankCard(Map<String,String> map);
    }
}
