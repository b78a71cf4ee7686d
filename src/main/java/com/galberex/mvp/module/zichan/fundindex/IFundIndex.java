/*
 * Contract between the fund-index screen and its presenter. The presenter takes request
 * parameters, and the view receives a status, optional data and a message.
 */
package com.galberex.mvp.module.zichan.fundindex;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface IFundIndex {
    interface FundIndexCallback extends IBaseView{
        void callbackFundIndexList(int status, JSONObject data, String msg);
    }

    interface FundIndexPresenter extends IBasePresenter {
        void getFundIndexList(Map<String, String> params);
    }
}
