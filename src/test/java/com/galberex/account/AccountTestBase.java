package com.galberex.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Opening the account screens, tapping and reading what they start. */
abstract class AccountTestBase extends AppTestBase {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes this test's screens, so that none of them answers the next test's RxBus events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself or failed to start
            }
        }
        opened.clear();
    }

    static State.User user(String phone) {
        State.User u = signIn(phone, "Pass1234");
        u.nickname = "小明";
        return u;
    }

    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(cls, intent);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClassName("com.galberex", cls.getName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T a = c.setup().get();
        settle(50);
        return a;
    }

    /** Opens the screen the activity started last, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = next(from);
        if (!cls.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + cls.getName());
        return open(cls, next);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(30);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
