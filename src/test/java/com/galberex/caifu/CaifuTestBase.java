package com.galberex.caifu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Duration;

/** Helpers for the Caifu screens: open a screen, tap, let the order timers run, read results. */
abstract class CaifuTestBase extends AppTestBase {

    /** A logged-in user whose identity check passed, holding the given balances ("USDC", "500", ...). */
    static State.User trader(String phone, String... balances) {
        State.User u = signIn(phone, "Pass1234");
        u.verifyStatus = "1";
        u.extra.put("realName", "张三");
        for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        return u;
    }

    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return open(cls, intent);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClassName("com.galberex", cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps a view the screen keeps in a field (its popups). */
    static void clickField(Activity a, String field) {
        ((View) ReflectionHelpers.getField(a, field)).performClick();
    }

    /** Lets the screen's order timer (1.5 s or 2 s) run out. */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the next screen the activity starts. */
    static Intent next(Activity a) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Lays out a list and taps a view of one of its rows. */
    static void clickRow(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /** The home screen's wealth tab (tab 1) at its page 0 (coins) or 1 (wealth products); returns its fragment of that class. */
    static <F extends Fragment> F wealthTab(int page, Class<F> cls) {
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle(100);
        ((ViewPager) home.findViewById(R.id.vpager)).setCurrentItem(page);
        settle(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static String balance(State.User u, String currency) {
        return server.state.balance(u, currency).stripTrailingZeros().toPlainString();
    }
}
