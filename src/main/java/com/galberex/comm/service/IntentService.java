/*
 * Handles callbacks from a push SDK's GTIntentService. A pass-through payload is parsed as JSON
 * with a "data" object holding title, content, type and entity. Real-name results are posted on
 * RxBus. A chat ("TC") payload goes to an open chat screen as an RxBus event; if no chat screen is
 * open, and for every other type, notif posts a notification whose tap broadcasts to
 * NotificationClickReceiver. Pushes that arrive as notification messages are shown again as the
 * app's own notification, tapping one opens HomePageActivity, and the client id is rebroadcast
 * with action location.reportsucc.
 */
package com.galberex.comm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.broadcastReceivier.NotificationClickReceiver;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.SysUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.Date;

public class IntentService extends GTIntentService {

    /**
     * Same channel id and name as EmService uses.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    /**
     * 收到透传消息（收消息）
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // new String(byte[]) decodes the payload with the platform default charset.
        byte[] payload = gtTransmitMessage.getPayload();
        String s = new String(payload);
        // These stay null until parsing succeeds; entity is set only for type TC.
        String title = null;
        String content = null;
        String type = null;
        String entity = null;
        Log.i("GTIntentService", "onReceiveMessageData: " + s);
        try {
            // A missing "data" object, type or title makes the calls below throw, which lands in
            // the catch, so nothing is posted or shown.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(s);
            com.alibaba.fastjson.JSONObject data = jsonObject.getJSONObject("data");
            title = data.getString("title");
            content = data.getString("content");
            type = data.getString("type");
            if (type.equals("TC")) {
                entity = data.getString("entity");
            }
            // Real-name check results are also posted on RxBus: a pass as event REALNAME_STATE_1 and a failure as
            // event REALNAME_STATE_2.
            if (title.equals("实名认证通过")) {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REALNAME_STATE_1, null));
            } else if (title.equals("实名认证") && content.equals("您的KYC身份认证未通过")) {
                //实名认证未通过
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REALNAME_STATE_2, null));
            }
        } catch (Exception e) {
            // A message that cannot be read is logged and dropped.
            Log.e("GTIntentService", e.toString());
            return;
        }
        //是TC类型消息时,如果当前是聊天界面，就直接发送事件，不是就发送notification
        if (type.equals("TC")) {
            // If a chat screen is open, the raw entity string goes straight to it as event INTENT_TC_DATA, and
            // otherwise a notification is shown.
            if (!ActivityManagerUtils.getInstance(this).hasActivity(VChatActivity.class)) {
                notif(context, title, content, type, entity);
            } else {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.INTENT_TC_DATA, entity));
            }
        } else {
                //其他信息直接发送notification
                notif(context, title, content, type, entity);
        }
    }

    //发送notification
    private void notif(Context context, String title, String content, String type, String entity) {
        // Posts one notification whose tap sends a broadcast to NotificationClickReceiver. The
        // extras get the original type, content and entity before any text is changed for display.
        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(NOTIFICATION_SERVICE);
        Intent buttonIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
        buttonIntent.putExtra("type", type);
        buttonIntent.putExtra("content", content);
        buttonIntent.putExtra("entity", entity);
        // The request code is the time in milliseconds, so each notification keeps its own
        // PendingIntent; with FLAG_UPDATE_CURRENT a shared code would overwrite earlier extras.
        PendingIntent intent_go = PendingIntent.getBroadcast(getApplicationContext(), (int) System.currentTimeMillis(), buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Runs after the extras are set, so the receiver still gets the real content while a TC
        // notification shows only a generic line.
        if (type.equals("TC")) {
            content = "您有一条新消息";
        }
        // Creates the shared PUSH channel; the O-branch notification below posts to a second
        // channel whose id is the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(PUSH_CHANNEL_ID,
                    PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String CHANNEL_ONE_NAME = "消息";
            // setChannelId uses the package name, matching the channel created below with display
            // name 消息 and default importance.
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(content)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.app_icn)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.app_icn))
                    .setContentIntent(intent_go)
                    .setChannelId(context.getApplicationContext().getPackageName())
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);
            NotificationChannel notificationChannel = new NotificationChannel(context.getApplicationContext().getPackageName(), CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // The package-named channel is created right before posting, and only when
            // notifications are enabled. When they are disabled, nothing is shown and, unlike
            // onNotificationMessageArrived, no settings screen opens.
            if(SysUtils.isNotificationEnabled(getApplicationContext())){
                mNotificationManager.createNotificationChannel(notificationChannel);
                Notification notification1 = builder.build();
                // The time in milliseconds truncated to int is the id, so notifications posted in
                // different milliseconds do not replace each other.
                mNotificationManager.notify((int) new Date().getTime(), notification1);
            }
        }else{
            // Before O there are no channels; DEFAULT_ALL requests the default sound, vibration
            // and lights.
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(content)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.app_icn)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.app_icn))
                    .setContentIntent(intent_go)//为Notification关联PendingIntent
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);
            if(SysUtils.isNotificationEnabled(getApplicationContext())){
                Notification notification1 = builder.build();
                mNotificationManager.notify((int) new Date().getTime(), notification1);
            }
        }

    }

    /**
     * 接收cid（获取cid）
     */
    @Override
    public void onReceiveClientId(Context context, String s) {
        // Sends the push client id in a broadcast with action location.reportsucc and extra "key"
        // for any receiver of that action.
        Log.e("GTIntentService", "onReceiveClientId************ -> clientid = " + s);
        Intent bintent = new Intent();
        bintent.putExtra("key", s);
        bintent.setAction("location.reportsucc");
        sendBroadcast(bintent);
    }

