package com.galberex.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.adapter.HoldHistoryAdapter;
import com.galberex.mvp.module.caifu.dingtou.MyDingtouActivity;
import com.galberex.mvp.module.caifu.dingtou.edit.EditOtherActivity;
import com.galberex.mvp.module.caifu.dingtou.hold.HoldDingtouActivity;
import com.galberex.mvp.module.caifu.fund.FundInfosActivity;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.actionsuccess.SellSuccessActivity;
import com.galberex.mvp.module.caifu.fund.bil.BillDetailActivity;
import com.galberex.mvp.module.caifu.fund.buy_sell.BuyFundActivity;
import com.galberex.mvp.module.caifu.fund.buy_sell.SellFundActivity;
import com.galberex.mvp.module.caifu.fund.hold.HoldFundActivity;
import com.galberex.mvp.module.caifu.fund.hold.VFundSoldTypeActivity;
import com.galberex.mvp.module.fund_new.VDtFundEnsureActivity;
import com.galberex.mvp.module.fund_new.VFundBuyMenuActivity;
import com.galberex.mvp.module.fund_new.VFundConfigActivity;
import com.galberex.mvp.module.fund_new.VFundDetailActivity;
import com.galberex.mvp.module.fund_new.VStartDtActivity;
import com.galberex.mvp.module.fund_new.VStartDtNextActivity;
import com.galberex.mvp.module.fund_new.VTradeRuleActivity;
import com.galberex.mvp.module.fund_new.VZZDTActivity;
import com.galberex.mvp.module.new_fund.VDQDEActivity;
import com.galberex.mvp.module.new_fund.VJZPJActivity;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.mvp.module.zichan.fundindex.FundIndexActivity;
import com.galberex.mvp.module.fund_new.fragment.VTimeSelectFragment;
import com.galberex.server.State;
import com.galberex.widget.passwordedit.PayPasswordView;
import com.galberex.widget.twowheel.TwoSelectorWheel;
import com.galberex.widget.wheel.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Fund list, detail, buying, auto-invest, holding and redemption, the bill. */
public class FundTest extends FundTestBase {

    /** The fund detail screen, opened from the fund list of a category as the wealth tab does. */
    private static VFundDetailActivity detail(String category, int row) {
        FundInfosActivity list = open(FundInfosActivity.class, "fund_type", category);
        RecyclerView rows = list.findViewById(R.id.rv_dt_xinren);
        waitFor(() -> rows.getAdapter().getItemCount() > row);
        clickRow(rows, row, R.id.tv_fund_buy);
        VFundDetailActivity d = follow(list, VFundDetailActivity.class);
        waitFor(() -> !text(d, R.id.min_buy).isEmpty());
        return d;
    }

    private static BuyFundActivity buyScreen(VFundDetailActivity d) {
        click(d, R.id.buy);
        BuyFundActivity buy = follow(d, BuyFundActivity.class);
        waitFor(() -> ReflectionHelpers.getField(buy, "fundValue") != null && ReflectionHelpers.getField(buy, "balance") != null);
        return buy;
    }

    private static void buy(VFundDetailActivity d, String amount) {
        BuyFundActivity buy = buyScreen(d);
        type(buy, R.id.edt_keyboard, amount);
        click(buy, R.id.buy_btn);
        clickField(buy, "queren_llayout");
        later(1600);
        Intent done = next(buy);
        assertEquals(BuySuccessActivity.class.getName(), done.getComponent().getClassName());
    }

    @Test
    public void fundListDetailAndBuy() {
        State.User u = user("13600000001", "USDC", "500");
        VFundDetailActivity d = detail("YXZS", 0);
        waitFor(() -> "UPAY".equals(text(d, R.id.cur_name)));
        click(d, R.id.config_ly);
        VFundConfigActivity config = follow(d, VFundConfigActivity.class);
        assertTrue(config.findViewById(android.R.id.content) != null);
        click(d, R.id.rule_ly);
        follow(d, VTradeRuleActivity.class);

        buy(d, "100");
        assertEquals("400", balance(u, "USDC"));
        // the holding now shows on the detail screen
        VFundDetailActivity again = open(VFundDetailActivity.class, "id", "3");
        waitFor(() -> text(again, R.id.price).equals("$100.00") || text(again, R.id.price).equals("$99.99"));
    }

