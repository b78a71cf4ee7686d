package com.galberex.personal_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.AppTestBase;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.personal.invite.newversion.VInviteActivity;
import com.galberex.mvp.module.personal.invite.newversion.VInviteRecordActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.Buy_And_SellActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.fragment.Buy_Sell_UpperFragment;
import com.galberex.mvp.module.personal.master.VMasterHonourActivity;
import com.galberex.mvp.module.personal.master.VMasterIndexActivity;
import com.galberex.mvp.module.personal.risk_assessment.VMyRiskTypeActivity;
import com.galberex.mvp.module.personal.risk_assessment.VRiskAssessmentActivity;
import com.galberex.mvp.module.personal.risk_assessment.VRiskEnsureSubmitActivity;
import com.galberex.mvp.module.personal.shequ_award.VDepositumiActivity;
import com.galberex.mvp.module.personal.super_partener.VSuperPartenerActivity;
import com.galberex.mvp.module.personal.shequ_award.VInviteRewardActivity;
import com.galberex.mvp.module.personal.shequ_award.VTransferumiActivity;
import com.galberex.mvp.module.personal.shequ_award.VUmiRewardActivity;
import com.galberex.mvp.module.personal.unlimited_member.VRecahrgeMemberActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;
import com.galberex.server.WalletHomeRoutes;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.UserInfoUtils;
import com.galberex.widget.passwordedit.PayPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

