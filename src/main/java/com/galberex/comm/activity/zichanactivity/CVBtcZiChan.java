/*
 * Contract for one asset request: the presenter's getInfo sends a parameter map, and the view's
 * callBackgetInfo receives the outcome.
 */
package com.galberex.comm.activity.zichanactivity;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * BTC/其他币种的资产页面
 */

public interface CVBtcZiChan {

    interface IVVBtcZiChan extends IBaseView {
        void callBackgetInfo(int hcode, JSONObject jbResult, String msg);
    }

    interface IPVBtcZiChan extends IBasePresenter {
        void getInfo(Map<String, String> map);
    }
}
