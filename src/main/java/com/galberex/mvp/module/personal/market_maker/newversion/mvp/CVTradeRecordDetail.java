/*
 * Contract for a single trade record detail: one presenter load from a parameter map is answered
 * by one view callback with status, JSON data and message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTradeRecordDetail {
    interface IPVTradeRecordDetail extends IBasePresenter {
        void getDetail(Map<String, String> map);
    }

    interface IVVTradeRecordDetail extends IBaseView {
        void callBackgetDetail(int status, JSONObject jsonObject, String msg);
    }
}
