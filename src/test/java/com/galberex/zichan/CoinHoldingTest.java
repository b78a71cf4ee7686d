package com.galberex.zichan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galberex.AppTestBase;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VAuthenticActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcPropertyActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcShareActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VPushBtcPropertyActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VPushOrTakeCompleteActivityActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VTakeOutBtcPropertyActivity;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.mvp.module.wallet_home.VTixianActivity;
import com.galberex.mvp.module.personal.creditbook.VTakeCurrencyProgressDetailActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.mvp.module.zichan.usdollars_zichan.VUSdollarsPropertyActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.URL;

/** One coin holding: balance and records, share card, push to another user, withdrawal. */
public class CoinHoldingTest extends AppTestBase {
    private static int n;
    private State.User me;
    private State.User other;

    @Before
    public void setUp() {
        n++;
        other = server.state.addUser("86-1390000" + String.format("%04d", n), "pw");
        me = signIn("86-1380000" + String.format("%04d", n), "pw");
        me.payPassword = "123456";
        me.nickname = "Tester";
        me.balances.put("BTC", new BigDecimal("2"));
        me.balances.put("USDC", new BigDecimal("60000"));
    }

    private VBtcPropertyActivity holding() {
        return holding("2.00000");
    }

    private VBtcPropertyActivity holding(String shown) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VBtcPropertyActivity.class)
                .putExtra("short_name", "BTC").putExtra("full_name", "Bitcoin");
        VBtcPropertyActivity a = Robolectric.buildActivity(VBtcPropertyActivity.class, i).setup().get();
        waitFor(() -> text(a, R.id.holdNumber).startsWith(shown));
        return a;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The next screen of that class the activity started (others started before it are passed over). */
    static Intent next(Activity a, Class<?> c) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void holdingShowsBalanceShareAndAllocation() {
        VBtcPropertyActivity a = holding();
        // 60000 of 120000 USD held is in BTC
        assertEquals("50.00%", text(a, R.id.allocation));
        assertEquals("$60000.00", text(a, R.id.holdCost));
        // the usable balance keeps the coin's precision (PUSH and 提币 check amounts against it)
        assertEquals("2.00000", text(a, R.id.holdon_data));

        a.findViewById(R.id.share).performClick();
        Intent share = next(a, VBtcShareActivity.class);
        assertNotEquals(0, share.getIntExtra("picint", 0));
        VBtcShareActivity s = Robolectric.buildActivity(VBtcShareActivity.class, share).setup().get();
        waitFor(() -> "Tester".equals(text(s, R.id.users_name)));
        // the invitation QR code is drawn once the invite address arrives
        waitFor(() -> ((android.widget.ImageView) s.findViewById(R.id.qrcode)).getDrawable() != null);
    }

    @Test
    public void comingBackAfterLoadingMoreListsNoRecordTwice() throws Exception {
        for (int k = 0; k < 11; k++) {
            new URL(server.baseUrl() + "account/otc_trade_record/otc_asset_trad?assetName=BTC&tradeNumber=0.01&token="
                    + AuthPreferences.getAppToken()).openStream().close();
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VBtcPropertyActivity.class)
                .putExtra("short_name", "BTC").putExtra("full_name", "Bitcoin");
        ActivityController<VBtcPropertyActivity> c = Robolectric.buildActivity(VBtcPropertyActivity.class, i).setup();
        RecyclerView rows = c.get().findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> text(c.get(), R.id.holdNumber).startsWith("2.00000"));
        settle(500); // the first page, asked for on open and again after the balance
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(((SmartRefreshLayout) c.get().findViewById(R.id.mRefreshLayout)).autoLoadMore());
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        c.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void pushMovesCoinsToTheReceiverAndListsTheRecord() {
        VBtcPropertyActivity a = holding();
        a.findViewById(R.id.soldout_usdc_btn).performClick();
        Intent i = next(a, VPushBtcPropertyActivity.class);
        VPushBtcPropertyActivity p = Robolectric.buildActivity(VPushBtcPropertyActivity.class, i).setup().get();
        type(p, R.id.push_num_edt, "0.5");
        type(p, R.id.push_money_edt, "15000");
        type(p, R.id.account_num_edt, other.phone.substring(3));
        p.findViewById(R.id.pushbtn_llayout).performClick();
        p.passwordFull("123456");

        Intent done = next(p, VPushOrTakeCompleteActivityActivity.class);
        assertEquals("push", done.getStringExtra("type"));
        assertEquals(0, new BigDecimal("1.5").compareTo(me.balances.get("BTC")));
        assertEquals(0, new BigDecimal("0.5").compareTo(other.balances.get("BTC")));

        VBtcPropertyActivity again = holding("1.50000");
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.activi_record_recyclerView)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void pushRefusals() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VPushBtcPropertyActivity.class)
                .putExtra("short_name", "BTC").putExtra("full_name", "Bitcoin").putExtra("usable_balance", "2BTC");
        VPushBtcPropertyActivity p = Robolectric.buildActivity(VPushBtcPropertyActivity.class, i).setup().get();
        p.findViewById(R.id.pushbtn_llayout).performClick();
        assertEquals(p.getString(R.string.input_transfer_num), ShadowToast.getTextOfLatestToast());

        // more than the balance: the server refuses and nothing moves
        type(p, R.id.push_num_edt, "5");
        type(p, R.id.push_money_edt, "150000");
        type(p, R.id.account_num_edt, other.phone.substring(3));
        p.passwordFull("123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("2").compareTo(me.balances.get("BTC")));
    }

    @Test
    public void withdrawAsksRateThenIdentityAndTakesTheCoins() {
        verifyIdentity("张三", "110101199001011234");
        VBtcPropertyActivity a = holding();
        a.findViewById(R.id.takeout_usdc_btn).performClick();
        VTakeOutBtcPropertyActivity t = Robolectric.buildActivity(VTakeOutBtcPropertyActivity.class,
                next(a, VTakeOutBtcPropertyActivity.class)).setup().get();
        waitFor(() -> text(t, R.id.min).contains("0.00100"));

        ((TextView) t.findViewById(R.id.select_currency_address)).setText("1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        type(t, R.id.takeout_num_edt_, "0.0001");
        t.findViewById(R.id.takeout_btn_llayout).performClick();
        assertEquals(t.getString(R.string.tibi_toast), ShadowToast.getTextOfLatestToast());
        settle(1100); // the button takes one tap a second
        type(t, R.id.takeout_num_edt_, "3");
        t.findViewById(R.id.takeout_btn_llayout).performClick();
        assertEquals(t.getString(R.string.tibi_toast1), ShadowToast.getTextOfLatestToast());

        type(t, R.id.takeout_num_edt_, "0.5");
        settle(1100);
        t.findViewById(R.id.takeout_btn_llayout).performClick();
        t.passwordFull("123456");
        Intent auth = next(t, VAuthenticActivity.class);
        assertEquals("BTC", auth.getStringExtra("mainChain"));
        VAuthenticActivity v = Robolectric.buildActivity(VAuthenticActivity.class, auth).setup().get();
        waitFor(() -> "张三".equals(text(v, R.id.name)));

        type(v, R.id.id_num, "110101199001019999");
        v.findViewById(R.id.ensure_submmit_btn).performClick();
        waitFor(() -> "身份证号不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("2").compareTo(me.balances.get("BTC")));

        type(v, R.id.id_num, "110101199001011234");
        v.findViewById(R.id.ensure_submmit_btn).performClick();
        waitFor(() -> v.isFinishing());
        assertEquals(0, new BigDecimal("1.5").compareTo(me.balances.get("BTC")));

        // its notice opens its progress
        VGalbeRexPushActivity notices = Robolectric.buildActivity(VGalbeRexPushActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.mRecyclerView_push);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.outside_push_llayout).performClick();
        VTakeCurrencyProgressDetailActivity p = Robolectric.buildActivity(VTakeCurrencyProgressDetailActivity.class,
                next(notices, VTakeCurrencyProgressDetailActivity.class)).setup().get();
        waitFor(() -> p.getString(R.string.sys_trading).equals(text(p, R.id.trade_status_show)));
    }

    @Test
    public void aLoneDecimalPointIsNoWithdrawalAmount() {
        VBtcPropertyActivity a = holding();
        a.findViewById(R.id.takeout_usdc_btn).performClick();
        VTakeOutBtcPropertyActivity t = Robolectric.buildActivity(VTakeOutBtcPropertyActivity.class,
                next(a, VTakeOutBtcPropertyActivity.class)).setup().get();
        ((TextView) t.findViewById(R.id.select_currency_address)).setText("1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        type(t, R.id.takeout_num_edt_, ".");
        assertEquals("0.00000", text(t, R.id.act_profit));
        t.findViewById(R.id.takeout_btn_llayout).performClick();
        assertEquals(t.getString(R.string.input_transfer_num), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalsPastTheDayLimitShowTheOverLimitNotice() {
        verifyIdentity("张三", "110101199001011234");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VAuthenticActivity.class).putExtra("address", "1BoatSLRHtKNngkdXEeobR76b53LETtpyT")
                .putExtra("tradeAmount", "1").putExtra("assetName", "BTC").putExtra("mainChain", "BTC").putExtra("addressName", "");
        VAuthenticActivity first = Robolectric.buildActivity(VAuthenticActivity.class, i).setup().get();
        type(first, R.id.id_num, "110101199001011234");
        first.findViewById(R.id.ensure_submmit_btn).performClick();
        waitFor(first::isFinishing);
        // $30000 out today; one more BTC passes the $50000 a day
        VAuthenticActivity second = Robolectric.buildActivity(VAuthenticActivity.class, i).setup().get();
        type(second, R.id.id_num, "110101199001011234");
        second.findViewById(R.id.ensure_submmit_btn).performClick();
        assertEquals(second.getString(R.string.zzxz_tip1), next(second, OverCountActivity.class).getStringExtra("title"));
        assertEquals(0, BigDecimal.ONE.compareTo(me.balances.get("BTC")));
    }

    @Test
    public void usdAccountFromTheAssetsTabShowsBalanceAndOpensExchangeAndWithdraw() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor(() -> home.findViewById(R.id.ll_zichan_balance) != null);
        home.findViewById(R.id.ll_zichan_balance).performClick();
        VUSdollarsPropertyActivity u = Robolectric.buildActivity(VUSdollarsPropertyActivity.class,
                next(home, VUSdollarsPropertyActivity.class)).setup().get();
        waitFor(() -> "60000.00".equals(text(u, R.id.balanceAssets_tv)));
        u.findViewById(R.id.soldout_usdc_btn).performClick();
        next(u, VFBRechargeActivity.class);
        u.findViewById(R.id.takeout_usdc_btn).performClick();
        next(u, VTixianActivity.class);
    }

    @Test
    public void usdRecordsLoadedPastThePageAreNotRepeatedOnReturn() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VPushBtcPropertyActivity.class)
                .putExtra("short_name", "USDC").putExtra("full_name", "U.S.Dollars").putExtra("usable_balance", "60000USDC");
        VPushBtcPropertyActivity p = Robolectric.buildActivity(VPushBtcPropertyActivity.class, i).setup().get();
        type(p, R.id.push_num_edt, "10");
        type(p, R.id.push_money_edt, "10");
        type(p, R.id.account_num_edt, other.phone.substring(3));
        for (int k = 0; k < 6; k++) {
            p.passwordFull("123456");
            next(p, VPushOrTakeCompleteActivityActivity.class);
        }
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor(() -> home.findViewById(R.id.ll_zichan_balance) != null);
        home.findViewById(R.id.ll_zichan_balance).performClick();
        ActivityController<VUSdollarsPropertyActivity> c = Robolectric.buildActivity(VUSdollarsPropertyActivity.class,
                next(home, VUSdollarsPropertyActivity.class)).setup();
        RecyclerView rows = c.get().findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        ((SmartRefreshLayout) c.get().findViewById(R.id.mRefreshLayout)).autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        // back from another screen: the records start again from the first page
        c.pause().stop().restart().start().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
    }

    /** Records the RxBus events the screens post (HomePageActivity acts on them in the app). */
    public static class Events {
        final java.util.List<Integer> seen = new java.util.ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventBus(RefreshEvent e) {
            seen.add(e.what);
        }
    }

    @Test
    public void noPayPasswordSendsToSecuritySettings() {
        me.payPassword = "";
        Events events = new Events();
        RxBus.getDefault().register(events);
        try {
            VBtcPropertyActivity a = holding();
            a.findViewById(R.id.soldout_usdc_btn).performClick();
            waitFor(() -> events.seen.contains(15));
            assertNull(shadowOf(a).peekNextStartedActivity());
        } finally {
            RxBus.getDefault().unregister(events);
        }
    }
}
