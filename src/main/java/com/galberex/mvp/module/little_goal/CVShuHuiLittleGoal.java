/*
 * A single xmbShuHui request taking a parameter map, paired with the view callback
 * callBackxmbShuHui. That callback receives a status code, a JSON object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 小目标赎回
 */

public interface CVShuHuiLittleGoal {
    interface IVShuHuiLittleGoal extends IBaseView{
        void callBackxmbShuHui(int requestCode,JSONObject json,String err_msg);
    }
    interface IPShuHuiLittleGoal extends IBasePresenter{
        void xmbShuHui(Map<String , String> map);
    }
}
