/*
 * Declares a presenter contract whose methods take request parameters as string maps and return
 * nothing, so any result must come back through a view callback. MVSoldUsdsImpl holds network
 * calls under many of the same names.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVSoldUsds {


    interface IPVSoldUsds extends IBasePresenter{
        void changeRate(Map<String, String> objectMap);
        void disposal_sell(Map<String, String> stringStringMap);
        void withDraw(Map<String, String> stringStringMap);
        void getInfo(Map<String, String> stringStringMap);
        void getHomeYueData(Map<String, String> stringStringMap);
        void yanzhengPayPassword(Map<String, String> stringStringMap);
        void getUserCollectionInfo(Map<String, String> stringStringMap);
        void getPayPassword_status(Map<String, String> stringStringMap);
    }
    /**
     * All eight callbacks take the same three values, an integer status, a JSON object and a
     * message string, so one handler shape fits every request.
     */
    interface IVVSoldUsds extends IBaseView{
        void callbackChangeRate(int status,JSONObject data, String msg);
        void callBackdisposal_sell(int status,JSONObject data, String msg);
        void callBackwithDraw(int status,JSONObject data, String msg);
        void callBackgetInfo(int status,JSONObject data, String msg);
        void callBackYanzhengPayPassword(int status,JSONObject data, String msg);
        void callBackCollectionInfo(int status,JSONObject data, String msg);
        void callBackHomeYueData(int status,JSONObject data, String msg);
        void callBackPayPassword(int status,JSONObject data, String msg);

    }
}
