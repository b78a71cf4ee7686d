/*
 * Contract for three independent requests: getInfo, getRewardList and getDataList each send a
 * parameter map. Each is answered by the view callback with the matching name, which receives a
 * status code, the response object or null, and a message.
 */
package com.galberex.comm.activity.zichanactivity;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 总的币种的资产页面
 */

public interface CVZiChanTotal {

    interface IVVZiChanTotal extends IBaseView {
        void callBackgetInfo(int hcode, JSONObject jbResult, String msg);
        void callBackgetDataList(int hcode, JSONObject jbResult, String msg);
        void callBackgetRewardList(int hcode, JSONObject jbResult, String msg);
    }

    interface IPVZiChanTotal extends IBasePresenter {
        void getInfo(Map<String, String> map);
        void getRewardList(Map<String, String> map);
        void getDataList(Map<String, String> map);
    }
}
