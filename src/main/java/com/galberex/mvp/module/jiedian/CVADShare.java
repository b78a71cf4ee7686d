/*
 * Contract used by ADShareActivity: the presenter's getAdInfo request is answered through
 * callBackgetAdInfo with a code, JSON body and message.
 */
package com.galberex.mvp.module.jiedian;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVADShare {

    interface IVVADShare extends IBaseView {
        void callBackgetAdInfo(int code, JSONObject jsonObject, String msg);
    }
    interface IPVADShare extends IBasePresenter {
        void getAdInfo(Map<String,String> params);
    }
}
