package com.galberex.personal_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.AppTestBase;
import com.galberex.R;
import com.galberex.mvp.module.personal.VPerFragment;
import com.galberex.mvp.module.personal.creditbook.VCreditBookActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditBookDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditNoProgressDetailActivity;
import com.galberex.mvp.module.personal.dingqi_touzi.VDoubleBuyActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.MarketPayActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VMarketMakerActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VMarketManagerActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VUsdcTransferActivity;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

public class MarketAndBookTest extends AppTestBase {

    private static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    private static State.User user(String phone, String usdc) {
        State.User u = signIn(phone, "Pass1234");
        u.extra.put("uname", "umi" + phone);
        u.balances.put("USDC", new BigDecimal(usdc));
        return signIn(phone, "Pass1234");
    }

    @Test
    public void creditBookListsTheMonthAndOpensOneRecord() {
        State.User u = user("86-13900000001", "0");
        PersonalServicesRoutes.entry(u, "1", "USDs", new BigDecimal("50"));
        PersonalServicesRoutes.entry(u, "2", "USDs", new BigDecimal("20"));
        VCreditBookActivity book = open(VCreditBookActivity.class);
        RecyclerView list = book.findViewById(R.id.recyclerView_book);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("50.00", text(book, R.id.month_income_tv));
        assertEquals("20.00", text(book, R.id.month_pay_tv));

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        VCreditBookDetailActivity detail = open(VCreditBookDetailActivity.class, started(book, VCreditBookDetailActivity.class));
        assertEquals("-$20.00", text(detail, R.id.book_money_tv));
    }

    @Test
    public void creditBookBoldsTheTappedMonthAndEndsThePullOnAnEmptyMonth() {
        user("86-13900000008", "0");
        VCreditBookActivity book = open(VCreditBookActivity.class);
        click(book, R.id.ly2);
        assertEquals(Typeface.BOLD, ((TextView) book.findViewById(R.id.tv2)).getTypeface().getStyle());
        SmartRefreshLayout pull = book.findViewById(R.id.mRefreshLayout);
        pull.autoRefresh();
        settle(3000);
        assertEquals(RefreshState.None, pull.getState());
        assertEquals(View.VISIBLE, book.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void receivedTransferDetailNamesTheSender() {
        State.User from = user("86-13900000009", "0");
        from.nickname = "Sender";
        State.User me = user("86-13900000010", "0");
        JSONObject rec = new JSONObject();
        rec.put("id", "T1");
        rec.put("trade_type", 7);
        rec.put("asset_name", "USD");
        rec.put("trade_amount", "5.00");
        rec.put("sender_info", from.uid);
        rec.put("receiver_info", me.uid);
        rec.put("trade_status", 1);
        @SuppressWarnings("unchecked")
        List<JSONObject> transfers = (List<JSONObject>) me.extra.computeIfAbsent("wallet_home.transfers", k -> new java.util.ArrayList<JSONObject>());
        transfers.add(rec);
        VCreditNoProgressDetailActivity detail = open(VCreditNoProgressDetailActivity.class, "id", "T1");
        waitFor(() -> text(detail, R.id.order_comefrom).endsWith("Sender"));
    }

    @Test
    public void depositMakesAMarketMakerOnlyWithEnoughBalance() {
        State.User poor = user("86-13900000002", "999");
        VMarketManagerActivity apply = manager();
        apply.findViewById(R.id.tjbzj).performClick();
        confirm();
        assertEquals(apply.getString(R.string.currency_balance_toast), ShadowToast.getTextOfLatestToast());

        State.User rich = user("86-13900000003", "1500");
        apply = manager();
        apply.findViewById(R.id.tjbzj).performClick();
        confirm();
        VMarketManagerActivity a = apply;
        waitFor(() -> shadowOf(a).getNextStartedActivity() != null || a.isFinishing());
        assertEquals(new BigDecimal("500"), rich.balances.get("USDC"));
        assertEquals(new BigDecimal("999"), poor.balances.get("USDC"));
    }

    /** The deposit screen once its balance has arrived (a tap before it only asks to wait). */
    private static VMarketManagerActivity manager() {
        VMarketManagerActivity a = open(VMarketManagerActivity.class);
        waitFor(() -> ReflectionHelpers.getField(a, "holdondata") != null);
        return a;
    }

    private static void confirm() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        p.getContentView().findViewById(R.id.queren_llayout).performClick();
    }

    @Test
    public void usdsMoveToTheTradeBalanceWithinTheAssetBalance() {
        State.User u = user("86-13900000004", "1500");
        u.balances.put("BOND", new BigDecimal(1000));
        Intent in = new Intent().putExtra("conversion", "0").putExtra("balance_assets", "1500");
        VUsdcTransferActivity move = open(VUsdcTransferActivity.class, in);
        ((EditText) move.findViewById(R.id.transfer_money_edt)).setText(".");
        move.findViewById(R.id.ensure_transfer_llayout).performClick();
        assertEquals(move.getString(R.string.tip9), ShadowToast.getTextOfLatestToast());

        settle(1100);
        ((EditText) move.findViewById(R.id.transfer_money_edt)).setText("2000");
        move.findViewById(R.id.ensure_transfer_llayout).performClick();
        assertEquals(move.getString(R.string.tip29), ShadowToast.getTextOfLatestToast());

        settle(1100);
        ((EditText) move.findViewById(R.id.transfer_money_edt)).setText("600");
        move.findViewById(R.id.ensure_transfer_llayout).performClick();
        waitFor(() -> shadowOf(move).getNextStartedActivity() != null);
        assertEquals(new BigDecimal("900"), u.balances.get("USDC"));
        assertEquals(new BigDecimal("600"), u.balances.get("OTC"));
    }

    @Test
    public void makerPaysAPendingOrderAndGetsTheUsds() {
        State.User seller = user("86-13900000005", "100");
        State.User maker = user("86-13900000006", "0");
        maker.balances.put("BOND", new BigDecimal(1000));
        JSONObject order = PersonalServicesRoutes.openOrder(server.state, seller, maker, "2", new BigDecimal("40"), new BigDecimal("7"));
        order.put("pay_type", "2");   // the seller's Alipay account is the payee
        JSONObject bank = new JSONObject().fluentPut("collectionType", "0").fluentPut("userAccount", "6222000011112222");
        JSONObject alipay = new JSONObject().fluentPut("collectionType", "2").fluentPut("userAccount", "seller@alipay");
        seller.extra.put("collections", new java.util.ArrayList<>(java.util.Arrays.asList(bank, alipay)));

        VMarketMakerActivity board = open(VMarketMakerActivity.class);
        waitFor(() -> ((RecyclerView) board.findViewById(R.id.trade_recyclerView)).getAdapter().getItemCount() == 1);

        Intent pay = new Intent().putExtra("id", order.getString("id")).putExtra("type", "2").putExtra("state", "0");
        MarketPayActivity screen = open(MarketPayActivity.class, pay);
        waitFor(() -> ReflectionHelpers.getField(screen, "str_num") != null);   // the order's detail
        assertEquals("seller@alipay", text(screen, R.id.cardnum));
        screen.findViewById(R.id.next_step_llayout).performClick();
        waitFor(() -> "2".equals(order.getString("state")));
        assertEquals(new BigDecimal("40"), maker.balances.get("OTC"));
        assertEquals(new BigDecimal("60"), seller.balances.get("USDC"));
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null);
    }

