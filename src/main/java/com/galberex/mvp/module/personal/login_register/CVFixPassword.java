/*
 * Contract for changing the password: one string-map request, answered through one callback with a
 * code, a JSONObject and a message.
 */
package com.galberex.mvp.module.personal.login_register;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVFixPassword {
    interface IVVFixPassword extends IBaseView{

        void callBackFixPassword(int code, JSONObject o, String msg);
    }

    interface IPVFixPassword extends IBasePresenter{
        void fix_password(Map<String,String> map);
    }
}
