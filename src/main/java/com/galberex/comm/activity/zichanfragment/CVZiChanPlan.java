/*
 * Pairs a view and a presenter for two requests; each presenter call takes a parameter map and is
 * answered through the matching view callback with a status code, a response object and a message.
 */
package com.galberex.comm.activity.zichanfragment;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZiChanPlan {
    interface IVVZiChanPlan extends IBaseView {
        void callBackgetDetail(int status, JSONObject data, String msg);
        void callBackgetRengou_Status(int status, JSONObject data, String msg);
    }

    interface IPVZiChanPlan extends IBasePresenter {
        void getDetail(Map<String,String>map);
        void getRengou_Status(Map<String,String>map);
    }

}
