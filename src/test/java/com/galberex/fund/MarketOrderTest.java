package com.galberex.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.module.caifu.VBuyintoEthActivity;
import com.galberex.mvp.module.caifu.fragment.EncryptedCurrencyFragment;
import com.galberex.mvp.module.caifu.newVersion.VBuySoldSuccessActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaBuyMenuActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaBuyStep1Activity;
import com.galberex.mvp.module.caifu.newVersion.VGuaBuyStep2Activity;
import com.galberex.mvp.module.caifu.newVersion.VGuaBuy_ListActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaListDetailActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaSoldMenuActivity;
import com.galberex.mvp.module.caifu.newVersion.VGuaSoldStep1Activity;
import com.galberex.mvp.module.caifu.newVersion.VGuaSoldStep2Activity;
import com.galberex.mvp.module.caifu.newVersion.VGuaSold_ListActivity;
import com.galberex.mvp.module.caifu.newVersion.VSingleAssetActivity;
import com.galberex.mvp.module.caifu.newVersion.TradeRestrictActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditPushDetailActivity;
import com.galberex.server.State;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/** The market list, a coin's detail, limit buy and sell orders, cancelling them. */
public class MarketOrderTest extends FundTestBase {

    private static EncryptedCurrencyFragment market(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof EncryptedCurrencyFragment) return (EncryptedCurrencyFragment) f;
            EncryptedCurrencyFragment inner = f.isAdded() ? market(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void marketTabListsCoinsAndARowOpensItsDetail() {
        user("13700000001", "BTC", "0.5");
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle(100);
        EncryptedCurrencyFragment market = market(home.getSupportFragmentManager());
        RecyclerView rows = market.getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        clickRow(rows, 2, R.id.rl_out);
        Intent detail = next(home);
        assertEquals(VSingleAssetActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("BTC", detail.getStringExtra("currencyName"));

        VSingleAssetActivity a = open(VSingleAssetActivity.class, detail);
        waitFor(() -> text(a, R.id.zhangdie).contains("今日"));
        waitFor(() -> text(a, R.id.num).contains("0.5"));
        assertTrue(a.findViewById(R.id.buyinto_btc_btn).isEnabled());
        // the week curve has no one-hour change
        GridView periods = a.findViewById(R.id.recyclerView_anniu);
        periods.getAdapter().getView(1, null, periods).findViewById(R.id.time_out_rellayout).performClick();
        waitFor(() -> a.findViewById(R.id.hour_data).getVisibility() == View.GONE);
        click(a, R.id.buyinto_btc_btn);
        assertEquals(VBuyintoEthActivity.class.getName(), next(a).getComponent().getClassName());
    }

    private static VGuaBuyStep2Activity buyStep2(String price) {
        VGuaBuyMenuActivity menu = open(VGuaBuyMenuActivity.class, "currencyName", "BTC", "currencyType", "1");
        click(menu, R.id.ly2);
        VGuaBuyStep1Activity step1 = follow(menu, VGuaBuyStep1Activity.class);
        waitFor(() -> ReflectionHelpers.getField(step1, "currency_price") != null);
        type(step1, R.id.edt_keyboard, "0."); // no price above zero
        click(step1, R.id.ensure_sendbtn_relayout);
        assertEquals(step1.getString(R.string.qsrgdjg), ShadowToast.getTextOfLatestToast());
        settle(1100);
        type(step1, R.id.edt_keyboard, price);
        click(step1, R.id.ensure_sendbtn_relayout);
        VGuaBuyStep2Activity step2 = follow(step1, VGuaBuyStep2Activity.class);
        waitFor(() -> ReflectionHelpers.getField(step2, "usd_balc") != null);
        return step2;
    }

    @Test
    public void limitBuyFreezesUsdcUntilTheOrderIsCancelled() {
        State.User u = user("13700000002", "USDC", "500");
        VGuaBuyStep2Activity step2 = buyStep2("29000");
        type(step2, R.id.edt_keyboard, "290");
        click(step2, R.id.ensure_sendbtn_relayout);
        clickField(step2, "queren_llayout");
        later(1600);
        Intent done = next(step2);
        assertEquals(VBuySoldSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("210", balance(u, "USDC"));

        // the order waits below the market price; cancelling it gives the USDC back
        VGuaBuy_ListActivity list = open(VGuaBuy_ListActivity.class, "currencyName", "BTC");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0, 0);
        VGuaListDetailActivity detail = follow(list, VGuaListDetailActivity.class);
        assertEquals(detail.getString(R.string.ddcj), text(detail, R.id.state));
        click(detail, R.id.cancel);
        clickField(detail, "queren_llayout");
        assertEquals(VBuySoldSuccessActivity.class.getName(), next(detail).getComponent().getClassName());
        assertEquals("500", balance(u, "USDC"));
        // a second cancel of the same order is refused
        VGuaListDetailActivity again = open(VGuaListDetailActivity.class, detail.getIntent());
        click(again, R.id.cancel);
        clickField(again, "queren_llayout");
        waitFor(() -> "挂单已成交或已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500", balance(u, "USDC"));
    }

    @Test
    public void limitBuyAtOrAboveTheMarketFillsAtOnce() {
        State.User u = user("13700000003", "USDC", "500");
        VGuaBuyStep2Activity step2 = buyStep2("30000");
        type(step2, R.id.edt_keyboard, "300.99");
        click(step2, R.id.ensure_sendbtn_relayout);
        clickField(step2, "queren_llayout");
        later(1600);
        next(step2);
        VGuaBuy_ListActivity list = open(VGuaBuy_ListActivity.class, "currencyName", "BTC");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("0.01", balance(u, "BTC"));
        assertEquals("199.01", balance(u, "USDC"));
        // the fill's push message opens the order's detail
        @SuppressWarnings("unchecked")
        JSONObject push = ((List<JSONObject>) u.extra.get("wallet_home.notices")).get(0);
        assertEquals("22", push.getString("send_type"));
        VCreditPushDetailActivity detail = open(VCreditPushDetailActivity.class, "id", push.getString("type_id"));
        waitFor(() -> text(detail, R.id.detail_title_tv).endsWith("BTC"));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.chuli_mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void limitBuyChecksTheAmount() {
        user("13700000004", "USDC", "100");
        VGuaBuyStep2Activity step2 = buyStep2("29000");
        click(step2, R.id.ensure_sendbtn_relayout);
        assertEquals(step2.getString(R.string.tip1), ShadowToast.getTextOfLatestToast());
        type(step2, R.id.edt_keyboard, "0.5");
        settle(1100);
        click(step2, R.id.ensure_sendbtn_relayout);
        assertEquals(step2.getString(R.string.tip2), ShadowToast.getTextOfLatestToast());
        type(step2, R.id.edt_keyboard, "100.01");
        settle(1100);
        click(step2, R.id.ensure_sendbtn_relayout);
        assertEquals(step2.getString(R.string.tip28), ShadowToast.getTextOfLatestToast());
    }

    private static VGuaSoldStep1Activity sellStep1(int menuItem) {
        VGuaSoldMenuActivity menu = open(VGuaSoldMenuActivity.class, "currencyName", "BTC");
        click(menu, menuItem);
        VGuaSoldStep1Activity step1 = follow(menu, VGuaSoldStep1Activity.class);
        waitFor(() -> ReflectionHelpers.getField(step1, "currency_price") != null);
        return step1;
    }

    @Test
    public void takeProfitOrderHoldsTheCoinsAndIsListed() {
        State.User u = user("13700000005", "BTC", "0.05");
        VGuaSoldStep1Activity step1 = sellStep1(R.id.ly2);
        type(step1, R.id.edt_keyboard, "31000");
        click(step1, R.id.ensure_sendbtn_relayout);
        VGuaSoldStep2Activity step2 = follow(step1, VGuaSoldStep2Activity.class);
        waitFor(() -> ReflectionHelpers.getField(step2, "usd_balc") != null);
        type(step2, R.id.edt_keyboard, "0.01");
        click(step2, R.id.ensure_sendbtn_relayout);
        clickField(step2, "queren_llayout");
        later(1600);
        assertEquals(VBuySoldSuccessActivity.class.getName(), next(step2).getComponent().getClassName());
        assertEquals("0.04", balance(u, "BTC"));

        VGuaSold_ListActivity list = open(VGuaSold_ListActivity.class, "currencyName", "BTC");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0, 0);
        VGuaListDetailActivity detail = follow(list, VGuaListDetailActivity.class);
        assertEquals(detail.getString(R.string.gdzy), text(detail, R.id.type));
        click(detail, R.id.cancel);
        clickField(detail, "queren_llayout");
        next(detail);
        assertEquals("0.05", balance(u, "BTC"));
    }

    @Test
    public void stopLossMustBeBelowThePrice() {
        user("13700000006", "BTC", "0.05");
        VGuaSoldStep1Activity step1 = sellStep1(R.id.ly3);
        type(step1, R.id.edt_keyboard, "31000");
        click(step1, R.id.ensure_sendbtn_relayout);
        assertEquals("设置止损价格必须低于当前价格", ShadowToast.getTextOfLatestToast());
        assertFalse(step1.isFinishing());
    }

    @Test
    public void aBigTradeBeforeTheIdentityCheckOpensTheRestrictionNotice() {
        State.User u = user("13700000007", "USDC", "6000");
        HomePageActivity home = open(HomePageActivity.class);
        VBuyintoEthActivity buy = open(VBuyintoEthActivity.class, "currencyName", "BTC", "currencyType", "3");
        waitFor(() -> ReflectionHelpers.getField(buy, "currency_price") != null && ReflectionHelpers.getField(buy, "usd_balc") != null);
        type(buy, R.id.edt_keyboard, "5500");
        click(buy, R.id.ensure_sendbtn_relayout);
        clickField(buy, "queren_llayout");
        later(1600);
        TradeRestrictActivity notice = follow(home, TradeRestrictActivity.class);
        assertEquals("6000", balance(u, "USDC"));
        click(notice, R.id.back);
        assertTrue(notice.isFinishing());
    }
}
