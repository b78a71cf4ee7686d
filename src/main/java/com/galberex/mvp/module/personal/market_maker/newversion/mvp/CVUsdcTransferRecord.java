/*
 * Contract for loading transfer detail: the presenter takes a request parameter map and the view
 * gets back status, the JSON data and the server message.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.mvp;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface CVUsdcTransferRecord {
    interface IPVUsdcTransferRecord extends IBasePresenter {
        void getTransferDetail(Map<String, String> map);
    }

    interface IVVUsdcTransferRecord extends IBaseView {
        void callBackGetTransferDetail(int status, JSONObject jsonObject, String msg);
    }
}
