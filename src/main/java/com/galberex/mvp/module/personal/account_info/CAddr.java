/*
 * Contract for the address list: the presenter requests the list, a deletion or a default change
 * by address id, and the view gets one callback per request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;
import com.galberex.mvp.bean.ItemAddr;

import java.util.List;

public interface CAddr {

    interface IVAddr extends IBaseView {
        /**
         * Every callback carries a status code and a message beside its payload, so the view can
         * report failures as well as results.
         */
        void callBackAddr(int status, List<ItemAddr> list, String msg);
        void callBackDeleteAddr(int status, JSONObject jsonObject,String msg);
        void callBackSetDefault(int status,JSONObject jsonObject,String msg);
    }

    interface IPAddr extends IBasePresenter{
        /**
         * 获取地址列表
         */
        void getAddr();

        /**
         * 删除地址
         * @param id
         */
        void deleteAddr(String id);

        /**
         * 设为默认
         * @param id
         */
        void setDefault(String id);
    }

}
