package com.galberex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.server.CoreRoutes;
import com.galberex.server.State;
import com.galberex.server.StubServer;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.widget.ImageCrop.MCamerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: a stand-in server on 127.0.0.1 for each test, and the
 * app's base URL pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    /** A fresh stand-in server for each test, so that no test sees another's users or orders. */
    @Before
    public void startServer() throws Exception {
        if (server != null) server.stop();
        server = new StubServer().start(0);
        System.setProperty("galberex.baseUrl", server.baseUrl());
    }

    private ScheduledExecutorService timers;

    /**
     * The app's RxJava timers (intervals, delays, throttles) run on a pool of this test's own,
     * stopped after it, so that no poller of an earlier test reaches this one.
     */
    @Before
    public void freshTimers() {
        timers = Executors.newScheduledThreadPool(2);
        Scheduler scheduler = Schedulers.from(timers);
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void stopTimers() {
        timers.shutdownNow();
    }

    /**
     * AuthPreferences keeps the editor of the first test's preferences in a static field; each
     * test has an application of its own, as each start of the app on a device has.
     */
    @Before
    public void freshPreferences() throws Exception {
        Field editor = AuthPreferences.class.getDeclaredField("editor");
        editor.setAccessible(true);
        editor.set(null, RuntimeEnvironment.getApplication().getSharedPreferences("Demo", Context.MODE_PRIVATE).edit());
    }

    /**
     * Screens a test leaves open are destroyed after it, as the app's own ActivityManagerUtils
     * knows them, so that their pollers stop and don't reach the next test's server.
     */
    @After
    public void closeScreens() throws Exception {
        Field set = ActivityManagerUtils.class.getDeclaredField("activitySet");
        set.setAccessible(true);
        Collection<?> open = (Collection<?>) set.get(null);
        if (open == null) return;
        Instrumentation instrumentation = new Instrumentation();
        for (Object o : new ArrayList<>(open)) {
            Activity a = (Activity) o;
            try {
                instrumentation.callActivityOnDestroy(a);
            } catch (RuntimeException ignored) {
                // destroyed already
            }
        }
        open.clear();
    }

    /**
     * A user that is logged in, as the log-in screen leaves it: the server binds a token to the
     * user and the app keeps token, account and user data.
     */
    protected static State.User signIn(String phone, String password) {
        State.User u = server.state.usersByPhone.get(phone);
        if (u == null) u = server.state.addUser(phone, password);
        String token = server.state.newToken();
        server.state.usersByToken.put(token, u);
        AuthPreferences.saveAppToken(token);
        AuthPreferences.saveUserAccount(u.uid);
        AuthPreferences.saveUserInfo(CoreRoutes.userInfo(u).toJSONString());
        AuthPreferences.setIfLogin("1");
        return u;
    }

    /**
     * Runs the main looper until the condition holds (network replies arrive on other threads).
     * The looper's clock moves on with the time waited, so delayed tasks run as on a device.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        RuntimeException last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.getAsBoolean()) return;
            } catch (RuntimeException e) {
                last = e; // a view or value that the reply has not filled in yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met within 10 s", last);
    }

    /** Lets queued work and replies settle for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens a screen with extras given as name, value pairs (String, boolean or Serializable values). */
    protected static <T extends Activity> T open(Class<T> cls, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Boolean) intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            else if (v instanceof Serializable && !(v instanceof String)) intent.putExtra((String) extras[i], (Serializable) v);
            else intent.putExtra((String) extras[i], (String) v);
        }
        return open(cls, intent);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        intent.setClassName("com.galberex", cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next screen the activity starts. */
    protected static Intent next(Activity a) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** Opens the screen the activity started next, with that intent, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = next(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps a view the screen keeps in a field (its popups). */
    protected static void clickField(Activity a, String field) {
        ((View) ReflectionHelpers.getField(a, field)).performClick();
    }

    /** Lays out a list and taps a view of one of its rows (0 = the row). */
    protected static void clickRow(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the screen's timers (an order timer of 1.5 s or 2 s) run out. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes a picture with the camera screen that the view opens, as the device's camera gives
     * it, and hands it back to the screen that asked for it.
     */
    protected static void photograph(Activity a, int id) {
        click(a, id);
        Intent shot = next(a);
        MCamerActivity camera = open(MCamerActivity.class, shot);
        SurfaceView preview = camera.findViewById(R.id.cameraSurfaceView);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder()); // the device made the preview surface
        }
        click(camera, R.id.takePic);
        waitFor(() -> camera.findViewById(R.id.showview).isShown());
        click(camera, R.id.pic_chose);
        shadowOf(a).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Types what the identity document says into the upload screen's fields. */
    protected static void document(Activity upload, String name, String number) {
        ((EditText) upload.findViewById(R.id.realname_name)).setText(name);
        ((EditText) upload.findViewById(R.id.realname_number)).setText(number);
        ((EditText) upload.findViewById(R.id.realname_indate)).setText("2035-01-01");
    }

    /**
     * The signed-in user verifies their identity with an ID card through the app's screens, from
     * the screen that the app opens for an unverified user, and the back office passes it.
     */
    protected static void verifyIdentity(String name, String number) {
        VGoToRealNameActivity go = open(VGoToRealNameActivity.class);
        click(go, R.id.goto_realname);
        VAdvAuthenActivity authen = follow(go, VAdvAuthenActivity.class);
        click(authen, R.id.shot);
        VUploadIDCardActivity upload = follow(authen, VUploadIDCardActivity.class);
        photograph(upload, R.id.zhengmian_imagview);
        photograph(upload, R.id.shouchi_imagview);
        document(upload, name, number);
        click(upload, R.id.upload_rellayout);
        waitFor(upload::isFinishing);
        settle(State.REVIEW_MILLIS + 100);
        while (shadowOf(upload).getNextStartedActivity() != null) ; // the success screens
    }

    protected static String balance(State.User u, String currency) {
        return server.state.balance(u, currency).stripTrailingZeros().toPlainString();
    }
}
