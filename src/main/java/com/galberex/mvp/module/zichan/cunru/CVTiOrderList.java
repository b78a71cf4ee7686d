/*
 * Contract for a second order list with the same two requests and callbacks as CVOrderList: load
 * entries and delete an order, each replying with code, JSON and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTiOrderList {
    interface IPVTiOrderList extends IBasePresenter{
        void getList(Map<String,String>data);
        void del_Order(Map<String,String>data);
    }

    interface IVVTiOrderList extends IBaseView{
        void callbackgetList(int code, JSONObject result, String message);

        void callbackdel_Order(int code, JSONObject result, String message);
    }
}
