/*
 * Declares the ZichanBuyGroup contract. The presenter's getGroupBuyinfo takes a string map, and
 * the view's callBackGroupBuyInfo receives an int status, a JSONObject result and a message.
 */
package com.galberex.mvp.module.caifu;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVZichanBuyGroup {

    interface IVVZichanBuyGroup extends IBaseView {

        void callBackGroupBuyInfo(int status, JSONObject result, String strMsg);

     }

    interface IPVZichanBuyGroup extends IBasePresenter {

        void getGroupBuyinfo(Map<String, String> map);

    }
}
