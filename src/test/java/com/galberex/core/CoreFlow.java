package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galberex.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps of the start and account tests: open the screen the app started, type, tap, read. */
abstract class CoreFlow extends AppTestBase {

    /** The activity that the given one started last, opened with the app's own intent. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(Activity from, Class<A> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(expected, intent));
    }

    /** Sets a screen up; AppTestBase destroys it after the test, so that its pollers stop with it. */
    static <A extends Activity> A open(org.robolectric.android.controller.ActivityController<A> c) {
        return c.setup().get();
    }

    /** An app token as the splash screen leaves it. */
    static void appToken() {
        String token = server.state.newToken();
        server.state.appTokens.add(token);
        com.galberex.utils.AuthPreferences.saveAppToken(token);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static final java.util.Map<android.view.View, Long> lastTap = new java.util.WeakHashMap<>();

    /** Taps a view; a second tap on it waits out the screens' one-second click throttle. */
    static void tap(Activity a, int id) {
        android.view.View v = a.findViewById(id);
        Long last = lastTap.get(v);
        if (last != null) settle(Math.max(0, last + 1600 - System.currentTimeMillis()));
        lastTap.put(v, System.currentTimeMillis());
        v.performClick();
        settle(50);
    }

    /** Waits for the toast with this text (the reply of a request arrives on another thread). */
    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the keys of a number pad (mKeyBoardView) and lets the password field draw. */
    static void keypad(Activity a, String digits) {
        android.view.ViewGroup pad = a.findViewById(com.galberex.R.id.mKeyBoardView);
        for (char c : digits.toCharArray()) {
            java.util.ArrayList<android.view.View> keys = new java.util.ArrayList<>();
            pad.findViewsWithText(keys, String.valueOf(c), android.view.View.FIND_VIEWS_WITH_TEXT);
            keys.get(0).performClick();
        }
        a.findViewById(com.galberex.R.id.passwordEdt).draw(new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(300, 60, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The code the stand-in server sent to the phone, once it has been sent. */
    static String smsCode(String phone) {
        waitFor(() -> server.state.codes.containsKey(phone));
        return server.state.codes.get(phone);
    }
}
