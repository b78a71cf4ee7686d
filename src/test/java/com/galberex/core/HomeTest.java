package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.module.zichan.ZichanFragment;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import org.junit.Test;

/** After log-in the start opens the home screen with its four tabs. */
public class HomeTest extends CoreFlow {

    @Test
    public void startAfterLoginOpensHomeWithFourTabs() {
        signIn("86-13500000001", "Abcdefg1");
        com.galberex.utils.AuthPreferences.setFirst("0");   // the guide was seen on an earlier start
        HomePageActivity home = next(StartTest.splash(), HomePageActivity.class);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        settle(100);
        ZichanFragment zichan = (ZichanFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZichanFragment).findFirst().get();
        ViewPager vertical = zichan.getView().findViewById(R.id.vertical_viewpager);
        assertEquals(2, vertical.getAdapter().getCount());
        vertical.setCurrentItem(1);
        RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.ZICHAN_VIEWPAGER_SCORLLTO1, null));
        settle(100);
        assertEquals(0, vertical.getCurrentItem());
        assertTrue(home.findViewById(R.id.tab).isShown());
    }
}
