/*
 * Pairs a presenter that requests an order's detail and a name by uid, each from string-map
 * parameters, with a view that receives each result as an int code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.market_maker;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBuyOrderDetail {
    interface IVVBuyOrderDetail extends IBaseView {
        void callBackDetailByOrderId(int ret, JSONObject data, String msg);
        void callBackGetNameByUid(int ret, JSONObject data, String msg);
    }

    interface IPVBuyOrderDetail extends IBasePresenter {
        void getDetailByOrderId(Map<String, String> params);
        void getNmaeByUid(Map<String, String> params);
    }
}
