/*
 * Pairs three order requests one to one with view callbacks: getInfo answers through
 * callBackgetInfo, getOrderList through callBackgetOrderList, and searchOrder through
 * callBacksearchOrder.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOrder {
    interface IVVOrder extends IBaseView {
        void callBackgetInfo(int status, JSONObject data, String msg);

        void callBackgetOrderList(int status, JSONObject data, String msg);

        void callBacksearchOrder(int status, JSONObject data, String msg);
    }

    /**
     * Each request takes a string parameter map and returns nothing, so results arrive only
     * through the matching view callback.
     */
    interface IPVOrder extends IBasePresenter {
        void getInfo(Map<String, String> params);

        void getOrderList(Map<String, String> params);

        void searchOrder(Map<String, String> params);
    }
}
