/*
 * Pairs the presenter and view contracts for the real-name verification status request; the view
 * side is public, the presenter side package-private.
 */
package com.galberex.comm.activity;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public class CVGoToRealName {

    interface IPVGoToRealName extends IBasePresenter {


        void verifyStatus(Map<String, String> params);
    }


    public  interface IVVGoToRealName extends IBaseView {


        void callBackverifyStatus(int status, JSONObject jsonObject, String message);



    }
}
