/*
 * Contract between a presenter that requests fund lists and fund details and a view that receives
 * each result as a status code, the parsed data and a message.
 */
package com.galberex.mvp.module.caifu.dingtou;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.fund.FundListBean;

import java.util.List;
import java.util.Map;

public interface IDingtou {

    interface DingtouPresenter extends IBasePresenter {

        void getFundListByType(Map<String, String> params, boolean showDialog);

        void getFundDetail(Map<String, String> params, boolean showDialog);

    }

    interface DingtouCallback extends IBaseView {

        void callbackFundListByType(int code, List<FundListBean> data, String msg);

        void callbackFundDetail(int code, JSONObject data, String msg);

        void callbackTargetListByType(int status, JSONObject jsonObject, String msg);
    }

}
