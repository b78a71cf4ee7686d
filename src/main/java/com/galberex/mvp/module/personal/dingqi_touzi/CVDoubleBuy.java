/*
 * Pairs a view contract and a presenter contract for the fixed-investment plan list: each
 * presenter request takes a parameter map, and its result comes back through the matching view
 * callback.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * mvp接口
 * 定期投资接口
 */
public interface CVDoubleBuy {

    //视图层
    interface IVVDoubleBay extends IBaseView{
        /**
         * Receives status, payload and message; jObj is null unless status is 0.
         */
        void callBackGetDingTouList(int status, JSONObject jObj, String msg);
        void callBackClosedData(int status, JSONObject jObj, String msg);
        void callBackDeleteData(int status, JSONObject jObj, String msg);
    }

    //Present
    interface IPVDoubleBay extends IBasePresenter {
        void getDingTouList(Map<String, String> map);
        void closedData(Map<String, String> map);
        void deleteData(Map<String, String> map);
    }

}
