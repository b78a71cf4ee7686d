/*
 * Presenter that asks its model for one record's details and passes the parsed result to the view
 * through a single getDetail callback. The reply is parsed as JSON, its status is read, and its
 * data object is mapped to a LiCai_RecordBean. A failed request reaches the view as status 999
 * with a fixed network-timeout message.
 */
package com.galberex.mvp.module.caifu;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.mvp.module.bean.LiCai_RecordBean;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 描述：展示流水详情实现
 */
public class PVZSDetailImpl extends BasePresenter<CVZSDetail.IVZSDetail, MVZSDetailImpl> implements CVZSDetail.IPZSDetail {
    public PVZSDetailImpl(Context context, CVZSDetail.IVZSDetail view) {
        super(context, view, new MVZSDetailImpl());
    }

    @Override
    public void getDetail(Map<String, String> map) {
        mModel.getDetail(new RxObservable<Object>() {
            @Override
            public void onSuccess(Object t) {
                String jsonString = SysUtils.getJsonString(t);
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                //打印返回参数
                Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->" + jsonString);
                int status = jsonObject.getInteger("status");
                JSONObject data = jsonObject.getJSONObject("data");
                // The bean is built before the status check. A reply with no data object gives
                // null rather than a parse of nothing.
                LiCai_RecordBean bean = data == null ? null : JSONObject.parseObject(data.toJSONString(), LiCai_RecordBean.class);
                // Only status 0 passes the bean on. Any other status sends null along with the
                // server's msg.
                if (status == 0) {
                    mView.getDetail( status, bean,jsonObject.getString("msg"));
                } else {
                    mView.getDetail( status, null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String str) {
                mView.getDetail(999, null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
