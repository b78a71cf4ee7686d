package com.galberex.caifu;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;

import com.galberex.AppTestBase;
import com.galberex.server.State;

import java.math.BigDecimal;

/** Helpers for the Caifu screens: a trader, the wealth tab. */
abstract class CaifuTestBase extends AppTestBase {

    /** A logged-in user whose identity check passed, holding the given balances ("USDC", "500", ...). */
    static State.User trader(String phone, String... balances) {
        State.User u = signIn(phone, "Pass1234");
        verifyIdentity("张三", "110101199001011234");
        for (int i = 0; i < balances.length; i += 2) u.balances.put(balances[i], new BigDecimal(balances[i + 1]));
        return u;
    }

    /** The home screen's wealth tab (tab 1) at its page 0 (coins) or 1 (wealth products); returns its fragment of that class. */
    static <F extends Fragment> F wealthTab(int page, Class<F> cls) {
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle(100);
        ((ViewPager) home.findViewById(R.id.vpager)).setCurrentItem(page);
        settle(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
