package com.galberex.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.module.caifu.newVersion.MyView;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.mvp.module.little_goal.VLittelGoalChartActivity;
import com.galberex.mvp.module.little_goal.VLittelGoalDetailActivity;
import com.galberex.mvp.module.little_goal.VLittleGoalBuyActivity;
import com.galberex.mvp.module.little_goal.VLittleGoalEnsureActivity;
import com.galberex.mvp.module.little_goal.VLittleGoalHoldActivity;
import com.galberex.mvp.module.little_goal.VReceiveGoalActivity;
import com.galberex.mvp.module.little_goal.VShuHuiLittleGoalActivity;
import com.galberex.mvp.module.little_goal.VUnlockXmbActivity;
import com.galberex.mvp.module.little_goal.VXmbDetailActivity;
import com.galberex.mvp.module.little_goal.VXmbInviteActivity;
import com.galberex.mvp.module.little_goal.VXmbRecordDetailActivity;
import com.galberex.mvp.module.little_goal.VXmbSuccessActivity;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Little Goal pages, buying, holdings and redemption, trial money; payment accounts. */
public class LittleGoalTest extends FundTestBase {

    /** Buy page reached from the home screen's Little Goal entry: composition, then net values. */
    private static VLittleGoalBuyActivity buyPage() {
        VLittelGoalChartActivity chart = open(VLittelGoalChartActivity.class);
        click(chart, R.id.next);
        VLittelGoalDetailActivity detail = follow(chart, VLittelGoalDetailActivity.class);
        waitFor(() -> !text(detail, R.id.newest).isEmpty());
        click(detail, R.id.next);
        VLittleGoalBuyActivity buy = follow(detail, VLittleGoalBuyActivity.class);
        waitFor(() -> (boolean) ReflectionHelpers.getField(buy, "canBuyUxmb") && ReflectionHelpers.getField(buy, "shouye_balance") != null);
        return buy;
    }

    private static void buy(VLittleGoalBuyActivity buy) {
        click(buy, R.id.next);
        VLittleGoalEnsureActivity ensure = follow(buy, VLittleGoalEnsureActivity.class);
        click(ensure, R.id.buy);
        assertEquals(VXmbSuccessActivity.class.getName(), next(ensure).getComponent().getClassName());
    }

