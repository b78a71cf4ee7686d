/*
 * Contract for an account screen: the presenter loads account info and submits a funds request,
 * and the view gets status, JSON data and message for each.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVMarketManager {

    interface IPVMarketManager extends IBasePresenter {
        void getAccount_info(Map<String, String> map);//账户信息
        void sub_Money(Map<String, String> map);//提出资金
    }
    interface IVVMarketManager extends IBaseView {

        void callBackAccountInfo(int status, JSONObject jsonObject, String msg);
        void callsub_Money(int status, JSONObject jsonObject, String msg);
    }

}
