/*
 * Handles two identity verification requests for the passport flow: uploading an identity photo
 * and asking for the real-name data to be parsed. Both methods hand the request map to the model
 * together with an RxObservable, and each reply is reparsed as JSON and routed to its own view
 * callback by status. The presenter keeps no state between the two calls, so any order between
 * them is left to the view.
 */
package com.galberex.mvp.module.personal.account_info;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVUploadPassportNextImpl extends BasePresenter<CVUploadPassportNext.IVVUploadPassportNextActivity, MVUploadPassportNextImpl> implements CVUploadPassportNext.IPVUploadPassportNextActivity {
    public PVUploadPassportNextImpl(Context context, CVUploadPassportNext.IVVUploadPassportNextActivity uploadpassportnextactivity) {
        super(context, uploadpassportnextactivity, new MVUploadPassportNextImpl());
    }

    @Override
    public void uploadIdCardPic(Map<String, String> map) {
            mModel.uploadIdCardPic(new RxObservable() {
                @Override
                public void onSuccess(Object bean) {
                    String jsonBean = SysUtils.getJsonString(bean);
                    JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                    Log.i(TAG, "实名认证上传身份证照片接口返回的参数--->"+jsonBean);
                    int status = jsonObject.getInteger("status");
                    if (status == 0){
                        // A successful upload forwards only the data object, which is null if the
                        // reply has no data field; a non-zero status forwards null.
                        mView.callBackUploadIdCardPic(status,jsonObject.getJSONObject("data"),jsonObject.getString("msg"));
                    }else {
                        mView.callBackUploadIdCardPic(status,null,jsonObject.getString("msg"));
                    }
                }

                @Override
                public void onFail(String e) {
                    mView.callBackUploadIdCardPic(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
                }
            }, map);
    }

    @Override
    public void parseRealNameInfo(Map<String, String> map) {
        mModel.parseRealNameInfo(new RxObservable() {
            @Override
            public void onSuccess(Object bean) {
                String jsonBean = SysUtils.getJsonString(bean);
                JSONObject jsonObject = JSONObject.parseObject(jsonBean);
                Log.i(TAG, "实名认证解析接口返回的参数--->"+jsonBean);
                int status = jsonObject.getInteger("status");
                if (status == 0){
                    // Unlike the upload callback, this one receives the whole reply object on
                    // success, so the view must dig into it for any nested fields.
                    mView.callBackParseRealNameInfo(status,jsonObject,jsonObject.getString("msg"));
                }else {
                    mView.callBackParseRealNameInfo(status,null,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFail(String e) {
                // Transport failure takes the same shape as a server-side error: status 999, null
                // data, a fixed timeout message.
                mView.callBackParseRealNameInfo(999,null,"网络连接超时，请检查您的网络状态，稍后重试！");
            }
        }, map);
    }
}
