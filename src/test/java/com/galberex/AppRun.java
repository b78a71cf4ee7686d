package com.galberex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's host here, playing the device's part: starts the stand-in server, launches the
 * manifest's launcher activity, keeps the task's screens as a device does (intent flags, results,
 * permissions answered as a user who taps Allow, surfaces, the media store, the windows of each
 * screen drawn every step), and plays steps read from a file (-Dsteps=FILE; with -Dfollow=true it
 * waits for lines appended later) or from standard input (-Dsteps=-, with -DforkCount=0).
 * Steps, one a line:
 *   tap ID | text WORDS | type ID TEXT | enter ID (the field's editor action) | swipe ID (a pager
 *   to its next page) | back | wait MS | dump | quit
 * A tap lands, as a finger does, only on a view that shows, has a size and is enabled, in a window
 * that no dialog covers; the step scrolls to it first. After each step it prints the screen's
 * class, its visible texts, dialog texts and toasts, and saves a screenshot under target/run/.
 * Not part of the test suite (the pom leaves it out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRun extends AppTestBase {

    /** A screen of the app's task. */
    private static class Screen {
        final ActivityController<? extends Activity> c;
        /** The screen that started this one for a result, and the intent it used. */
        Activity requester;
        Intent request;
        boolean stopped;
        /** An intent handed on (onNewIntent) when the screen comes back to the top. */
        Intent newIntent;
        /** Results of screens this one started, delivered when it comes back to the top. */
        final List<Object[]> results = new ArrayList<>();

        Screen(ActivityController<? extends Activity> c) {
            this.c = c;
        }

        Activity a() {
            return c.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();
    private final Set<SurfaceView> surfaces = new HashSet<>();
    private final List<String> notes = new ArrayList<>();
    private final Map<View, Bitmap> drawn = new IdentityHashMap<>();
    private Bitmap frame;
    private int step;
    private int toasts;
    private boolean screenshots = true;

    @Test
    public void run() throws Exception {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        launch.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        open(launch, null);
        settle(1500);
        follow();
        report("start");

        String source = System.getProperty("steps", "-");
        boolean keepFollowing = Boolean.getBoolean("follow");
        BufferedReader in = new BufferedReader(source.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(source));
        while (true) {
            String line = in.readLine();
            if (line == null) {
                if (!keepFollowing || source.equals("-")) break;
                settle(300);
                follow();
                continue;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            try {
                play(line);
            } catch (Exception | AssertionError e) {
                System.out.println("!! step failed: " + e);
            }
            settle(700);
            follow();
            report(line);
        }
    }

    private void play(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                tap(need(byId(w[1]), w[1]), w[1]);
                break;
            case "text":
                tap(need(byText(line.substring(5).trim()), line), line);
                break;
            case "type": {
                View v = need(byId(w[1]), w[1]);
                reach(v, w[1]);
                String text = w.length > 2 ? w[2] : "";
                if (v instanceof EditText) {
                    v.requestFocus();
                    ((EditText) v).setText(text);
                    ((EditText) v).setSelection(text.length());
                } else if (v instanceof TextView) {
                    ((TextView) v).setText(text);
                }
                break;
            }
            case "enter": {
                View v = need(byId(w[1]), w[1]);
                reach(v, w[1]);
                int action = ((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((TextView) v).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "swipe": {
                View v = need(byId(w[1]), w[1]);
                reach(v, w[1]);
                if (v instanceof androidx.viewpager.widget.ViewPager) {
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                break;
            }
            case "drag": {
                // a finger put down on the first point, moved through the others and lifted; each point is
                // "x,y" in percent of the view's width and height
                View v = need(byId(w[1]), w[1]);
                reach(v, w[1]);
                String[] points = w[2].trim().split("\\s+");
                long down = android.os.SystemClock.uptimeMillis();
                for (int i = 0; i <= points.length; i++) {
                    String[] xy = points[Math.min(i, points.length - 1)].split(",");
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i < points.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
                    MotionEvent e = MotionEvent.obtain(down, down + 20L * i, action,
                            v.getWidth() * Float.parseFloat(xy[0]) / 100f, v.getHeight() * Float.parseFloat(xy[1]) / 100f, 0);
                    v.dispatchTouchEvent(e);
                    e.recycle();
                }
                break;
            }
            case "back": {
                // the key goes to the topmost window that takes keys: a dialog, a popup or the screen
                List<View> ws = shown();
                for (int i = ws.size() - 1; i >= 0; i--) {
                    if ((params(ws.get(i)).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) continue;
                    ws.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    ws.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
                break;
            }
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            case "dump":
                break;
            default:
                System.out.println("!! unknown step: " + line);
        }
    }

    /** A tap lands on the view, or on the nearest view around it that takes clicks, as on a device. */
    private static void tap(View v, String what) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.hasOnClickListeners()) target = v;
        reach(target, what);
        target.performClick();
    }

    /** Scrolls to the view as a user would, and fails where no finger could reach it. */
    private static void reach(View v, String what) {
        if (!v.isShown()) throw new AssertionError(what + ": does not show");
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(what + ": has no size");
        if (!v.isEnabled()) throw new AssertionError(what + ": is disabled");
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        if (!v.getGlobalVisibleRect(new Rect())) throw new AssertionError(what + ": is off the screen, and nothing scrolls to it");
    }

    private Screen topScreen() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).a();
    }

    private Screen screenOf(Activity a) {
        for (Screen s : stack) if (s.a() == a) return s;
        return null;
    }

    /** Starts a screen as a device does with the intent's flags. */
    private void open(Intent intent, Activity requester) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("!! no such activity: " + intent.getComponent());
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Screen s : stack) if (!s.a().isFinishing()) s.a().finish();
        }
        Screen existing = null;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0 && existing == null; i--) {
                if (stack.get(i).a().getClass() == cls && !stack.get(i).a().isFinishing()) existing = stack.get(i);
            }
            if (existing != null) {
                for (int i = stack.size() - 1; stack.get(i) != existing; i--) {
                    if (!stack.get(i).a().isFinishing()) stack.get(i).a().finish();
                }
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    existing.a().finish(); // recreated with the new intent
                    existing = null;
                }
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && topScreen() != null
                && top().getClass() == cls && !top().isFinishing()) {
            existing = topScreen();
        }
        if (existing != null) {
            if (existing.stopped) {
                existing.newIntent = intent;
            } else {
                existing.c.pause().newIntent(intent).resume();
            }
            return;
        }
        Screen below = topScreen();
        if (below != null && !below.stopped && !below.a().isFinishing()) {
            dropSurfaces(below.a());
            below.c.pause().stop();
            below.stopped = true;
        }
        Screen s = new Screen(Robolectric.buildActivity(cls, intent));
        s.requester = requester;
        s.request = requester == null ? null : intent;
        stack.add(s);
        s.c.setup();
    }

    /**
     * Starts what the app started, answers its permission requests, drops what it finished and
     * brings back the screen below with its results and new intent, draws the windows that show,
     * and hands their surfaces to them, as a device does, until nothing more changes.
     */
    private void follow() {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            // Robolectric hands the newest start first: take them all, then start them oldest first
            List<Intent> started = new ArrayList<>();
            List<Boolean> forResult = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                ShadowActivity.IntentForResult r = stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
                started.add(0, next);
                forResult.add(0, r != null && r.intent == next && r.requestCode >= 0);
            }
            for (int i = 0; i < started.size(); i++) {
                next = started.get(i);
                changed = true;
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) continue; // answered below
                if (next.getComponent() == null) {
                    ResolveInfo in = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                    if (in == null || !in.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                        notes.add("outside the app: " + describe(next));
                        continue;
                    }
                    next.setComponent(new ComponentName(in.activityInfo.packageName, in.activityInfo.name));
                }
                open(next, forResult.get(i) ? requester() : null);
            }
            for (Screen s : new ArrayList<>(stack)) {
                ShadowActivity.PermissionsRequest req = shadowOf(s.a()).getLastRequestedPermission();
                if (req == null || !answered.add(req)) continue;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
                int[] grants = new int[req.requestedPermissions.length];
                java.util.Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
                notes.add("permission allowed: " + String.join(", ", req.requestedPermissions));
                s.a().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, grants);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen s = stack.get(i);
                if (!s.a().isFinishing()) continue;
                stack.remove(i);
                dropSurfaces(s.a());
                if (!s.stopped) s.c.pause().stop();
                closeWindows(s.a());
                s.c.destroy();
                Screen r = s.requester == null ? null : screenOf(s.requester);
                if (r != null) {
                    r.results.add(new Object[]{s.request, shadowOf(s.a()).getResultCode(), shadowOf(s.a()).getResultIntent()});
                }
                changed = true;
            }
            Screen t = topScreen();
            if (t != null && !t.a().isFinishing() && (t.stopped || !t.results.isEmpty())) {
                if (t.stopped) t.c.restart();
                else t.c.pause();
                for (Object[] r : t.results) shadowOf(t.a()).receiveResult((Intent) r[0], (int) r[1], (Intent) r[2]);
                t.results.clear();
                if (t.newIntent != null) t.c.newIntent(t.newIntent);
                t.newIntent = null;
                t.c.resume().windowFocusChanged(true);
                t.stopped = false;
                changed = true;
            }
            draw();
            changed |= surfaces();
            changed |= shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            for (Screen s : stack) changed |= s.a().isFinishing();
            if (!changed) break;
            settle(300);
        }
    }

    /** The screen that started one for a result: the one whose start for a result is not yet answered. */
    private Activity requester() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).a();
            if (ReflectionHelpers.<Boolean>getField(a, "mStartedActivity")) {
                ReflectionHelpers.setField(a, "mStartedActivity", false);
                return a;
            }
        }
        return top();
    }

    private static String describe(Intent i) {
        Intent inner = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        if (inner != null) return "the system's share sheet for " + describe(inner);
        return i.getAction() + (i.getType() != null ? " " + i.getType() : "") + (i.getData() != null ? " " + i.getData() : "")
                + (i.getExtras() != null ? " " + new ArrayList<>(i.getExtras().keySet()) : "");
    }

    /** Every window the device holds (screens, dialogs, popups), in the order they were added. */
    private static List<View> windows() {
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** The screen a window belongs to: its own window, or the context its dialog or popup was made with. */
    private Activity owner(View window) {
        for (Screen s : stack) if (s.a().getWindow().peekDecorView() == window) return s.a();
        Context c = window.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The windows that show: the top screen's window and the dialogs and popups over it, bottom first. */
    private List<View> shown() {
        List<View> out = new ArrayList<>();
        if (stack.isEmpty()) return out;
        for (View w : windows()) {
            Activity o = owner(w);
            if ((o == top() || o == null) && w.getVisibility() == View.VISIBLE && w.isAttachedToWindow()) out.add(w);
        }
        out.sort((a, b) -> Integer.compare(layer(params(a).type), layer(params(b).type)));
        return out;
    }

    private static int layer(int type) {
        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return 0;
        if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW) return 1;
        return type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? 2 : 3;
    }

    /** The windows a finger reaches: from the top down to the first one that takes every touch. */
    private List<View> reachable() {
        List<View> ws = shown();
        List<View> out = new ArrayList<>();
        for (int i = ws.size() - 1; i >= 0; i--) {
            out.add(ws.get(i));
            int f = params(ws.get(i)).flags;
            if ((f & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) break;
        }
        return out;
    }

    /** A finished screen's dialogs and popups go with it. */
    private void closeWindows(Activity a) {
        for (View w : windows()) {
            if (owner(w) != a || w == a.getWindow().peekDecorView()) continue;
            boolean isPopup = w.getClass().getName().endsWith("PopupDecorView");
            Object win = !isPopup && w.getClass().getName().endsWith("DecorView") ? ReflectionHelpers.getField(w, "mWindow") : null;
            Object popup = isPopup ? ReflectionHelpers.getField(w, "this$0") : null;
            try {
                if (popup instanceof PopupWindow) ((PopupWindow) popup).dismiss();
                else if (win != null && ((android.view.Window) win).getCallback() instanceof Dialog) ((Dialog) ((android.view.Window) win).getCallback()).dismiss();
                else WindowManagerGlobal.getInstance().removeView(w, true);
            } catch (RuntimeException e) {
                WindowManagerGlobal.getInstance().removeView(w, true);
            }
        }
    }

    /**
     * Draws the windows that show, bottom first, as the device draws a frame: a window is drawn
     * again only when something in it changed since it was last drawn.
     */
    private void draw() {
        List<View> ws = shown();
        if (ws.isEmpty()) return;
        drawn.keySet().retainAll(windows());
        View base = top().getWindow().getDecorView();
        int width = base.getWidth() > 0 ? base.getWidth() : 360;
        int height = base.getHeight() > 0 ? base.getHeight() : 640;
        try {
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.drawColor(Color.WHITE);
            for (View w : ws) {
                if (w.getWidth() == 0 || w.getHeight() == 0) continue;
                Bitmap own = drawn.get(w);
                if (own == null || own.getWidth() != w.getWidth() || own.getHeight() != w.getHeight() || w.isDirty()) {
                    own = Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888);
                    w.draw(new Canvas(own));
                    drawn.put(w, own);
                }
                WindowManager.LayoutParams p = params(w);
                if ((p.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (p.dimAmount * 255), 0, 0, 0));
                }
                Rect at = new Rect();
                Gravity.apply(p.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, width, height), p.x, p.y, at,
                        View.LAYOUT_DIRECTION_LTR);
                canvas.drawBitmap(own, at.left, at.top, null);
            }
            frame = b;
        } catch (Throwable e) {
            if (screenshots) System.out.println("!! no drawing on this machine (" + e + "); the run goes on without screenshots");
            screenshots = false;
        }
    }

    /** Hands each surface that shows to its callbacks (created, changed) and takes back those that went. */
    private boolean surfaces() {
        Set<SurfaceView> now = new HashSet<>();
        for (View w : shown()) collectSurfaces(w, now);
        boolean changed = false;
        for (SurfaceView s : now) {
            if (!surfaces.add(s)) continue;
            SurfaceHolder h = s.getHolder();
            for (SurfaceHolder.Callback cb : new ArrayList<>(((ShadowSurfaceView.FakeSurfaceHolder) h).getCallbacks())) {
                cb.surfaceCreated(h);
                cb.surfaceChanged(h, PixelFormat.RGBA_8888, s.getWidth(), s.getHeight());
            }
            changed = true;
        }
        for (SurfaceView s : new ArrayList<>(surfaces)) {
            if (!now.contains(s)) changed |= dropSurface(s);
        }
        return changed;
    }

    private void dropSurfaces(Activity a) {
        for (SurfaceView s : new ArrayList<>(surfaces)) {
            if (owner(s.getRootView()) == a) dropSurface(s);
        }
    }

    private boolean dropSurface(SurfaceView s) {
        surfaces.remove(s);
        SurfaceHolder h = s.getHolder();
        for (SurfaceHolder.Callback cb : new ArrayList<>(((ShadowSurfaceView.FakeSurfaceHolder) h).getCallbacks())) {
            cb.surfaceDestroyed(h);
        }
        return true;
    }

    private static void collectSurfaces(View v, Set<SurfaceView> out) {
        if (!v.isShown()) return;
        if (v instanceof SurfaceView) out.add((SurfaceView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectSurfaces(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * The view with that id in the windows a finger reaches, the topmost first: one on the screen
     * before one that a scroll brings to it, before one that does not show.
     */
    private View byId(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.galberex");
        return id == 0 ? null : find(v -> v.getId() == id);
    }

    private View byText(String text) {
        return find(v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim()));
    }

    private View find(java.util.function.Predicate<View> match) {
        View later = null;
        View hidden = null;
        for (View r : reachable()) {
            List<View> all = new ArrayList<>();
            collect(r, match, all);
            View best = null;
            int bestRank = 0;
            for (View v : all) {
                boolean visible = v.isShown() && v.getGlobalVisibleRect(new Rect());
                // a key before a field showing the same word
                int rank = !visible ? 0 : v.hasOnClickListeners() ? 3 : v.isClickable() ? 2 : 1;
                if (rank > bestRank) {
                    best = v;
                    bestRank = rank;
                }
                if (later == null && v.isShown() && scrollsTo(v)) later = v;
                if (hidden == null) hidden = v;
            }
            if (best != null) return best;
        }
        return later != null ? later : hidden;
    }

    private static void collect(View v, java.util.function.Predicate<View> match, List<View> out) {
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), match, out);
        }
    }

    /** Whether a list or scroll view that shows holds the view, so that a user scrolls to it. */
    private static boolean scrollsTo(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.viewpager.widget.ViewPager) return false;
            if ((p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.recyclerview.widget.RecyclerView
                    || p instanceof android.widget.AbsListView) && ((View) p).getGlobalVisibleRect(new Rect())) return true;
        }
        return false;
    }

    private static View need(View v, String what) {
        if (v == null) throw new AssertionError("not on the screen: " + what);
        return v;
    }

    private void report(String what) {
        StringBuilder sb = new StringBuilder();
        sb.append("== [").append(step).append("] ").append(what).append('\n');
        sb.append("screen: ").append(stack.isEmpty() ? "(none: the app has closed)" : top().getClass().getName()).append('\n');
        for (View r : shown()) {
            List<String> texts = new ArrayList<>();
            collect(r, texts);
            String kind = r == top().getWindow().peekDecorView() ? "texts" : "dialog";
            sb.append(kind).append(": ").append(String.join(" | ", texts)).append('\n');
        }
        for (String t : toastsSince()) sb.append("toast: ").append(t).append('\n');
        for (String n : notes) sb.append("device: ").append(n).append('\n');
        notes.clear();
        System.out.print(sb);
        if (!stack.isEmpty()) screenshot();
        step++;
    }

    /** The newest toast, when one was shown since the last report. */
    private List<String> toastsSince() {
        List<String> out = new ArrayList<>();
        if (ShadowToast.shownToastCount() > toasts) out.add(ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        return out;
    }

    private static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView && (v.getGlobalVisibleRect(new Rect()) || scrollsTo(v))) {
            String t = String.valueOf(((TextView) v).getText()).trim();
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) {
                t = "[" + ((EditText) v).getHint() + "]";
            }
            if (!t.isEmpty()) texts.add(t.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private void screenshot() {
        draw();
        if (!screenshots || frame == null) return;
        try {
            File dir = new File(System.getProperty("shots", "target/run"));
            dir.mkdirs();
            File f = new File(dir, String.format("%03d.png", step));
            try (FileOutputStream out = new FileOutputStream(f)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + f.getPath());
        } catch (Throwable e) {
            screenshots = false;
            System.out.println("!! no screenshots on this machine (" + e + "); the run goes on without them");
        }
    }

    /** The device's media store for pictures: each picture the app saves is kept in a file. */
    public static class DeviceMediaStore extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        private File file(Uri uri) {
            File dir = new File(getContext().getCacheDir(), "media");
            dir.mkdirs();
            return new File(dir, ContentUris.parseId(uri) + ".jpg");
        }

        /** A new picture, whose data the app then writes to the picture's own file. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new ContentValues(values));
            Uri picture = ContentUris.withAppendedId(uri, rows.size());
            File file = file(picture);
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(picture, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return picture;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return file(uri).delete() ? 1 : 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
