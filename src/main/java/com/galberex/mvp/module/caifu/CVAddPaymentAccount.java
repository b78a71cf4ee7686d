/*
 * Declares a view and presenter contract for collection or payment accounts. Presenter methods
 * take String-to-String parameter maps, and every view callback takes an int code, a JSONObject
 * and an error message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVAddPaymentAccount {
    interface IVVAddPaymentAccount extends IBaseView{
        void callBackgetName(int suc , JSONObject json,String errMsg);
        void callBackRealNmeStatus(int suc , JSONObject json,String errMsg);
        /**
         * Two callbacks start with a lowercase "callback" prefix, so implementers must copy these
         * exact names.
         */
        void callbackFixCollection(int suc , JSONObject json,String errMsg);
        void callbackUserCollection(int suc , JSONObject json,String errMsg);
        void callBackAddUserCollection(int suc , JSONObject json,String errMsg);
    }
    interface IPVAddPaymentAccount extends IBasePresenter{
        void getName(Map<String,String> map);
        void getRealNmeStatus(Map<String,String> map);
        void fixCollectionInfo(Map<String,String> map);
        void getUserCollection(Map<String,String> map);
        void addUserCollection(Map<String,String> map);
    }
}
