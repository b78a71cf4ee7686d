/*
 * Contract between the little-goal chart screen and its presenter. Each of the three requests
 * takes a parameter map and is answered through the view callback of matching name, which carries
 * a status code, a JSON object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 小目标折线图
 */
public interface CVLittelGoalChart {
    interface IVLittelGoalChart extends IBaseView{
        void callBackgetIntro(int requestCode,JSONObject json, String err_msg);
        void callBackgetInfo(int requestCode,JSONObject json, String err_msg);
        void callBackbuyLittleGoal(int requestCode,JSONObject json,String err_msg);
    }
    interface IPLittelGoalChart extends IBasePresenter{
        void getIntro(Map<String , String> map);
        void getInfo(Map<String , String> map);
        void buyLittleGoal(Map<String , String> map);
    }
}
