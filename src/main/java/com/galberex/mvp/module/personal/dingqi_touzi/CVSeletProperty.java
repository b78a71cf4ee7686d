/*
 * Declares one request-and-callback pair: the presenter's getGroupBuyinfo takes a query map and
 * answers through callBackGroupBuyInfo with status, JSON and message.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSeletProperty {

    //视图层
    interface IVVSeletProperty extends IBaseView{
         void callBackGroupBuyInfo(int status, JSONObject jObj, String msg);
    }
    interface IPVSeletProperty extends IBasePresenter {

        void getGroupBuyinfo(Map<String, String> map);


    }


}
