package com.galberex.mvp.module.personal.creditbook;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 福袋账单详情
 */

public class PVBuyLukybagDetailImpl extends BasePresenter<CVBuyLukybagDetail.IVVBuyLukybagDetail, MVBuyLukybagDetailImpl>
        implements CVBuyLukybagDetail.IPVBuyLukybagDetail {

    public PVBuyLukybagDetailImpl(Context context, CVBuyLukybagDetail.IVVBuyLukybagDetail view) {
        super(context, view, new MVBuyLukybagDetailImpl());
    }

    @Override
    public void getLukyBagDetail(Map<String, String> paramsv) {
        // The anonymous RxObservable carries the handling, so the result reaches the view only
        // through callBackLukyBagDetail.
        mModel.getLukyBagDetail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                // SysUtils.getJsonString turns the delivered object back into JSON text, so fields
                // can be read by key.
                String jsonString = SysUtils.getJsonString(o);
                JSONObject responseObject = JSONObject.parseObject(jsonString);

                Log.i(TAG, "获取福袋账单详情接口数据--->" + jsonString);
                int resultStatus = responseObject.getInteger("status");
                // For example, a response of status 0 passes the parsed object. A status such as 1
                // passes null data, so the view must check the status before reading data.
                if (resultStatus == 0) {
                    mView.callBackLukyBagDetail(resultStatus, responseObject, responseObject.getString("msg"));
                } else {
                    mView.callBackLukyBagDetail(resultStatus, null, responseObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Status 999 stands for a request that never returned; the msg argument is not
                // used.
                mView.callBackLukyBagDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsv);
    }

    @Override
    public void getSuperPartenerCashDetail(Map<String, String> paramsv) {
        // Same handling as above, but results go to callBackSuperWuxianDetail rather than a method
        // named after this request.
        mModel.getSuperPartenerCashDetail(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String jsonString = SysUtils.getJsonString(o);
                JSONObject responseObject = JSONObject.parseObject(jsonString);
                Log.i(TAG, "获取超级伙伴提现和无限会员账单详情接口数据--->" + jsonString);

                int resultStatus = responseObject.getInteger("status");

                // As above, only status 0 carries the JSON object; any other value sends null data
                // with the server message.
                if (resultStatus == 0) {
                    mView.callBackSuperWuxianDetail(resultStatus, responseObject, responseObject.getString("msg"));
                } else {
                    mView.callBackSuperWuxianDetail(resultStatus, null, responseObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure reports status 999 and the fixed timeout text through the same callback.
                mView.callBackSuperWuxianDetail(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, paramsv);
    }

}
