/*
 * Presenter for an order list in which getList and del_Order each pass the caller's map to the
 * model and report back to the view through their own callback. A successful response is logged
 * and parsed. Status 0 forwards the whole parsed response, not just its data, with msg; any other
 * status forwards null with msg. A failed request forwards status 999 with a fixed timeout
 * message. The presenter holds no state of its own.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTiOrderListImpl extends BasePresenter<CVTiOrderList.IVVTiOrderList, MVTiOrderListImpl> implements CVTiOrderList.IPVTiOrderList {
    public PVTiOrderListImpl(Context mContext, CVTiOrderList.IVVTiOrderList mView) {
        super(mContext, mView, new MVTiOrderListImpl());
    }

    @Override
    public void getList(Map<String, String> map) {
        mModel.getList(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    // Because the whole response is passed, the view has to pick the list out of
                    // it itself.
                    mView.callbackgetList(status, object, object.getString("msg"));
                } else {
                    mView.callbackgetList(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                // The errorMsg from the model is not used; the view always gets the same fixed
                // text.
                mView.callbackgetList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }

    @Override
    public void del_Order(Map<String, String> map) {
        // Both methods log under the same text, so only the logged payload tells a delete response
        // from a list response.
        mModel.del_Order(new RxObservable() {
            @Override
            public void onSuccess(Object o) {

                String s = SysUtils.getJsonString(o);
                JSONObject object = JSONObject.parseObject(s);
                Log.i(TAG, "OTC大额交易接口返回的参数--->" + s);
                int status = object.getInteger("status");//状态码
                if (status == 0) {
                    mView.callbackdel_Order(status, object, object.getString("msg"));
                } else {
                    mView.callbackdel_Order(status, null, object.getString("msg"));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                mView.callbackdel_Order(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