    @Test
    public void buyHoldAndRedeemLittleGoal() {
        State.User u = user("13500000001", "USDC", "500");
        VLittleGoalBuyActivity page = buyPage();
        click(page, R.id.ben_8);
        type(page, R.id.num, "200");
        buy(page);
        assertEquals("300", balance(u, "USDC"));

        // the holding and its record, from the product page
        VXmbDetailActivity product = open(VXmbDetailActivity.class);
        waitFor(() -> text(product, R.id.price).equals("$200.00") || text(product, R.id.price).startsWith("$19"));
        click(product, R.id.cur_to);
        VLittleGoalHoldActivity hold = follow(product, VLittleGoalHoldActivity.class);
        RecyclerView records = hold.findViewById(R.id.recyclerView);
        View redeemButton = hold.findViewById(R.id.iv_chat);   // wired by the summary reply, which the list does not wait for
        waitFor(() -> records.getAdapter().getItemCount() == 1 && redeemButton.hasOnClickListeners() && redeemButton.isEnabled());
        clickRow(records, 0, 0);
        VXmbRecordDetailActivity record = follow(hold, VXmbRecordDetailActivity.class);
        assertTrue(record.getIntent().getStringExtra("id").matches("\\d+"));

        click(hold, R.id.iv_chat);
        VShuHuiLittleGoalActivity redeem = follow(hold, VShuHuiLittleGoalActivity.class);
        click(redeem, R.id.shuhui);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ensure).performClick();
        assertEquals(VXmbSuccessActivity.class.getName(), next(redeem).getComponent().getClassName());
        assertTrue(Double.parseDouble(balance(u, "USDC")) > 490);
    }

    @Test
    public void anotherRangeGivesTheGuideOnlyItsOwnValues() {
        user("13500000003", "USDC", "50");
        VLittelGoalChartActivity chart = open(VLittelGoalChartActivity.class);
        click(chart, R.id.next);
        VLittelGoalDetailActivity detail = follow(chart, VLittelGoalDetailActivity.class);
        MyView guide = detail.findViewById(R.id.view);
        waitFor(() -> ReflectionHelpers.getField(guide, "mLabels") != null && detail.findViewById(R.id.root).isEnabled());
        GridView ranges = detail.findViewById(R.id.recyclerView_anniu);
        ranges.getChildAt(1).findViewById(R.id.time_out_rellayout).performClick();   // 3月: 91 days after 1月's 31
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(guide, "mLabels")).size() == 91);
        assertEquals(91, ((List<?>) ReflectionHelpers.getField(guide, "datas")).size());
    }

    @Test
    public void buyingNeedsABalanceAndARange() {
        user("13500000002", "USDC", "50");
        VLittleGoalBuyActivity page = buyPage();
        click(page, R.id.ben_10);
        type(page, R.id.num, "60");
        click(page, R.id.next);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        type(page, R.id.num, "4");
        click(page, R.id.next);
        assertEquals("超出购买金额范围", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trialMoneyNeedsPayPasswordAndAccountThenBuysWithoutBalance() {
        State.User u = user("13500000003");
        VReceiveGoalActivity claim = open(VReceiveGoalActivity.class);
        settle(300);
        assertFalse(claim.findViewById(R.id.use_ly).isEnabled());

        u.payPassword = "123456";
        addCollection(u);
        VReceiveGoalActivity again = open(VReceiveGoalActivity.class);
        waitFor(() -> again.findViewById(R.id.use_ly).isEnabled());
        click(again, R.id.use_ly);
        assertEquals(VLittelGoalChartActivity.class.getName(), next(again).getComponent().getClassName());

        VLittleGoalBuyActivity page = buyPage();
        assertEquals("100.00", text(page, R.id.num));
        buy(page);
        assertEquals("0", balance(u, "USDC"));
    }

    @SuppressWarnings("unchecked")
    private static void addCollection(State.User u) {
        List<JSONObject> list = (List<JSONObject>) u.extra.computeIfAbsent("collections", k -> new ArrayList<JSONObject>());
        list.add(new JSONObject().fluentPut("id", "1").fluentPut("collectionType", "2").fluentPut("userAccount", "pay@example.com"));
    }

    @Test
    public void paymentAccountsAreListed() {
        State.User u = user("13500000004");
        addCollection(u);
        VCol_ManActivity a = open(VCol_ManActivity.class);
        RecyclerView rows = a.findViewById(R.id.paytype_recycleview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        click(a, R.id.add);
        Intent add = next(a);
        assertEquals("com.galberex.mvp.module.caifu.VCollectionManageActivity", add.getComponent().getClassName());
    }

    @Test
    public void higherYieldsAskForInvitations() {
        State.User u = user("13500000005", "USDC", "50");
        u.invitationCode = "GB" + u.uid;
        server.state.addUser("13500000006", "pw").extra.put("inviter", u.invitationCode);
        VLittleGoalBuyActivity page = buyPage();
        click(page, R.id.adv);
        VUnlockXmbActivity unlock = follow(page, VUnlockXmbActivity.class);
        waitFor(() -> text(unlock, R.id.info_tv).startsWith("已邀请1/5人，0人"));
        click(unlock, R.id.next);
        follow(unlock, VXmbInviteActivity.class);
        // the fifth invitee unlocks them
        for (int i = 7; i <= 10; i++) server.state.addUser("135000000" + (i + 10), "pw").extra.put("inviter", u.invitationCode);
        VLittleGoalBuyActivity unlocked = buyPage();
        waitFor(() -> text(unlocked, R.id.ben_5).equals("15.00%"));
    }
}
