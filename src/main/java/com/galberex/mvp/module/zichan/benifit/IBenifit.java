/*
 * Contract between the benefit view and BenifitImpl: the presenter takes request parameters as a
 * string map, and the view receives results.
 */
package com.galberex.mvp.module.zichan.benifit;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.TotalBenifitBean;

import java.util.List;
import java.util.Map;

public interface IBenifit {
    interface BenifitCallback extends IBaseView {
        /**
         * With status 0, data holds the reply and msg is empty; otherwise data is null and msg
         * carries the error, and 999 marks a failed request.
         */
        void callbackTotalBenifit(int status, JSONObject data, String msg);

        /**
         * Uses the same status rules, but data is the list of monthly entries.
         */
        void callbackBenifitByMonth(int status, List<TotalBenifitBean.BenifitBean> data, String msg);
    }

    interface BenifitPresenter extends IBasePresenter {
        void getTotalBenifit(Map<String, String> params);

        void getBenifitByMonth(Map<String, String> params);
    }
}
