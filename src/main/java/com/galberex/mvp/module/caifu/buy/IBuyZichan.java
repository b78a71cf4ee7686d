/*
 * Declares the purchase contract: buyPresenter.buy takes the request parameters, and the view
 * receives the outcome through callbackBuy as a status, JSON body and message.
 */
package com.galberex.mvp.module.caifu.buy;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

/**
 * Description：购买资产
 */
public interface IBuyZichan {

    interface buyCallBack extends IBaseView {
        void callbackBuy(int status, JSONObject jsonObject, String msg);
    }

    interface buyPresenter extends IBasePresenter {
        void buy
                (Map<String, String> params);
    }

}
