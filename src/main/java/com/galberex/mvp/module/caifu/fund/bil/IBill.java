/*
 * Pairs the trade detail view with its presenter: getBillDetailById sends the request, and
 * callbackBillDetail carries back the status, data and message.
 */
package com.galberex.mvp.module.caifu.fund.bil;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.IBasePresenter;
import com.galberex.mvp.base.IBaseView;

import java.util.Map;

public interface IBill {

    interface BillCallback extends IBaseView{
        void callbackBillDetail(int status, JSONObject obj, String msg);
    }

    interface  BillPresenter extends IBasePresenter{
        void getBillDetailById(Map<String, String> map);
    }
}
