/*
 * Loads a ranking through the model and reports the parsed reply to the view through
 * callBackGetTopTenRank. A reply with status 0 carries its data object to the view; any other
 * status, or a failed request, carries null data, so the view must check the status before it
 * reads data.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVTopTenRankImpl extends BasePresenter<CVTopTenRank.IVVTopTenRank, MVTopTenRankImpl> implements CVTopTenRank.IPVTopTenRank {



    public PVTopTenRankImpl(Context context, CVTopTenRank.IVVTopTenRank viewView) {
        super(context, viewView, new MVTopTenRankImpl());
    }

    @Override
    public void getTopTenRank(Map<String, String> map) {
        mModel.getTopTenRank(new RxObservable() {
            @Override
            public void onSuccess(Object o) {
                String result = SysUtils.getJsonString(o);
                JSONObject resultData = JSONObject.parseObject(result);

                Log.i(TAG,"TOP10排行榜面接口--->"+result);
                // If status is missing, unboxing the null Integer throws before any callback.
                int status = resultData.getInteger("status");
                if(status == 0){
                    mView.callBackGetTopTenRank(status,resultData.getJSONObject("data"),resultData.getString("msg"));
                }else {
                    mView.callBackGetTopTenRank(status,null,resultData.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {

                // On failure the view gets status 999, null data and a fixed message; the error
                // text e is not used.
                mView.callBackGetTopTenRank(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
