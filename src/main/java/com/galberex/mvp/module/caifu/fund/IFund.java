/*
 * Pairs the fund screen's view contract with its presenter contract. The presenter's get methods
 * send requests, and each reply comes back through the matching callback as a status code, data
 * and message. FundInfosActivity treats code 0 as success and code -2 as a reason to log in again.
 */
package com.galberex.mvp.module.caifu.fund;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.fund.FundListBean;

import java.util.List;
import java.util.Map;

public interface IFund {
    interface FundCallback extends IBaseView {
        void callbackFundListByType(int code, List<FundListBean> list, String msg);

        void callbackFundDetail(int code, JSONObject data, String msg);

        void callbackTargetListByType(int code, JSONObject data, String msg);
    }

    interface FundPresenter extends IBasePresenter {
        void getFundListByType(Map<String, String> params, boolean flag);

        void getFundDetail(Map<String, String> params);
    }

}
