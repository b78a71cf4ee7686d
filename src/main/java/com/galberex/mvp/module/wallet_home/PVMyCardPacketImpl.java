/*
 * Presenter that requests the luky-bag list from its model and reports each reply to the view. On
 * status 0 the view gets the full parsed reply. Otherwise it gets null along with the server's msg
 * text.
 */
package com.galberex.mvp.module.wallet_home;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.base.BasePresenter;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxhelper.RxObservable;

import java.util.Map;

public class PVMyCardPacketImpl extends BasePresenter<CVMyCardPacket.IVVMyCardPacket, MVMyCardPacketImpl> implements CVMyCardPacket.IPVMyCardPacket
{
    public PVMyCardPacketImpl(Context context, CVMyCardPacket.IVVMyCardPacket iv) {
        super(context, iv, new MVMyCardPacketImpl());
    }

    public void getLukyBagList(Map<String, String> map){
        mModel.getLukyBagList(new RxObservable()  {

            @Override
            public void onSuccess(Object t) {
                String str =  SysUtils.getJsonString(t);
                // Parsing happens before logging, so if the reply cannot be parsed the log line is
                // never written.
                JSONObject result = JSONObject.parseObject(str);
                Log.i(TAG, "获取福袋列表接口--->" + str);

                int status = result.getInteger("status");
                if (status == 0)
                {
                    // The whole reply object is handed over, so the view must find the list inside
                    // it itself.
                    mView.callBackLukyBagList(status,result, result.getString("msg"));
                } else
                {
                    mView.callBackLukyBagList(status, null, result.getString("msg"));
                }
            }

            @Override
            public void onFail(String msg)
            {
                // Any request failure maps to code 999 with a fixed connection-timeout message.
                mView.callBackLukyBagList(999,null, "网络连接超时，请检查您的网络状态，稍后重试！");

            }
        },map);
    }

}
