package com.galberex.caifu_sub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Duration;

/** Helpers for the market, limit-order, fund and Little Goal screens. */
abstract class CaifuSubTestBase extends AppTestBase {

    /** A logged-in user holding the given balances ("USDC", "500", ...). */
    static State.User user(String phone, String... balances) {
        State.User u = signIn(phone, "Pass1234");
        u.verifyStatus = "1";
        for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        return u;
    }

    static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Boolean) intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) intent.putExtra((String) extras[i], (java.io.Serializable) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClassName("com.galberex", cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen the activity started last, with that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent i = next(from);
        if (!cls.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but got " + i.getComponent().getClassName());
        }
        return open(cls, i);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps a view the screen keeps in a field (its popups). */
    static void clickField(Activity a, String field) {
        ((View) ReflectionHelpers.getField(a, field)).performClick();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the screen's order timer run out. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the next screen the activity starts. */
    static Intent next(Activity a) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Lays out a list and taps a view of one of its rows (0 = the row). */
    static void clickRow(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static String balance(State.User u, String currency) {
        return server.state.balance(u, currency).stripTrailingZeros().toPlainString();
    }
}