    @Test
    public void buyChecksMinimumAndBalance() {
        user("13600000002", "USDC", "60");
        BuyFundActivity buy = buyScreen(detail("YXZS", 0));
        type(buy, R.id.edt_keyboard, "20");
        click(buy, R.id.buy_btn);
        assertEquals(buy.getString(R.string.buy_fund_tip1) + "50", ShadowToast.getTextOfLatestToast());
        type(buy, R.id.edt_keyboard, "70");
        settle(1100);
        click(buy, R.id.buy_btn);
        assertEquals(buy.getString(R.string.tip28), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heldSharesAreRedeemedBeforeTheyMatureAndTheBillShowsIt() {
        State.User u = user("13600000003", "USDC", "500");
        VFundDetailActivity d = detail("YXZS", 0);
        buy(d, "200");
        click(d, R.id.cur_to);
        HoldFundActivity hold = follow(d, HoldFundActivity.class);
        waitFor(() -> !text(hold, R.id.tv_fund_hold_amount).isEmpty());
        RecyclerView history = hold.findViewById(R.id.rv_fund_detail);
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        // a row view that showed the green buy, rebound to a deposit, takes the plain colour
        HoldHistoryAdapter trades = (HoldHistoryAdapter) history.getAdapter();
        BaseViewHolder row = trades.createViewHolder(history, 0);
        trades.onBindViewHolder(row, 0);
        InnerBookBean deposit = new InnerBookBean();
        deposit.setTrade_type("1");
        deposit.setTrade_status("1");
        trades.addData(deposit);
        trades.onBindViewHolder(row, 1);
        assertEquals(0xFF4A4A4A, ((TextView) row.getView(R.id.tv_hold_amount)).getCurrentTextColor());

        click(hold, R.id.tv_fund_sell);
        VFundSoldTypeActivity kind = follow(hold, VFundSoldTypeActivity.class);
        click(kind, R.id.ly2);
        SellFundActivity sell = follow(kind, SellFundActivity.class);
        waitFor(() -> ReflectionHelpers.getField(sell, "can_sell_amount") != null && ReflectionHelpers.getField(sell, "fundValue") != null);
        click(sell, R.id.all);
        String shares = text(sell, R.id.edt_keyboard);
        click(sell, R.id.sold_ly);
        // the summary's amount received is the value less the 1% fee it shows
        assertEquals("≈$198.00", ((TextView) ReflectionHelpers.getField(sell, "money_tv")).getText().toString());
        clickField(sell, "shuhui_ly");
        later(1600);
        assertEquals(SellSuccessActivity.class.getName(), next(sell).getComponent().getClassName());
        assertTrue(Double.parseDouble(balance(u, "USDC")) > 490);

        // the bill of the redemption, opened from its notice (the newest of the buy and the redemption)
        VGalbeRexPushActivity notices = open(VGalbeRexPushActivity.class);
        RecyclerView rows = notices.findViewById(R.id.mRecyclerView_push);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0, R.id.outside_push_llayout);
        BillDetailActivity bill = follow(notices, BillDetailActivity.class);
        waitFor(() -> text(bill, R.id.detail_title_tv).startsWith("卖出"));
        assertTrue(text(bill, R.id.tv_ensure_count_value).startsWith(shares.substring(0, 3)));
    }

    @Test
    public void autoInvestPlanBuysItsFirstInstalment() {
        State.User u = user("13600000004", "USDC", "500");
        BuyFundActivity buy = buyScreen(detail("JJDT", 0));
        click(buy, R.id.menu);
        VFundBuyMenuActivity menu = follow(buy, VFundBuyMenuActivity.class);
        click(menu, R.id.ly1);
        VStartDtActivity start = follow(menu, VStartDtActivity.class);
        waitFor(() -> text(start, R.id.currency_balance_usds).contains("500"));
        type(start, R.id.edt_keyboard, "50");
        click(start, R.id.buy_btn);
        VStartDtNextActivity nextStep = follow(start, VStartDtNextActivity.class);
        click(nextStep, R.id.choose_ly);
        settle(200);
        VTimeSelectFragment wheels = ReflectionHelpers.getField(nextStep, "selectFragment");
        wheels.getView().findViewById(R.id.queren_llayout).performClick();
        VDtFundEnsureActivity ensure = follow(nextStep, VDtFundEnsureActivity.class);
        click(ensure, R.id.ensure);
        assertEquals(BuySuccessActivity.class.getName(), next(ensure).getComponent().getClassName());
        assertEquals("450", balance(u, "USDC"));
    }

    /** Starts a plan on the server as the auto-invest screens do (autoInvestPlanBuysItsFirstInstalment plays those screens). */
    private static void startPlan(State.User u) throws Exception {
        String token = null;
        for (java.util.Map.Entry<String, State.User> e : server.state.usersByToken.entrySet()) if (e.getValue() == u) token = e.getKey();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()
                + "account/fund/buy_fund_invest?type=1&buyMoney=20&investType=0&investPeriod=8&token=" + token).openConnection();
        c.setRequestMethod("POST");
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"status\":0"));
    }

    /** The held plan's screen, opened from the plan list of the fund index. */
    private static HoldDingtouActivity heldPlan() {
        FundIndexActivity index = open(FundIndexActivity.class);
        // the screen's own fields: its plan list's rows repeat these ids
        waitFor(() -> ((TextView) ReflectionHelpers.getField(index, "tvDtCount")).getText().toString().equals("1"));
        clickField(index, "llDt");
        MyDingtouActivity plans = follow(index, MyDingtouActivity.class);
        clickRow(plans.findViewById(R.id.rv_my_dingtou), 0, R.id.ll_item_my_dingtou);
        return follow(plans, HoldDingtouActivity.class);
    }

    /** Sends the edit: it goes once the pay password is checked. */
    private static void sendEdit(EditOtherActivity edit) {
        click(edit, R.id.tv_dt_edit);
        EditText box = ((PayPasswordView) ReflectionHelpers.getField(edit, "paypassword_view")).mPasswordEditText;
        waitFor(box::isShown);
        box.setText("135790");
        box.draw(new Canvas(Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888)));
        assertEquals("修改成功", next(edit).getStringExtra("title"));
    }

    @Test
    public void autoInvestPlanIsPausedThenTerminated() throws Exception {
        State.User u = user("13600000005", "USDC", "500");
        u.payPassword = "135790";
        startPlan(u);
        HoldDingtouActivity plan = heldPlan();
        RecyclerView history = plan.findViewById(R.id.rv_dt_hold_detail);
        waitFor(() -> history.getAdapter().getItemCount() == 1);

        // an edit that changes only the amount keeps the period
        click(plan, R.id.tv_dt_hold_edit);
        EditOtherActivity edit = follow(plan, EditOtherActivity.class);
        type(edit, R.id.amount_edit, "30");
        sendEdit(edit);

        // the 1st of the month, picked on the wheels, is kept apart from Sundays
        settle(1100);
        click(plan, R.id.tv_dt_hold_edit);
        EditOtherActivity move = follow(plan, EditOtherActivity.class);
        click(move, R.id.ll_dt_edit_proid);
        settle(200);
        View wheels = ((TwoSelectorWheel) ReflectionHelpers.getField(move, "twoSelectorWheel")).getView();
        ((WheelView) wheels.findViewById(R.id.main_wheel)).setCurrentItem(1);
        ((WheelView) wheels.findViewById(R.id.sub_wheel)).setCurrentItem(0);
        wheels.findViewById(R.id.btn_confirm).performClick();
        sendEdit(move);
        HoldDingtouActivity hold = heldPlan();
        assertEquals("每月1号", text(hold, R.id.tv_dt_hold_proid));

        click(hold, R.id.tv_dt_hold_pause);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dt_tips_stop).performClick();
        Intent done = next(hold);
        assertEquals("暂停成功", done.getStringExtra("title"));

        click(hold, R.id.tv_dt_hold_termination);
        VZZDTActivity end = follow(hold, VZZDTActivity.class);
        click(end, R.id.terminate);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dt_tips_stop).performClick();
        assertEquals(BuySuccessActivity.class.getName(), next(end).getComponent().getClassName());
        FundIndexActivity after = open(FundIndexActivity.class);
        waitFor(() -> ((TextView) ReflectionHelpers.getField(after, "tvDtCount")).getText().toString().equals("0"));
    }

    @Test
    public void homeNewFundRowShowsTheIntroPagesFirst() {
        user("13600000006");
        HomePageActivity home = open(HomePageActivity.class);
        RecyclerView funds = home.findViewById(R.id.rv_home_fund);
        waitFor(() -> funds.getAdapter().getItemCount() == 3);
        clickRow(funds, 0, R.id.root);
        VDQDEActivity intro = follow(home, VDQDEActivity.class);
        click(intro, R.id.next);
        VJZPJActivity intro2 = follow(intro, VJZPJActivity.class);
        click(intro2, R.id.next);
        VFundDetailActivity d = follow(intro2, VFundDetailActivity.class);
        waitFor(() -> text(d, R.id.cur_name).equals("UBTC") && text(d, R.id.min_buy).equals("$10.00"));
    }
}
