/*
 * Contract for the splash screen: one token request with string-map parameters, and one callback
 * with a code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSplash {
    interface IVSplash extends IBaseView{
        void calBackCreatToken(int code, JSONObject o, String msg);
    }

    interface IPSplash extends IBasePresenter{
        void getCreatToken(Map<String, String> map);
    }
}
