/*
 * Pairs a presenter request with its view callback: IPVZiJin.getInfo sends the parameter map, and
 * IVVZiJin.callBackgetgetInfo receives the status, data and message.
 */
package com.galberex.mvp.module.jiedian.nav_fragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZiJin {
    interface IVVZiJin extends IBaseView {
        void callBackgetgetInfo(int status, JSONObject data, String msg);
    }

    interface IPVZiJin extends IBasePresenter {
        void getInfo(Map<String, String> params);
    }
}
