/*
 * Declares the presenter and view contracts for the share screen, with string-map requests and
 * status, JSON and message callbacks.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVBtcShare {
    /**
     * MVBtcShareImpl has same-named calls for getMain_info and getNewestPricee; for getUrl its
     * call is named getInviteUrl.
     */
    interface IPVBtcShare extends IBasePresenter {
        void getMain_info(Map<String, String> params);

        void getNewestPricee(Map<String, String> params);

        void getUrl(Map<String, String> params);


    }

    interface IVVBtcShare extends IBaseView {
        void callBackMianInfo(int status, JSONObject data, String msg);

        void callBackNewestPrice(int status, JSONObject data, String msg);

        void callbackUrl(int status, JSONObject data, String msg);
    }
}
