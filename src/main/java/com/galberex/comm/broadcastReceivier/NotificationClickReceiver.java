/*
 * Turns a tap on a custom notification into an in-app event. The receiver reads the broadcast's
 * "type" extra and posts a matching RefreshEvent on the shared RxBus, where subscribers react to
 * it. Each known type maps to a named event code, and only "TC" also sends a payload.
 */
package com.galberex.comm.broadcastReceivier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.galberex.mvp.module.chat.bean.IteMsgBody;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

/**
 * 自定义的notification的点击事件
 */

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "type", "content" and "entity" extras are set by IntentService.notif when it builds
        // the notification's PendingIntent.
        String type = intent.getStringExtra("type");
        switch (type) {
            //其他类型
            default:
                RxBus.getDefault().post(new RefreshEvent<>(9, null));
                break;
            case "DCL":
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_DCL, null));
                break;
            case "RZ":
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_RZ, null));
                break;
            case "CZ":
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_CZ, null));
                break;
            //消息，附带消息体
            case "TC":
                // Only "TC" carries a JSON "entity" extra, which is parsed into IteMsgBody and
                // posted as the payload of event INTENT_TC.
                String entity = intent.getStringExtra("entity");
                IteMsgBody iteMsgBody=JSONObject.parseObject(entity,IteMsgBody.class);
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_TC, iteMsgBody));
                break;
            case "CF":
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_CF, null));
                break;
            case "TZ":
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_TZ, null));
                break;
        }
    }
}
