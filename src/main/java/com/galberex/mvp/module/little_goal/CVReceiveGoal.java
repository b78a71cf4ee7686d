/*
 * Pairs three presenter requests with view callbacks whose names differ from theirs.
 * getPayPassword_status goes with callBackPayPassword, getLittelGoal with callBackgetLittelGoal
 * and getUserCollectionInfo with callBackCollectionInfo. Each callback gets a status code, a JSON
 * object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 小目标receiveGoal
 */

public interface CVReceiveGoal {
    interface IVReceiveGoal extends IBaseView{
        void callBackPayPassword(int requestCode,JSONObject json, String err_msg);
        void callBackgetLittelGoal(int requestCode,JSONObject json,String err_msg);
        void callBackCollectionInfo(int requestCode,JSONObject json,String err_msg);
    }
    interface IPReceiveGoal extends IBasePresenter{
        void getPayPassword_status(Map<String , String> map);
        void getLittelGoal(Map<String , String> map);
        void getUserCollectionInfo(Map<String , String> map);
    }
}
