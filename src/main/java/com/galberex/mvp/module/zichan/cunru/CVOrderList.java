/*
 * Contract for an order list that loads entries and deletes an order. Both requests take string
 * maps, and both replies carry code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOrderList {
    interface IPVOrderList extends IBasePresenter{
        void getList(Map<String,String>data);
        void del_Order(Map<String,String>data);
    }

    interface IVVOrderList extends IBaseView{
        void callbackgetList(int code, JSONObject result, String message);

        void callbackdel_Order(int code, JSONObject result, String message);
    }
}
