/*
 * Presenter that requests the held-fund list through FundIndexModel and turns each reply into a
 * status, data and message for the view's callbackFundIndexList.
 */
package com.galberex.mvp.module.zichan.fundindex;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class FundIndexImpl extends BasePresenter<IFundIndex.FundIndexCallback, FundIndexModel> implements IFundIndex.FundIndexPresenter {

    public FundIndexImpl(Context mContext, IFundIndex.FundIndexCallback mView) {
        super(mContext, mView, new FundIndexModel());
    }

    @Override
    public void getFundIndexList(Map<String, String> params) {

        mModel.getFundIndexList(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object o) {

                // The raw reply is converted to a JSON string and parsed, and its status picks the
                // branch. Status 0 forwards the data object with an empty message. Any other value
                // forwards null data with the server's msg.
                String dataObjString = SysUtils.getJsonString(o);
                JSONObject jsonObject = JSONObject.parseObject(dataObjString);

                Log.i(TAG, "获取合伙人信息返回的参数--->" + dataObjString);

                int status = jsonObject.getInteger("status");
                if (status == 0) {
                    mView.callbackFundIndexList(status, jsonObject.getJSONObject("data"), "");
                } else {
                    mView.callbackFundIndexList(status, null, jsonObject.getString("msg"));
                }

            }

            @Override
            public void onFail(String msg) {
                // Transport failures are reported as status 999 with a fixed message, which the
                // view handles like any other error.
                mView.callbackFundIndexList(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }

}
