/*
 * Contract for placing a large OTC buy. It has one string-map request and one callback with code,
 * JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVOtcTrade {
    interface IPVOtcTrade extends IBasePresenter{
        void buyOtcBigTrade(Map<String,String>data);

    }

    interface IVVOtcTrade extends IBaseView{
        void callbackBuyOtcBigTrade(int code, JSONObject result, String message);
    }
}
