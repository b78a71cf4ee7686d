/*
 * Contract for saving the profession: fix_profession sends a parameter map, and
 * callBackFixProfession receives the status, JSON object and message. MVProfessionListImpl holds
 * the matching request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVProfessionList {

    interface IVVaProfessionList extends IBaseView {
        void callBackFixProfession(int status, JSONObject jsonObject,String msg);
    }

    interface IPVaProfessionList extends IBasePresenter{

        /**
         *修改职业时调用
         * @param params
         */
        void fix_profession(Map<String,String> params);

    }

}
