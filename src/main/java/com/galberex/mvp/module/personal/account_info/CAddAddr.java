/*
 * Contract for adding or editing an address: the presenter's fix_address sends a parameter map,
 * and the view learns the outcome through callFixAddress.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CAddAddr {

    /**
     * PAddAddrImpl passes the JSON object only when status is 0; for any other status it passes
     * null.
     */
    interface IVAddAddr extends IBaseView {
        /**
         *
         * @param status
         * @param jsonObject
         * @param msg
         *  新增修改地址
         */
        void callFixAddress(int status,JSONObject jsonObject,String msg);

    }

    interface IPAddAddr extends IBasePresenter{
        /**
         * 调用新增修改地址接口
         */
        void fix_address(Map<String,String> params);
    }

}
