/*
 * Presenter for the lukyTwenty request. The model's raw response is serialised to a JSON string,
 * parsed and logged, and then the status field picks the callback arguments. Status 0 passes the
 * whole parsed response as data, any other status passes null, and a failed request is reported as
 * status 999 with a fixed timeout message.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVLukyTwentyImpl extends BasePresenter<CVLukyTwenty.IVVLukyTwenty, MVLukyTwentyImpl>
        implements CVLukyTwenty.IPVLukyTwenty {

    public PVLukyTwentyImpl(Context context, CVLukyTwenty.IVVLukyTwenty view) {
        super(context, view, new MVLukyTwentyImpl());
    }

    @Override
    public void lukyTwenty(Map<String, String> params) {
        mModel.lukyTwenty(new RxObservable() {
                                     @Override
                                     public void onSuccess(Object o) {
                                         String jsonStr = SysUtils.getJsonString(o);
                                         JSONObject jsonObj = JSONObject.parseObject(jsonStr);
                                         Log.i(TAG,"无限会员幸运20接口--->"+jsonStr);
                                         // Only status 0 counts as success; other server codes
                                         // still arrive together with the server's msg.
                                         int status = jsonObj.getInteger("status");
                                         if (status == 0){
                                             // The whole object is passed here, so its fields sit
                                             // one level deeper than in the membership-status
                                             // callback.
                                             mView.callBackLukyTwenty(status,jsonObj,jsonObj.getString("msg"));
                                         }else {
                                             mView.callBackLukyTwenty(status,null,jsonObj.getString("msg"));
                                         }
                                     }

                                     @Override
                                     public void onFail(String msg) {
                                         // The failure's own msg is discarded in favour of the
                                         // fixed text.
                                         mView.callBackLukyTwenty(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");
                                     }

                                 }
                , params);
    }

}