public class RewardsInviteRiskTest extends AppTestBase {
    /** The clock of the buttons' one-second throttle, moved on by tick() instead of waiting. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void throttleClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
        // the chat keeps the user's uid and phone, as one start of the app does
        ReflectionHelpers.setStaticField(UserInfoUtils.class, "uid", null);
        ReflectionHelpers.setStaticField(UserInfoUtils.class, "phone", null);
    }

    private void click(View v) {
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        v.performClick();
    }

    private static State.User user(String phone) {
        State.User u = signIn(phone, "Pass1234");
        u.extra.put("uname", "umi" + phone);
        u.payPassword = "246810";
        return signIn(phone, "Pass1234");
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Types the pay password into the popup's six boxes; the field reports it when drawn full. */
    private static void payPassword(String password) {
        waitFor(() -> popup(R.id.paypassword_view).isShown());
        EditText box = ((PayPasswordView) popup(R.id.paypassword_view)).mPasswordEditText;
        box.setText(password);
        box.draw(new Canvas(Bitmap.createBitmap(300, 50, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void inviteHubShowsTheCodeAndListsTheInvitees() {
        State.User me = signIn("86-13900000010", "Pass1234");
        me.invitationCode = "gb77";
        State.User friend = server.state.addUser("86-13900000011", "Pass1234");
        friend.extra.put("inviter", "GB77");
        friend.nickname = "小林";
        VInviteActivity hub = open(VInviteActivity.class);
        waitFor(() -> "1".equals(text(hub, R.id.invite_num)) && "GB77".equals(text(hub, R.id.invite_code)));
        // the new user's bag, which the bag list makes, is counted before that list was ever opened
        assertEquals("我的福袋（1)", text(hub, R.id.num));

        hub.findViewById(R.id.record).performClick();
        VInviteRecordActivity record = follow(hub, VInviteRecordActivity.class);
        RecyclerView rv = record.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(record.getString(R.string.wcz), ((TextView) row(rv, 0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void riskAnswersGiveTheirBandEvenAfterPagingBack() {
        State.User u = user("86-13900000012");
        VRiskAssessmentActivity risk = open(VRiskAssessmentActivity.class);
        for (int page = 0; page < 12; page++) {
            answerA(risk, page);
            if (page == 3) {
                click(risk.findViewById(R.id.last_problems));
                answerA(risk, 2);
                click(risk.findViewById(R.id.nextstep_btn_llayout));
                answerA(risk, 3);
            }
            click(risk.findViewById(R.id.nextstep_btn_llayout));
        }
        VRiskEnsureSubmitActivity submit = follow(risk, VRiskEnsureSubmitActivity.class);
        click(submit.findViewById(R.id.submit_btn_llayout));
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        // 8 single-choice A (25 each) and 4 multi-choice A (25 each)
        assertEquals("300", u.extra.get("personal.risk"));
        VMyRiskTypeActivity band = follow(submit, VMyRiskTypeActivity.class);
        assertEquals(band.getString(R.string.wenjian_xing), text(band, R.id.risk_type_tv));
    }

    @Test
    public void riskAnswerStandsWhenNextIsPressedAgainAfterPagingBack() {
        State.User u = user("86-13900000022");
        VRiskAssessmentActivity risk = open(VRiskAssessmentActivity.class);
        View next = risk.findViewById(R.id.nextstep_btn_llayout);
        for (int page = 0; page < 12; page++) {
            answer(risk, page, page == 2 ? 1 : 0);
            if (page == 4) answer(risk, page, 1);   // question 5 takes A and B
            if (page == 3) {
                click(risk.findViewById(R.id.last_problems));
                settle(100);
                assertTrue(next.isEnabled());
                click(next);
                settle(100);
                answer(risk, 3, 0);
            }
            click(next);
            settle(100);
        }
        VRiskEnsureSubmitActivity submit = follow(risk, VRiskEnsureSubmitActivity.class);
        click(submit.findViewById(R.id.submit_btn_llayout));
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        // question 3 keeps its B (50) and question 5 scores A and B (75); every other answer is A (25)
        assertEquals("375", u.extra.get("personal.risk"));
    }

    @Test
    public void aRebuiltRiskTestStartsAgainAtTheFirstQuestion() {
        user("86-13900000023");
        ActivityController<VRiskAssessmentActivity> screen = Robolectric.buildActivity(VRiskAssessmentActivity.class).setup();
        answerA(screen.get(), 0);
        click(screen.get().findViewById(R.id.nextstep_btn_llayout));
        VRiskAssessmentActivity risk = screen.recreate().get();   // as a rotation does
        assertEquals("1/12", text(risk, R.id.page_totalpage_tv));
        Fragment first = risk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.noScrollViewpager + ":0");
        assertEquals(risk.getString(R.string.problem_title1), ((TextView) first.getView().findViewById(R.id.problems_title_tv)).getText().toString());
        answerA(risk, 0);
        assertTrue(risk.findViewById(R.id.nextstep_btn_llayout).isEnabled());
    }

    private void answerA(VRiskAssessmentActivity risk, int page) {
        answer(risk, page, 0);
    }

    private void answer(VRiskAssessmentActivity risk, int page, int option) {
        Fragment f = risk.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.noScrollViewpager + ":" + page);
        RecyclerView rv = f.getView().findViewById(R.id.mRecyclerView_cs);
        row(rv, option).findViewById(R.id.answer_outrellayout).performClick();
        row(rv, option);
    }

    @Test
    public void activationRewardsMoveToUmiOnlyInThousands() {
        State.User u = user("86-13900000013");
        u.balances.put("ACTIVATE_REWARD", new BigDecimal(2500));
        VInviteRewardActivity rewards = open(VInviteRewardActivity.class);
        waitFor(() -> rewards.findViewById(R.id.cunru_umi).hasOnClickListeners());   // set by the summary reply
        rewards.findViewById(R.id.cunru_umi).performClick();
        VDepositumiActivity deposit = follow(rewards, VDepositumiActivity.class);
        ((EditText) deposit.findViewById(R.id.amount)).setText("1500");
        click(deposit.findViewById(R.id.to_pay));
        assertEquals("数量必须为1000的倍数", ShadowToast.getTextOfLatestToast());

        ((EditText) deposit.findViewById(R.id.amount)).setText("2000");
        click(deposit.findViewById(R.id.to_pay));
        popup(R.id.queren_llayout).performClick();
        waitFor(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        assertEquals(new BigDecimal(500), u.balances.get("ACTIVATE_REWARD"));
        assertEquals(new BigDecimal(2000), u.balances.get("UMI_REWARD"));
    }

    @Test
    public void subscribedUmiEarnsRewardsThatAreTransferredAfterThePayPassword() {
        State.User u = user("86-13900000014");
        u.balances.put("UMI_SUB", new BigDecimal(2500));
        u.extra.put("personal.accrued", System.currentTimeMillis() - 365L * 24 * 3600 * 1000);   // a year ago
        VUmiRewardActivity account = open(VUmiRewardActivity.class);
        waitFor(() -> account.findViewById(R.id.tv_fund_buy).hasOnClickListeners());   // set by the summary reply
        assertTrue(text(account, R.id.tv_fund_position_cost).startsWith("300.00000"));      // 12% of 2500, and what the last moments added
        click(account.findViewById(R.id.tv_fund_buy));
        VTransferumiActivity transfer = follow(account, VTransferumiActivity.class);
        ((EditText) transfer.findViewById(R.id.edittext)).setText("120");
        click(transfer.findViewById(R.id.ensure));
        popup(R.id.queren_llayout).performClick();
        payPassword("246810");
        waitFor(() -> shadowOf(transfer).peekNextStartedActivity() != null);
        assertEquals(VRengouSuccessActivity.class.getName(), shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, new BigDecimal(180).compareTo(u.balances.get("UMI_REWARD").setScale(0, java.math.RoundingMode.DOWN)));
        assertEquals(new BigDecimal(120), u.balances.get("UMI"));
    }

    @Test
    public void membershipIsBoughtWithThePayPassword() {
        State.User u = user("86-13900000015");
        u.balances.put("USDC", new BigDecimal(1000));
        VRecahrgeMemberActivity plans = open(VRecahrgeMemberActivity.class, new Intent().putExtra("card_start", "0"));
        RecyclerView rv = plans.findViewById(R.id.recharge_recycleview);
        click(row(rv, 0).findViewById(R.id.item_buybtn));
        click(popup(R.id.ensure_buy_relayout));
        payPassword("246810");
        waitFor(() -> plans.isFinishing());
        assertEquals(new BigDecimal(800), u.balances.get("USDC"));
        assertNotNull(u.extra.get("personal.memberUntil"));
    }

    @Test
    public void membershipPlansComeFromTheServerAndAWrongPayPasswordIsTold() {
        user("86-13900000015");
        VRecahrgeMemberActivity plans = open(VRecahrgeMemberActivity.class, new Intent().putExtra("card_start", "0"));
        RecyclerView rv = plans.findViewById(R.id.recharge_recycleview);
        // the quarterly plan's 300 USDC over four months of 30 days
        waitFor(() -> "季度·75USDC/月".equals(((TextView) row(rv, 1).findViewById(R.id.every_price_tv)).getText().toString()));
        click(row(rv, 1).findViewById(R.id.item_buybtn));
        click(popup(R.id.ensure_buy_relayout));
        payPassword("135790");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chatMessageReachesTheCounterparty() {
        State.User seller = user("86-13900000016");
        seller.balances.put("USDC", new BigDecimal(50));
        State.User maker = user("86-13900000017");
        JSONObject order = PersonalServicesRoutes.openOrder(server.state, seller, maker, "2", new BigDecimal("10"), new BigDecimal("7"));
        VChatActivity chat = open(VChatActivity.class, new Intent().putExtra("id", order.getString("id")).putExtra("uid", seller.uid));
        waitFor(() -> text(chat, R.id.status).length() > 0);
        ((EditText) chat.findViewById(R.id.et_content)).setText("已付款");
        chat.findViewById(R.id.btn_send).performClick();
        List<JSONObject> sent = WalletHomeRoutes.chat(server.state, maker.phone, seller.phone);
        waitFor(() -> sent.size() == 1);
        assertEquals(seller.uid, sent.get(0).getString("receiver_uid"));
    }

    @Test
    public void aDepositOrdersChatReachesItsMarketMaker() {
        State.User buyer = user("86-13900000020");
        AuthPreferences.saveUserInfo(JSONObject.parseObject(AuthPreferences.getUserInfo()).fluentPut("nationality", "216").toJSONString());   // China: CNY
        VFBRechargeActivity buy = open(VFBRechargeActivity.class);
        waitFor(() -> text(buy, R.id.rate).contains("CNY/USDs"));
        ((EditText) buy.findViewById(R.id.edt_num)).setText("100");
        buy.findViewById(R.id.buy).performClick();
        popup(R.id.queren_llayout).performClick();
        VRecEnsureActivity order = follow(buy, VRecEnsureActivity.class);
        order.findViewById(R.id.contact).performClick();
        VChatActivity chat = follow(order, VChatActivity.class);
        waitFor(() -> text(chat, R.id.status).length() > 0);
        ((EditText) chat.findViewById(R.id.et_content)).setText("已付款");
        chat.findViewById(R.id.btn_send).performClick();
        State.User maker = server.state.usersByPhone.get("maker");
        waitFor(() -> WalletHomeRoutes.chat(server.state, maker.phone, buyer.phone).size() == 1);
    }

    @Test
    public void masterIndexShowsTheLevelAndItsNextStep() {
        // the index is the dollars the user moved in its credit book, as the Me tab passes it on
        PersonalServicesRoutes.entry(user("86-13900000018"), "1", "USDs", new BigDecimal("600.50"));
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        waitFor(() -> "600".equals(text(home, R.id.textview_masterindex)));
        click(home.findViewById(R.id.master_index_llayout));
        VMasterIndexActivity index = follow(home, VMasterIndexActivity.class);
        waitFor(() -> index.getString(R.string.master_level3).equals(text(index, R.id.master_level_desc)));
        click(index.findViewById(R.id.description_iamgbtn));
        Intent honour = shadowOf(index).getNextStartedActivity();
        assertEquals(VMasterHonourActivity.class.getName(), honour.getComponent().getClassName());
        assertEquals("1000", honour.getStringExtra("upLevel"));
    }

    @Test
    public void makersListedBuyAdsAreShownUnderBuy() {
        State.User u = user("86-13900000019");
        u.balances.put("BOND", new BigDecimal(1000));
        JSONObject ad = new JSONObject();
        ad.put("id", "a1");
        ad.put("business", "1");
        ad.put("unumber", "200");
        ad.put("unitprice", "7");
        ad.put("bought", "0");
        ad.put("upper_lower", "1");
        @SuppressWarnings("unchecked")
        List<JSONObject> ads = (List<JSONObject>) u.extra.computeIfAbsent("jd.ads", k -> new java.util.ArrayList<JSONObject>());
        ads.add(ad);
        Buy_And_SellActivity board = open(Buy_And_SellActivity.class, new Intent().putExtra("tag", "买入").putExtra("OTCassets", "0"));
        Fragment upper = null;
        for (Fragment f : board.getSupportFragmentManager().getFragments()) if (f instanceof Buy_Sell_UpperFragment) upper = f;
        RecyclerView rv = upper.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void superPartnerDashboardCountsTheDirectFans() {
        State.User u = user("86-13900000020");
        u.invitationCode = "GB20";
        State.User fan = server.state.addUser("86-13900000021", "Pass1234");
        fan.extra.put("inviter", "GB20");
        // the partner earns 1% of what its fans put in (a 充值), not of what they spend
        PersonalServicesRoutes.entry(fan, "1", "USDs", new BigDecimal(3500));
        PersonalServicesRoutes.entry(fan, "7", "BTC", new BigDecimal(1000));
        VSuperPartenerActivity board = open(VSuperPartenerActivity.class);
        waitFor(() -> "1".equals(text(board, R.id.zhishu_user)));
        assertEquals("35.00", text(board, R.id.shouyi));
        // a ranking of two fills the first two places and leaves the third as laid out
        waitFor(() -> "贡献值 1".equals(text(board, R.id.my_gongxianzhi_tv)));
        assertEquals("0", text(board, R.id.gongxianzhi_two));
    }
}
