package com.galberex.shadows;

import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifDrawable;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes GIFs with a native library that exists only on Android. A .gif
 * resource becomes a GifDrawable on ShadowGifInfoHandle; every other resource and every URI is
 * reported as not a GIF, so GifImageView loads it as a plain ImageView does.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        TypedValue value = new TypedValue();
        view.getResources().getValue(resId, value, true);
        if (value.string == null || !value.string.toString().endsWith(".gif")) return false;
        try {
            GifDrawable drawable = new GifDrawable(view.getResources(), resId);
            if (isSrc) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView imageView, Uri uri) {
        return false;
    }
}