    @Test
    public void makerReleasesAPaidSellEvenAfterATapBeforeItsDetail() {
        State.User buyer = user("86-13900000010", "0");
        State.User maker = user("86-13900000011", "0");
        maker.balances.put("BOND", new BigDecimal(1000));
        maker.balances.put("OTC", new BigDecimal(30));
        JSONObject order = PersonalServicesRoutes.openOrder(server.state, buyer, maker, "1", new BigDecimal("30"), new BigDecimal("7"));
        order.put("state", "1");   // the buyer's 我已付款

        Intent release = new Intent().putExtra("id", order.getString("id")).putExtra("type", "1").putExtra("state", "0");
        MarketPayActivity screen;
        synchronized (server.state) {   // the server answers the order's detail after the tap
            screen = open(MarketPayActivity.class, release);
            screen.findViewById(R.id.next_step_llayout).performClick();
        }
        waitFor(() -> ReflectionHelpers.getField(screen, "str_price") != null);
        settle(1100);
        screen.findViewById(R.id.next_step_llayout).performClick();
        confirm();
        waitFor(() -> "2".equals(order.getString("state")));
        assertEquals(new BigDecimal("30"), buyer.balances.get("USDC"));
    }

    @Test
    public void theMeTabCountsTheOrdersWaitingForTheMaker() {
        State.User seller = user("86-13900000008", "100");
        State.User maker = user("86-13900000009", "0");
        maker.balances.put("BOND", new BigDecimal(1000));
        maker.balances.put("OTC", new BigDecimal(10));
        PersonalServicesRoutes.openOrder(server.state, seller, maker, "2", new BigDecimal("40"), new BigDecimal("7"));
        JSONObject sell = PersonalServicesRoutes.openOrder(server.state, seller, maker, "1", new BigDecimal("10"), new BigDecimal("7"));
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VPerFragment()).commitNow();
        waitFor(() -> "1".equals(text(home, R.id.market_maker_ordernum)));   // the sell waits for the buyer's payment

        sell.put("state", "1");   // the buyer's 我已付款
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        again.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VPerFragment()).commitNow();
        waitFor(() -> "2".equals(text(again, R.id.market_maker_ordernum)));
    }

    @Test
    public void aScheduledPlanIsSwitchedAndDeleted() {
        State.User u = user("86-13900000007", "0");
        @SuppressWarnings("unchecked")
        List<JSONObject> plans = (List<JSONObject>) u.extra.computeIfAbsent("personal.plans", k -> new java.util.ArrayList<JSONObject>());
        JSONObject plan = new JSONObject();
        plan.put("id", "p1");
        plan.put("type", 0);
        plan.put("state", 0);
        plan.put("money", "100");
        plan.put("timing", 1);
        plans.add(plan);
        VDoubleBuyActivity list = open(VDoubleBuyActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView_slide);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_mark).performClick();
        waitFor(() -> plan.getIntValue("state") == 1);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        waitFor(plans::isEmpty);
    }
}
