package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Declares a one-request contract: a presenter method taking a String-to-String map and a view
 * callback given an int code, a JSONObject and an error message.
 */
public interface CVGroupBuyShuoming {
    interface IVVGroupBuyShuoming extends IBaseView {
        void callBackGroupBuyInfo(int suc, JSONObject json, String errMsg);
    }

    interface IPVGroupBuyShuoming extends IBasePresenter {
        void getGroupBuyinfo(Map<String, String> map);
    }
}
