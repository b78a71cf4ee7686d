/*
 * Pairs the screen-side callbacks for held-fund data with the presenter calls that lead to them.
 * Each presenter method takes a signed parameter map and ends in the matching callback.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.InnerBookBean;

import java.util.List;
import java.util.Map;

public interface IHoldFund {
    public interface HoldFundCallback extends IBaseView {
        /**
         * As HoldFundImpl calls it, status 0 carries the full response, and any other status
         * carries null with a message.
         */
        void callbackgetHoldFundById(int status, JSONObject jsonObject, String msg);

        /**
         * innerBookBeans is null when status is not 0, so read it only on success.
         */
        void callbackHoldFundHistory(int status, List<InnerBookBean> innerBookBeans, String msg);

    }
    public interface HoldFundPresenter extends IBasePresenter{
        void getHoldFundById(Map<String,String> params);

        void getHoldFundHistory(Map<String,String> params);
    }
}
