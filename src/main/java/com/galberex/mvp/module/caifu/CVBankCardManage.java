/*
 * Declares a one-request contract: the presenter's single method takes a String-to-String
 * parameter map, and the view's single callback receives an int code, a JSONObject and an error
 * message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBankCardManage {
    interface IVVBankCardManage extends IBaseView{
        void callBackBankCardManage(int suc , JSONObject json,String errMsg);
    }
    interface IPVBankCardManage extends IBasePresenter{
        void getBankCardManage(Map<String,String> map);
    }
}
