/*
 * Contract for a trade record list: the presenter takes a parameter map and the view receives
 * status, the data object and the server message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVTradeRecord {
    interface IPVTradeRecord extends IBasePresenter {
        void getList(Map<String, String> map);
    }

    interface IVVTradeRecord extends IBaseView {

        void callBackgetList(int status, JSONObject jsonObject, String msg);
    }
}
