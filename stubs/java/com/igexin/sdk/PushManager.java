// Stand-in for the Getui push SDK (not served here): there is no push server here, so the client
// id is made on this device and kept in the app's preferences, and a push is handed in by
// transmit or pushNotification (from a run or a test), which start the registered
// GTIntentService with it.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "client_id";

    private Context appContext;
    private Class<? extends GTIntentService> intentService;
    private int messageCount;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service class and tells the registered intent service the client id. */
    public void initialize(Context context, Class<?> pushService) {
        appContext = context.getApplicationContext();
        appContext.startService(new Intent(appContext, pushService));
        sendClientId();
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        appContext = context.getApplicationContext();
        intentService = service;
        sendClientId();
    }

    /** This device's client id, made on first use. */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    private void sendClientId() {
        if (intentService != null) {
            appContext.startService(event(GTIntentService.EVENT_CLIENT_ID));
        }
    }

    private Intent event(String name) {
        return new Intent(appContext, intentService)
                .putExtra(GTIntentService.EXTRA_EVENT, name)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(appContext));
    }

    private Intent message(String name) {
        messageCount++;
        String appId = null;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            appId = info.metaData == null ? null : info.metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        return event(name)
                .putExtra(GTIntentService.EXTRA_APPID, appId)
                .putExtra(GTIntentService.EXTRA_TASK_ID, "task" + messageCount)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, "msg" + messageCount);
    }

    /**
     * Hands a pass-through message with this payload to the registered intent service. Returns
     * false when no intent service is registered yet.
     */
    public static boolean transmit(Context context, byte[] payload) {
        PushManager manager = INSTANCE;
        if (manager.intentService == null) {
            return false;
        }
        manager.appContext = context.getApplicationContext();
        manager.appContext.startService(manager.message(GTIntentService.EVENT_TRANSMIT)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }

    /** Hands a notification message that arrived to the registered intent service. */
    public static boolean pushNotification(Context context, String title, String content) {
        PushManager manager = INSTANCE;
        if (manager.intentService == null) {
            return false;
        }
        manager.appContext = context.getApplicationContext();
        manager.appContext.startService(manager.message(GTIntentService.EVENT_NOTIFICATION)
                .putExtra(GTIntentService.EXTRA_TITLE, title)
                .putExtra(GTIntentService.EXTRA_CONTENT, content));
        return true;
    }
}
