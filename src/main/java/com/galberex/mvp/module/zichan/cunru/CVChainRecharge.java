/*
 * Contract for requesting a chain address. It has one string-map request and one callback that
 * carries code, JSON result and message.
 */
package com.galberex.mvp.module.zichan.cunru;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVChainRecharge {
    interface IPVChainRecharge extends IBasePresenter{
        void getChainAdress(Map<String, String>data);
    }

    interface IVVChainRecharge extends IBaseView{
        void callChainAdress(int code, JSONObject result, String message);
    }
}
