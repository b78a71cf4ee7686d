/*
 * Pairs the presenter and view contracts for fetching an id: getId takes request parameters, and
 * callBackgetId receives the status, response object and message.
 */
package com.galberex.comm.activity;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CHome {

    interface IPVHome extends IBasePresenter {
        //获取id
        void getId(Map<String, String> params);

    }


    interface IVVHome extends IBaseView {
        //获取id的回调
        void callBackgetId(int status, JSONObject object, String msg);

    }

}
