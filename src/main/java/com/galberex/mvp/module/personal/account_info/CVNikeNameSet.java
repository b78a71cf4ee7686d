/*
 * Contract for changing the nikeName: fix_nikeName sends a parameter map, and callBackFixNikeName
 * receives the status, JSON object and message. MVNikeNameSetImpl holds the matching request.
 */
package com.galberex.mvp.module.personal.account_info;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVNikeNameSet {

    interface IVVNikeNameSet extends IBaseView {
        void callBackFixNikeName(int status, JSONObject jsonObject,String msg);
    }

    interface IPVNikeNameSet extends IBasePresenter{
        /**
         * 修改用户名时候调用
         * @param params
         */
        void fix_nikeName(Map<String,String> params);
    }

}
