package com.galberex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's host here: starts the stand-in server, launches the manifest's launcher activity,
 * follows every activity the app starts or finishes as a device would, and plays steps read from
 * a file (-Dsteps=FILE; with -Dfollow=true it waits for lines appended later) or from standard
 * input (-Dsteps=-, with -DforkCount=0). Steps, one a line:
 *   tap ID | text WORDS | type ID TEXT | swipe ID (a pager to its next page) | back | wait MS | dump | quit
 * After each step it prints the screen's class, its visible texts, toasts and dialog texts, and
 * saves a screenshot under target/run/. Not part of the test suite (the pom leaves it out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRun extends AppTestBase {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int step;
    private int toasts;
    private boolean screenshots = true;

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        launch.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        open(launch);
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
                tap(need(byId(w[1]), w[1]));
                break;
            case "text":
                tap(need(byText(line.substring(5).trim()), line));
                break;
            case "type": {
                View v = need(byId(w[1]), w[1]);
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
            case "swipe": {
                View v = need(byId(w[1]), w[1]);
                if (v instanceof androidx.viewpager.widget.ViewPager) {
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                break;
            }
            case "back":
                if (!stack.isEmpty()) top().onBackPressed();
                break;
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
    private static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.hasOnClickListeners() ? target : v).performClick();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) {
                if (!c.get().isFinishing()) c.get().finish();
            }
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("!! no such activity: " + intent.getComponent());
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
    }

    /** Starts what the app started, drops what it finished, delivers results, as a device does. */
    private void follow() {
        for (int round = 0; round < 20; round++) {
            boolean changed = false;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    open(next);
                    changed = true;
                }
            }
            Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (fromApp != null && fromApp.getComponent() != null) {
                open(fromApp);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (!c.get().isFinishing()) continue;
                stack.remove(i);
                boolean wasTop = i == stack.size();
                c.pause().stop().destroy();
                if (i > 0 && wasTop) {
                    ActivityController<? extends Activity> below = stack.get(i - 1);
                    android.app.Activity prev = below.get();
                    Intent forResult = shadowOf(prev).peekNextStartedActivityForResult() == null ? null
                            : shadowOf(prev).getNextStartedActivityForResult().intent;
                    if (forResult != null) {
                        shadowOf(prev).receiveResult(forResult, shadowOf(c.get()).getResultCode(),
                                shadowOf(c.get()).getResultIntent());
                    }
                    below.restart().start().resume();
                }
                changed = true;
            }
            if (!changed) break;
            settle(300);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getContentView() != null) roots.add(p.getContentView());
        if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View byId(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.galberex");
        if (id == 0) return null;
        for (View r : roots()) {
            View v = r.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    private View byText(String text) {
        for (View r : roots()) {
            View v = findText(r, text);
            if (v != null) return v;
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View need(View v, String what) {
        if (v == null) throw new AssertionError("not on the screen: " + what);
        return v;
    }

    private void report(String what) {
        StringBuilder sb = new StringBuilder();
        sb.append("== [").append(step).append("] ").append(what).append('\n');
        sb.append("screen: ").append(stack.isEmpty() ? "(none: the app has closed)" : top().getClass().getName()).append('\n');
        List<View> roots = roots();
        for (View r : roots) {
            List<String> texts = new ArrayList<>();
            collect(r, texts);
            String kind = stack.isEmpty() || r != top().getWindow().getDecorView() ? "dialog" : "texts";
            sb.append(kind).append(": ").append(String.join(" | ", texts)).append('\n');
        }
        for (String t : toastsSince()) sb.append("toast: ").append(t).append('\n');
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
        if (v instanceof TextView) {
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
        if (!screenshots) return;
        try {
            View root = top().getWindow().getDecorView();
            int w = root.getWidth() > 0 ? root.getWidth() : 480;
            int h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File(System.getProperty("shots", "target/run"));
            dir.mkdirs();
            File f = new File(dir, String.format("%03d.png", step));
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + f.getPath());
        } catch (Throwable e) {
            screenshots = false;
            System.out.println("!! no screenshots on this machine (" + e + "); the run goes on without them");
        }
    }
}
