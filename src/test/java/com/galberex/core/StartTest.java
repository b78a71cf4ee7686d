package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.SplashActivity;
import com.galberex.comm.activity.WelcomeGuideActivity;
import com.galberex.comm.activity.homepage.VLoginActivity;
import com.galberex.comm.activity.homepage.VRegistActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The first start creates an app token and shows the guide; later starts open log-in. */
public class StartTest extends CoreFlow {

    static SplashActivity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void firstStartShowsGuideThenLoginScreen() {
        SplashActivity splash = splash();
        waitFor(() -> !AuthPreferences.getAppToken().isEmpty());
        WelcomeGuideActivity guide = next(splash, WelcomeGuideActivity.class);
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.guide_btns).getVisibility());
        ((ViewPager) guide.findViewById(R.id.guide_viewpager)).setCurrentItem(3);
        tap(guide, R.id.guide_login);
        VRegistLoginActivity choice = next(guide, VRegistLoginActivity.class);
        tap(choice, R.id.login);
        next(choice, VLoginActivity.class);
        tap(choice, R.id.register);
        next(choice, VRegistActivity.class);

        // the guide is seen once: the next start goes straight to the log-in choice
        next(splash(), VRegistLoginActivity.class);
        assertFalse(server.state.appTokens.isEmpty());

        // a start after log-out, which clears the app token, creates a new one and keeps it
        AuthPreferences.saveAppToken("");
        next(splash(), VRegistLoginActivity.class);
        assertFalse(AuthPreferences.getAppToken().isEmpty());
    }

    @Test
    public void startWithoutTheServerSaysSoAndClosesTheSplash() {
        server.stop();
        SplashActivity splash = splash();
        toast("网络连接超时，请检查您的网络状态，稍后重试！");
        assertTrue(splash.isFinishing());
    }
}
