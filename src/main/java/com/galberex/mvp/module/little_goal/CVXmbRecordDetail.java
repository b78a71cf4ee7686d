/*
 * A single getDetailById request taking a parameter map, paired with callBackgetDetailById. That
 * callback receives a status code, a JSON object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 记录详情
 */

public interface CVXmbRecordDetail {
    interface IVXmbRecordDetail extends IBaseView{
        void callBackgetDetailById(int requestCode,JSONObject json,String err_msg);
    }
    interface IPXmbRecordDetail extends IBasePresenter{
        void getDetailById(Map<String , String> map);
    }
}
