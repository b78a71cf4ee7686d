/*
 * Keeps a chat connection's listeners in place while the service runs and turns incoming chat
 * messages into system notifications. When it starts, it stores the application context in a
 * static field and registers one connectivity receiver. Whenever a network is available, that
 * receiver adds the shared message and connection listeners to EMClient. A received message is
 * imported into the chat store, shown as a high-priority notification and rebroadcast with action
 * EM_ACTION. A disconnect passes its error code through handler_logstate, which reacts to a
 * removed account or a login on another device.
 */
package com.galberex.comm.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SysUtils;

import java.util.Date;
import java.util.List;

public class EmService extends Service {


    private static final String TAG = "EmService";
    /**
     * Action of the broadcast sent for each notified chat message; its "message" extra holds the
     * message serialised as JSON.
     */
    public final static String EM_ACTION = "EM_ACTION";

    /**
     * Static, so repeated onStartCommand calls register only one receiver; onDestroy unregisters
     * it and sets it back to null.
     */
    private static BroadcastReceiver connectionReceiver;
    /**
     * Same channel id and name as in IntentService, so both services post to one channel.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    /**
     * Application context set in onStartCommand; the static listener and handler read it, so they
     * rely on the service having been started at least once.
     */
    private static Context context;

    /**
     * One shared instance, so registerEmListener and removeEmListener add and remove the same
     * object.
     */
    static EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //接收到的消息
            Log.i(TAG, "service接收到的消息--->" + JSONObject.toJSONString(messages));
            // Only the first message of a batch is shown as a notification, while importMessages
            // stores the whole batch.
            EMMessage emMessage = messages.get(0);
            EMClient.getInstance().chatManager().importMessages(messages);
            // Round-trips the message through JSON so the text can be read from body.message for
            // the notification content.
            JSONObject jobj = JSONObject.parseObject(JSONObject.toJSONString(emMessage));

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(context, HomePageActivity.class);
            notificationIntent.putExtra("lauchmode", "radar");
            // Request code 0 with FLAG_UPDATE_CURRENT makes every chat notification share one
            // PendingIntent to HomePageActivity with extra lauchmode=radar.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Vibration pattern: wait 0 ms, vibrate 100 ms, then pause 1000 ms.
            long[] pattern = {0, 100, 1000};
            Notification notification;
            // Notification channels exist only from Android O; creating the channel again with the
            // same id does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                if (mNotificationManager != null) {
                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(uri)
                    .setPriority(Notification.PRIORITY_HIGH).setDefaults(0)
                    .setTicker("悬浮通知")
                    .setVibrate(pattern)
                    .setAutoCancel(true)
                    .setChannelId(PUSH_CHANNEL_ID)
                    .setContentTitle(emMessage.getFrom())
                    .setContentText(jobj.getJSONObject("body").getString("message"))
                    .setContentIntent(contentIntent)
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // The notification and the EM_ACTION broadcast go out only when notifications are
            // enabled; otherwise the user gets a toast and the system settings screen opens, and
            // nothing is broadcast.
            if (SysUtils.isNotificationEnabled(context)) {
                if(mNotificationManager!=null)
                    mNotificationManager.notify((int) new Date().getTime(),notification);
                Log.i(TAG, "有权限");
                String mString = JSONObject.toJSONString(emMessage);
                Intent sendIntent = new Intent();
                sendIntent.setAction(EM_ACTION);
                sendIntent.putExtra("message", mString);
                context.sendBroadcast(sendIntent);
            }else {
                Toast.makeText(context, "未设置通知权限", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context, not from an activity.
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
        // Command (pass-through) messages are only logged; the read, delivered, recalled and
        // changed callbacks below do nothing.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            Log.i(TAG, "收到透传消息-->" + JSONObject.toJSONString(messages));
        }
        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }
        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }
        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };


    /**
     * Set when the network drops so that the next available network shows a single "connected"
     * toast and clears it.
     */
    private boolean ifinterrupt = false;//网络连接中断标志

    /**
     * Shared listener whose onDisconnected forwards the error code to handler_logstate.
     */
    private static final EMConnectionListener connectionListener = new MyConnectionListener();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on every start request, but builds and registers the connectivity receiver only while
     * connectionReceiver is null. The chat listeners are added from that receiver, not here. The
     * return value is whatever Service's default start mode is.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        context = getApplicationContext();
        if (connectionReceiver == null) {
            connectionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    //判断网络是否连接
                    ConnectivityManager connectivityManager = (ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A null active network is treated the same as an unavailable one.
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info == null || !info.isAvailable()) {
                        Toast.makeText(getApplicationContext(), "网络已断开，请重新连接", Toast.LENGTH_SHORT).show();
                        ifinterrupt = true;
                    } else {
                        if (ifinterrupt) {
                            Toast.makeText(getApplicationContext(), "网络已连接", Toast.LENGTH_SHORT).show();
                            ifinterrupt = false;
                        }
                        // Listeners are added on each broadcast that reports an available network,
                        // whether or not the network had dropped before.
                        registerEmListener();
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Registered on the service's context and unregistered in onDestroy.
            registerReceiver(connectionReceiver, intentFilter);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 注册Em消息监听
     */
    public static void registerEmListener() {
        // Both the message listener and the connection listener are shared instances.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);//添加消息监听
        EMClient.getInstance().addConnectionListener(connectionListener);//添加连接状态监听
    }

    /**
     * 反注册Em消息监听
     */
    public static void removeEmListener() {
        // Only the message listener is removed; the connection listener added in
        // registerEmListener stays attached to EMClient.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);//移除消息监听
    }

    /**
     * Cleanup runs only if onStartCommand registered the receiver. Clearing the static field lets
     * a later start register a fresh receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (connectionReceiver != null) {
            Log.i(TAG, "解除了服务");
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
            removeEmListener();
        }
    }

    /**
     * 当连接状态改变时回调的Handler
     */
    @SuppressLint("HandlerLeak")
    public static Handler handler_logstate = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 holds the EMError code set in MyConnectionListener.onDisconnected; codes other
            // than the two checked here are ignored.
            int errorCode = msg.arg1;
            if (errorCode == EMError.USER_REMOVED) {
                Toast.makeText(context, "该帐号已经被移除", Toast.LENGTH_SHORT).show();
            } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                //帐号在其他设备登录，清除本地登录信息
                AuthPreferences.saveUserInfo("");
                // Clears the stored user info and token, then opens HomePageActivity in a new task
                // because context is the application context.
                AuthPreferences.saveUserToken("");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, HomePageActivity.class);
                context.startActivity(intent);
                Toast.makeText(context, "该帐号在其他设备登录", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 定义连接状态的监听
     */
    private static class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int error) {
            // Passing the code through handler_logstate runs the toasts and activity start on the
            // handler's looper instead of inside the SDK callback.
            Message message = new Message();
            message.arg1 = error;
            handler_logstate.sendMessage(message);

        }
    }
}
