package com.galberex.jiedian;

import android.app.AlertDialog;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** TEMPORARY (private runs only, until the loading dialog works under Robolectric): no loading dialog. */
@Implements(className = "com.galberex.utils.AlertUtils", isInAndroidSdk = false)
public class TmpShadowAlertUtils {
    @Implementation
    protected static AlertDialog loadingDialog(Context context, String title) {
        return null;
    }
}
