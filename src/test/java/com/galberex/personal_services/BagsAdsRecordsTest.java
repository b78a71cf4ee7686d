package com.galberex.personal_services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.galberex.AppTestBase;
import com.galberex.R;
import com.galberex.mvp.module.personal.creditbook.VBuyLukybagDetailActivity;
import com.galberex.mvp.module.personal.invite.newversion.VInviteActivity;
import com.galberex.mvp.module.personal.invite.newversion.VNewLuckyBagActivity;
import com.galberex.mvp.module.personal.market_maker.VSoldOutTradeActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.BuyAndSellRecordActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.Buy_And_SellActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.Buy_SellDetailActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.PublishBuy_SellActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.TradeRecordActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.TradeRecordDetailActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VMarketMakerActivity;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class BagsAdsRecordsTest extends AppTestBase {
    /** The clock of the buttons' one-second throttle, moved on by click() instead of waiting. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void throttleClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private void click(View v) {
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        v.performClick();
    }

    private static State.User maker(String phone) {
        State.User u = signIn(phone, "Pass1234");
        u.balances.put("BOND", new BigDecimal(1000));
        return u;
    }

    @Test
    public void aLuckyBagOpensIntoTheUmiBalance() {
        State.User u = signIn("86-13900000030", "Pass1234");
        VInviteActivity hub = Robolectric.buildActivity(VInviteActivity.class).setup().get();
        hub.findViewById(R.id.luck_bag).performClick();
        VNewLuckyBagActivity bags = follow(hub, VNewLuckyBagActivity.class);
        ViewPager pager = bags.findViewById(R.id.view_Pager);
        waitFor(() -> pager.getChildCount() == 1);
        pager.getChildAt(0).findViewById(R.id.again_btn).performClick();
        waitFor(() -> u.balances.containsKey("UMI"));
        assertEquals(0, new BigDecimal(10).compareTo(u.balances.get("UMI")));

        String id = ((JSONObject) ((List<?>) u.extra.get("wallet_home.bags")).get(0)).getString("id");
        VBuyLukybagDetailActivity detail = Robolectric.buildActivity(VBuyLukybagDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        TextView state = detail.findViewById(R.id.status_textview);
        waitFor(() -> detail.getString(R.string.unpacked).contentEquals(state.getText()));
    }

    @Test
    public void aBuyAdIsPublishedOnlyAtTheRateLessFourPercent() {
        State.User u = maker("86-13900000031");
        u.extra.put("collections", new java.util.ArrayList<>(java.util.Arrays.asList(new JSONObject().fluentPut("collectionType", "1"), new JSONObject().fluentPut("collectionType", "2"))));
        Intent in = new Intent().putExtra("tag", "买入").putExtra("OTCassets", "0");
        Buy_And_SellActivity board = Robolectric.buildActivity(Buy_And_SellActivity.class, in).setup().get();
        board.findViewById(R.id.publish).performClick();
        PublishBuy_SellActivity publish = follow(board, PublishBuy_SellActivity.class);
        waitFor(() -> ((TextView) publish.findViewById(R.id.l_rate)).length() > 0);
        ((EditText) publish.findViewById(R.id.num_edt)).setText(".");
        ((EditText) publish.findViewById(R.id.price_edt)).setText("7.0");
        click(publish.findViewById(R.id.next_step_llayout));
        assertEquals(publish.getString(R.string.qsrsl), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.num_edt)).setText("200");
        ((EditText) publish.findViewById(R.id.price_edt)).setText("6.9");
        click(publish.findViewById(R.id.next_step_llayout));
        assertEquals(publish.getString(R.string.fbmrggdjbngd), ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.price_edt)).setText("7.0");
        click(publish.findViewById(R.id.next_step_llayout));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.queren_llayout));
        waitFor(publish::isFinishing);
        @SuppressWarnings("unchecked")
        List<JSONObject> ads = (List<JSONObject>) u.extra.get("jd.ads");
        assertEquals("1", ads.get(0).getString("business"));
        assertEquals("7.0", ads.get(0).getString("unitprice"));
        assertEquals("1,2", ads.get(0).getString("reservez"));   // paid into the maker's collection accounts
    }

    private static JSONObject ad(String id, String unumber, String upperLower) {
        return new JSONObject().fluentPut("id", id).fluentPut("business", "1").fluentPut("unumber", unumber).fluentPut("unitprice", "7").fluentPut("upper_lower", upperLower);
    }

    @Test
    public void eachDeleteTakesTheDelistedAdItsRowShows() {
        State.User m = maker("86-13900000036");
        List<JSONObject> ads = new java.util.ArrayList<>(java.util.Arrays.asList(ad("A1", "100", "0"), ad("A2", "50", "0")));
        m.extra.put("jd.ads", ads);
        Buy_And_SellActivity board = Robolectric.buildActivity(Buy_And_SellActivity.class, new Intent().putExtra("tag", "买入")).setup().get();
        RecyclerView lower = board.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);   // the delisted tab
        waitFor(() -> lower.getAdapter().getItemCount() == 2);
        clickRow(lower, 0, R.id.tv_delete);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.queren_llayout).performClick();
        assertEquals("删除买入广告", next(board).getStringExtra("desc"));
        waitFor(() -> ads.size() == 1 && lower.getAdapter().getItemCount() == 1);

        clickRow(lower, 0, R.id.tv_delete);   // the row now shows A2
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.queren_llayout).performClick();
        waitFor(ads::isEmpty);
    }

    @Test
    public void anAdTakenDownAfterATapBeforeItsDetail() {
        State.User m = maker("86-13900000037");
        JSONObject a = ad("A3", "100", "1");
        m.extra.put("jd.ads", new java.util.ArrayList<>(java.util.Collections.singletonList(a)));
        Intent in = new Intent().putExtra("id", "A3").putExtra("orderid", "OTC3").putExtra("tag1", "买入").putExtra("tag2", "up");
        Buy_SellDetailActivity detail;
        synchronized (server.state) {   // the server answers the ad's detail after the tap
            detail = Robolectric.buildActivity(Buy_SellDetailActivity.class, in).setup().get();
            click(detail.findViewById(R.id.next_step_llayout));
        }
        waitFor(() -> ((TextView) detail.findViewById(R.id.unumber)).length() > 0);
        click(detail.findViewById(R.id.next_step_llayout));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView().findViewById(R.id.queren_llayout));
        waitFor(detail::isFinishing);
        assertEquals("0", a.getString("upper_lower"));
        assertEquals(false, confirm.isShowing());
    }

    @Test
    public void anAdsDetailListsItsOrders() {
        State.User buyer = signIn("86-13900000034", "Pass1234");
        State.User m = maker("86-13900000035");
        m.balances.put("OTC", new BigDecimal(200));
        JSONObject ad = new JSONObject().fluentPut("id", "A1").fluentPut("business", "2").fluentPut("unumber", "200").fluentPut("unitprice", "7.2");
        m.extra.put("jd.ads", new java.util.ArrayList<>(java.util.Collections.singletonList(ad.fluentPut("upper_lower", "1"))));
        PersonalServicesRoutes.openOrder(server.state, buyer, m, "1", new BigDecimal(150), new BigDecimal("7.2")).fluentPut("ad_id", "A1").put("state", "2");
        PersonalServicesRoutes.openOrder(server.state, buyer, m, "1", new BigDecimal(20), new BigDecimal("7.2")).put("ad_id", "A1");
        signIn("86-13900000035", "Pass1234");
        Intent in = new Intent().putExtra("id", "A1").putExtra("tag1", "卖出").putExtra("tag2", "up");
        Buy_SellDetailActivity detail = Robolectric.buildActivity(Buy_SellDetailActivity.class, in).setup().get();
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals("待放行", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.state_tv)).getText().toString());
        assertEquals("成功", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.state_tv)).getText().toString());
        assertEquals(false, detail.findViewById(R.id.next_step_llayout).isEnabled());   // an open order keeps the ad up
    }

    @Test
    public void aDoneOrderIsListedWithItsDetail() {
        State.User seller = signIn("86-13900000032", "Pass1234");
        seller.balances.put("USDC", new BigDecimal(100));
        State.User m = maker("86-13900000033");
        PersonalServicesRoutes.openOrder(server.state, seller, m, "2", new BigDecimal("40"), new BigDecimal("7")).put("state", "2");
        signIn("86-13900000033", "Pass1234");
        VMarketMakerActivity board = Robolectric.buildActivity(VMarketMakerActivity.class).setup().get();
        click(board.findViewById(R.id.bankband_imagbtn));
        TradeRecordActivity records = follow(board, TradeRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.out_layout).performClick();
        TradeRecordDetailActivity detail = follow(records, TradeRecordDetailActivity.class);
        TextView paid = detail.findViewById(R.id.payment_account_tv);
        waitFor(() -> paid.length() > 0);
        assertEquals("280.00 CNY", paid.getText().toString());
    }

    @Test
    public void theBuyTagListsTheMakersDoneBuysAndTheSellTagItsSells() {
        State.User user = signIn("86-13900000036", "Pass1234");
        user.balances.put("USDC", new BigDecimal(100));
        State.User m = maker("86-13900000037");
        m.balances.put("OTC", new BigDecimal(100));
        PersonalServicesRoutes.openOrder(server.state, user, m, "2", new BigDecimal("40"), new BigDecimal("7")).put("state", "2");
        PersonalServicesRoutes.openOrder(server.state, user, m, "1", new BigDecimal("10"), new BigDecimal("7")).put("state", "2");
        signIn("86-13900000037", "Pass1234");
        for (String[] tagAndNumber : new String[][]{{"买入", "40"}, {"卖出", "10"}}) {
            Intent in = new Intent().putExtra("tag", tagAndNumber[0]).putExtra("OTCassets", "100");
            Buy_And_SellActivity board = Robolectric.buildActivity(Buy_And_SellActivity.class, in).setup().get();
            click(board.findViewById(R.id.record));
            BuyAndSellRecordActivity records = follow(board, BuyAndSellRecordActivity.class);
            RecyclerView rv = records.findViewById(R.id.recyclerView);
            waitFor(() -> rv.getAdapter().getItemCount() == 1);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            String row = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unumber)).getText().toString();
            assertEquals(tagAndNumber[0], true, row.endsWith(" " + tagAndNumber[1] + "USDs"));
        }
    }

    @Test
    public void theOlderRecordsPageShowsEachRecord() {
        maker("86-13900000038");
        VSoldOutTradeActivity page = Robolectric.buildActivity(VSoldOutTradeActivity.class).setup().get();
        JSONObject record = new JSONObject().fluentPut("id", "9").fluentPut("trade_type", "2").fluentPut("unumber", "40")
                .fluentPut("money", "280").fluentPut("create_time", "2024-01-02 10:00:00");
        JSONObject list = new JSONObject().fluentPut("list", java.util.Collections.singletonList(record));
        page.calBackBuySoldRecord(0, new JSONObject().fluentPut("data", new JSONObject().fluentPut("pageHelper", list)), "");
        RecyclerView rv = page.findViewById(R.id.soldout_recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("买入 40 USDs", ((TextView) row.findViewById(R.id.sold_buy_tv)).getText().toString());
        assertEquals("¥ 280", ((TextView) row.findViewById(R.id.jine_money_tv)).getText().toString());
    }
}
