/*
 * Asks the model for asset info and turns the reply into one view callback. On success, the raw
 * result is converted to a JSON string, parsed, and its status and msg fields are forwarded.
 */
package com.galberex.comm.activity.zichanactivity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVBtcZiChanImpl extends BasePresenter<CVBtcZiChan.IVVBtcZiChan, MVBtcZiChanImpl> implements CVBtcZiChan.IPVBtcZiChan {
    public PVBtcZiChanImpl(Context context, CVBtcZiChan.IVVBtcZiChan iView) {
        super(context, iView, new MVBtcZiChanImpl());
    }

    /**
     * 获取资产信息
     */
    @Override
    public void getInfo(final Map<String, String> params) {
        mModel.getInfo(new RxObservable() {
            @Override
            public void onSuccess(Object t) {
                String str = SysUtils.getJsonString(t);
                Log.i(TAG, "发送聊天信息接口返回--->" + str);
                JSONObject jsonAll = JSONObject.parseObject(str);
                int code = jsonAll.getInteger("status");
                // Only status 0 hands the view the parsed object; for any other status the view
                // gets null and must rely on msg alone.
                if (code == 0) {
                    mView.callBackgetInfo(code, jsonAll, jsonAll.getString("msg"));
                } else
                    mView.callBackgetInfo(code, null, jsonAll.getString("msg"));

            }

            @Override
            public void onFail(String msg) {
                // 999 marks a failure before any response was parsed; the model's own failure text
                // is replaced by a fixed network-timeout message.
                mView.callBackgetInfo(999, null, "网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, params);

    }


}