    /**
     * 通知到达
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.i("GTIntentService", "onNotificationMessageArrived -> " + "appid = " + gtNotificationMessage.getAppid()
                + "taskid = " + gtNotificationMessage.getTaskId() + "messageid = " + gtNotificationMessage.getMessageId() + "pkg = "
                + gtNotificationMessage.getPkgName() + "cid = " + gtNotificationMessage.getClientId() + "title = "
                + gtNotificationMessage.getTitle() + "content = " + gtNotificationMessage.getContent());

        // Re-posts an arrived notification message as the app's own high-priority notification:
        // the app name is the title, a sound plays from R.raw.notice, and a tap opens
        // HomePageActivity.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, HomePageActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        // An android.resource URI made of the package name and the raw resource id lets the
        // notification play that bundled sound.
        String uriString = "android.resource://" + context.getPackageName() + "/" + R.raw.notice;
        Uri uri = Uri.parse(uriString);
        // The title and content are joined with no separator. Although setAutoCancel(false) is
        // set, the FLAG_AUTO_CANCEL added after build() makes the notification close when tapped.
        notification = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(false)
                .setSound(uri)
                .setPriority(Notification.PRIORITY_HIGH).setDefaults(0)
                .setTicker("悬浮通知")
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(gtNotificationMessage.getTitle() + gtNotificationMessage.getContent())
                .setContentIntent(contentIntent)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Without notification permission, a toast is shown and the system settings screen opens
        // in a new task instead of posting.
        if (SysUtils.isNotificationEnabled(context)) {
            Log.i("GTIntentService", "有权限");
            if (mNotificationManager != null) {
                mNotificationManager.notify((int) new Date().getTime(), notification);
            }
        }else {
            Toast.makeText(context, "未设置通知权限", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 通知点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.i("GTIntentService", "onNotificationMessageClicked -> " + "appid = " + gtNotificationMessage.getAppid()
                + "taskid = " + gtNotificationMessage.getTaskId() + "messageid = " + gtNotificationMessage.getMessageId() + "pkg = "
                + gtNotificationMessage.getPkgName() + "cid = " + gtNotificationMessage.getClientId() + "title = "
                + gtNotificationMessage.getTitle() + "content = " + gtNotificationMessage.getContent());
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service rather
        // than an activity.
        Intent lintent = new Intent(context, HomePageActivity.class);
        lintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(lintent);
    }

    /**
     * 发送cmd command 消息后回调函数
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    /**
     * 在线状态变化回调
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    /**
     * The service process id report is ignored, as are the command result and online state
     * callbacks above.
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
