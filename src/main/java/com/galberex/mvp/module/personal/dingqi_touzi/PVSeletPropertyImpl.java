/*
 * Presenter that fetches group-buy info through its own MVSeletPropertyImpl and converts the reply
 * into one view callback, callBackGroupBuyInfo, carrying status, JSON and message.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVSeletPropertyImpl extends BasePresenter<CVSeletProperty.IVVSeletProperty , MVSeletPropertyImpl> implements CVSeletProperty.IPVSeletProperty {
    public PVSeletPropertyImpl(Context context, CVSeletProperty.IVVSeletProperty iView) {
        super(context, iView, new MVSeletPropertyImpl());
    }

    @Override
    public void getGroupBuyinfo(Map<String, String> map) {
        mModel.getGroupBuyinfo(new RxObservable() {
            @Override
            public void onSuccess(Object objects) {
                // Logging happens before parsing, so the raw text is logged even if parsing later
                // fails.
                String jsonString = SysUtils.getJsonString(objects);
                Log.i(TAG, "获取财富一键组合购买数据返回--->" + jsonString);
                JSONObject obj = JSONObject.parseObject(jsonString);
                int status = obj.getInteger("status");//0成功
                // Only status 0 hands the parsed response to the view; other statuses pass null
                // with the server msg.
                if (status == 0){
                    mView.callBackGroupBuyInfo(status, obj, obj.getString("msg"));
                }else{
                    mView.callBackGroupBuyInfo(status, null, obj.getString("msg"));
                }

            }
            @Override
            public void onFail(String error) {
                // A failed request becomes status 999 with a fixed timeout message, whatever the
                // error string said.
                mView.callBackGroupBuyInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }




}
