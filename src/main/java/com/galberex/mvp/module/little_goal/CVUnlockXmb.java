/*
 * A single getInfo request taking a parameter map, paired with the view callback callBackgetInfo.
 * That callback receives a status code, a JSON object and an error message.
 */
package com.galberex.mvp.module.little_goal;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * 小目标解锁
 */
public interface CVUnlockXmb {
    interface IVVUnlockXmb extends IBaseView{
        void callBackgetInfo(int requestCode,JSONObject json,String err_msg);
    }
    interface IPVUnlockXmb extends IBasePresenter{
        void getInfo(Map<String , String> map);
    }
}
