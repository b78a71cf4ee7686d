/*
 * Contract for changing the email: fix_email sends a parameter map, and the result comes back to
 * callBackFixEmail as a status, a JSON object and a message. MVFixEmailImpl holds the matching
 * network request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFixEmail {

    interface IVVFixEmail extends IBaseView {
        /**
         * 修改邮箱时候调用
         *
         * @param status
         * @param jsonObject
         * @param msg
         */
        void callBackFixEmail(int status, JSONObject jsonObject, String msg);

    }

    interface IPVFixEmail extends IBasePresenter {

        /**
         * 修改邮箱时调用的接口
         *
         * @param params
         */
        void fix_email(Map<String, String> params);

    }

}
