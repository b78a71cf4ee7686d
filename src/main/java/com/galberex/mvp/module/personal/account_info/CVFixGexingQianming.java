/*
 * Contract for saving gexingQianming: fix_gexingQianming sends a parameter map, and
 * callBackFixGexingQianming receives the status, JSON object and message. MVFixGexingQianmingImpl
 * carries the matching network request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFixGexingQianming {

    interface IVVFixGexingQianming extends IBaseView {
        /**
         * 修改个性签名
         * @param status
         * @param jsonObject
         * @param msg
         */
        void callBackFixGexingQianming(int status, JSONObject jsonObject, String msg);

    }

    interface IPVFixGexingQianming extends IBasePresenter {
        /**
         * 修改个性签名
         *
         * @param params
         */
        void fix_gexingQianming(Map<String, String> params);

    }

}
