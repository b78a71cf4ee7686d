package com.galberex.jiedian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.mvp.module.jiedian.VCsDetailActivity;
import com.galberex.mvp.module.jiedian.VJieDShenheActivity;
import com.galberex.mvp.module.jiedian.VJieDSuccessActivity;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.jiedian.VKHCSActivity;
import com.galberex.mvp.module.jiedian.VMissionRecordActivity;
import com.galberex.mvp.module.jiedian.VOTCMasterActivity;
import com.galberex.mvp.module.jiedian.VPKDataActivity;
import com.galberex.mvp.module.jiedian.bean.PanKouDataBean;
import com.galberex.mvp.module.jiedian.VTransRecordActivity;
import com.galberex.mvp.module.jiedian.VTxRecordActivity;
import com.galberex.mvp.module.jiedian.VUnRegActivity;
import com.galberex.mvp.module.jiedian.VZCTransActivity;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

/** Missions, fund transfers, client commission, order book, leaving. */
public class JiedianFundsTest extends JiedianTestBase {

    @Test
    public void fundsTabShowsBalancesAndOpensItsPages() {
        node("13800000406", "OTC", "50");
        VJiedianShouyeActivity home = open(VJiedianShouyeActivity.class);
        click(home, R.id.zj_ly);
        waitFor(() -> "$50.00".equals(text(home, R.id.otc_balance)));
        click(home, R.id.otc_master);
        Intent master = next(home);
        assertEquals(VOTCMasterActivity.class.getName(), master.getComponent().getClassName());
        open(VOTCMasterActivity.class, master);
        click(home, R.id.pk_data);
        assertEquals(VPKDataActivity.class.getName(), next(home).getComponent().getClassName());
        click(home, R.id.khcs);
        assertEquals(VKHCSActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void transferToTradeBalanceAndHistory() {
        State.User n = node("13800000401", "USDC", "500");
        VZCTransActivity t = open(VZCTransActivity.class, new Intent().putExtra("tag", "1"));
        waitFor(() -> ReflectionHelpers.getField(t, "asset_balance") != null);
        type(t, R.id.edt_num, "600");
        click(t, R.id.btn);
        assertEquals(t.getString(R.string.currency_balance_toast), ShadowToast.getTextOfLatestToast());
        type(t, R.id.edt_num, "200");
        click(t, R.id.btn);
        JiedianAdOrderTest.confirmPopup();
        assertEquals(VJieDSuccessActivity.class.getName(), next(t).getComponent().getClassName());
        assertEquals(0, new BigDecimal(200).compareTo(n.balances.get("OTC")));
        assertEquals(0, new BigDecimal(300).compareTo(n.balances.get("USDC")));

        VTransRecordActivity r = open(VTransRecordActivity.class);
        RecyclerView rv = r.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        waitFor(() -> "$200.00".equals(text(r, R.id.in)));
    }

    @Test
    public void confirmTappedTwiceMovesTheAmountOnce() {
        State.User n = node("13800000407", "USDC", "500");
        VZCTransActivity t = open(VZCTransActivity.class, new Intent().putExtra("tag", "1"));
        waitFor(() -> ReflectionHelpers.getField(t, "asset_balance") != null);
        type(t, R.id.edt_num, "200");
        click(t, R.id.btn);
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.queren_llayout);
        tap(confirm);
        tap(confirm);
        assertEquals(VJieDSuccessActivity.class.getName(), next(t).getComponent().getClassName());
        settle(500);
        assertEquals(0, new BigDecimal(300).compareTo(n.balances.get("USDC")));
    }

    /** A finger's tap: a view that is not enabled takes it without a click. */
    private static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commissionWithdrawalNeeds1000AndBalance() {
        State.User n = node("13800000402", "OTC", "150000");
        State.User c = JiedianClientTest.client(n, "13911110402", "郑六", "0");
        JSONObject o = PersonalServicesRoutes.openOrder(server.state, c, n, "1", new BigDecimal(150000), BigDecimal.ONE);
        o.put("state", "2");
        VKHCSActivity cs = open(VKHCSActivity.class);
        waitFor(() -> "$1500.00".equals(text(cs, R.id.otc_balance)));
        RecyclerView clients = cs.findViewById(R.id.recyclerView);
        waitFor(() -> clients.getAdapter().getItemCount() == 1);
        JiedianClientTest.row(clients, 0).findViewById(R.id.root).performClick();
        VCsDetailActivity one = open(VCsDetailActivity.class, next(cs));
        waitFor(() -> "$1500.00".equals(text(one, R.id.amounts)));
        click(cs, R.id.tx);
        VZCTransActivity t = open(VZCTransActivity.class, next(cs));
        waitFor(() -> ReflectionHelpers.getField(t, "csyue") != null);
        type(t, R.id.edt_num, "999");
        click(t, R.id.btn);
        assertEquals(t.getString(R.string.otc_trans_tip5), ShadowToast.getTextOfLatestToast());
        type(t, R.id.edt_num, "1600");
        click(t, R.id.btn);
        assertEquals(t.getString(R.string.currency_balance_toast), ShadowToast.getTextOfLatestToast());
        type(t, R.id.edt_num, "1000");
        click(t, R.id.btn);
        JiedianAdOrderTest.confirmPopup();
        assertEquals(VJieDSuccessActivity.class.getName(), next(t).getComponent().getClassName());
        assertEquals(0, new BigDecimal(1000).compareTo(n.balances.get("USDC")));

        VTxRecordActivity r = open(VTxRecordActivity.class);
        waitFor(() -> "$1000.00".equals(text(r, R.id.amounts)));
        assertEquals("1", text(r, R.id.numbers));
    }

    @Test
    public void missionRewardForTenClientsAndTheirNetAssets() {
        State.User n = node("13800000403");
        // ten clients reach the first mission (100), their $100 (40 USDC and 0.002 BTC) the third (1000), no invited node the second
        for (int i = 0; i < 10; i++) JiedianClientTest.client(n, "139111105" + (10 + i), "客户" + i, i == 0 ? "40" : "0");
        server.state.usersByPhone.get("139111105" + 10).balances.put("BTC", new BigDecimal("0.002"));
        VMissionRecordActivity m = open(VMissionRecordActivity.class);
        waitFor(() -> text(m, R.id.num).equals("奖励 1100.00UMI"));
    }

    @Test
    public void orderBookShowsActiveAds() {
        State.User n = node("13800000405");
        JSONObject ad = new JSONObject();
        ad.put("id", "pk1");
        ad.put("business", "2");
        ad.put("unumber", "300");
        ad.put("unitprice", "7.13");
        ad.put("upper_lower", "1");
        ad.put("reserve", "CNY");
        n.extra.put("jd.ads", new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        VPKDataActivity p = open(VPKDataActivity.class);
        waitFor(() -> text(p, R.id.rate).equals("1.00 USD = 7.20 CNY"));
        RecyclerView sell = p.findViewById(R.id.list1);
        List<PanKouDataBean> rows = ((BaseQuickAdapter<PanKouDataBean, ?>) sell.getAdapter()).getData();
        assertTrue(rows.stream().anyMatch(b -> "7.13".equals(b.getUnitprice()) && "300".equals(b.getBoughtSum())));
    }

    @Test
    public void leavingNeedsEmptyTradeBalanceThenIsReviewed() {
        State.User n = node("13800000404", "OTC", "10");
        VUnRegActivity a = open(VUnRegActivity.class);
        waitFor(() -> text(a, R.id.tv_3).equals("未完成"));
        click(a, R.id.un_reg);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        n.balances.remove("OTC");
        VUnRegActivity b = open(VUnRegActivity.class);
        waitFor(() -> b.findViewById(R.id.un_reg).hasOnClickListeners());   // wired once all three are done
        click(b, R.id.un_reg);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Intent done = next(b);
        assertEquals("unreg", done.getStringExtra("tag"));
        assertEquals(VJieDSuccessActivity.class.getName(), done.getComponent().getClassName());

        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        waitFor(() -> "2".equals(AuthPreferences.getZss()));
        click(home, R.id.market);
        VJieDShenheActivity s = open(VJieDShenheActivity.class, next(home));
        waitFor(() -> text(s, R.id.num).contains("5000"));
    }
}
