package com.galberex.wallet_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.bean.MessageDataBean;
import com.galberex.mvp.module.chat.VChatActivity;
import com.galberex.mvp.module.wallet_home.GalbeRexChatActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VPushOrTakeCompleteActivityActivity;
import com.galberex.mvp.module.wallet_home.VShouyePushActivity;
import com.galberex.mvp.module.wallet_home.VTixianActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.wallet_home.VSoldComActivity;
import com.galberex.mvp.module.wallet_home.VTxEnsureActivity;
import com.galberex.mvp.module.wallet_home.VTiShenSuActivity;
import com.galberex.mvp.module.wallet_home.VTi_OrderDetail_Activity;
import com.galberex.mvp.module.wallet_home.fragment.BTCSoldFragment;
import com.galberex.mvp.module.wallet_home.fragment.OTCSoldFragment;
import com.galberex.mvp.module.wallet_home.fragment.Ti_OrderListFragment;
import com.galberex.mvp.module.wallet_home.msg.MessageListActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouMessageActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouMessageDetailActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VTakeOutBtcPropertyActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.mvp.module.zichan.cunru.VRechargeSucActivity;
import com.galberex.mvp.module.zichan.cunru.fragment.OTCFragment;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;
import com.galberex.server.WalletHomeRoutes;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WalletJobsTest extends WalletHomeTestBase {

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (F) f;
            F inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void dashboardShowsTheBalanceAndOpensPush() {
        State.User u = signIn("86-13900000061", "Aa123456");
        u.balances.put("USDC", new BigDecimal("123.45"));
        HomePageActivity home = open(HomePageActivity.class);
        TextView balance = home.findViewById(R.id.walllet_money_tv);
        waitFor(() -> "123.45".contentEquals(balance.getText()));
        home.findViewById(R.id.shouye_push_llayout).performClick();
        assertEquals(VShouyePushActivity.class.getName(), started(home));
    }

    @Test
    public void withdrawListOpensOnlyCoinsWithABalance() {
        State.User u = signIn("86-13900000071", "Aa123456");
        u.balances.put("BTC", new BigDecimal("0.5"));
        VTixianActivity screen = open(VTixianActivity.class);
        BTCSoldFragment coins = find(screen.getSupportFragmentManager(), BTCSoldFragment.class);
        RecyclerView rv = coins.getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);

        row(rv, 1).findViewById(R.id.zichan_outrellayout).performClick(); // ETH, nothing held
        assertNull(started(screen));
        row(rv, 0).findViewById(R.id.zichan_outrellayout).performClick(); // BTC (USDC is sold on the other tab)
        Intent take = shadowOf(screen).getNextStartedActivity();
        assertEquals(VTakeOutBtcPropertyActivity.class.getName(), take.getComponent().getClassName());
        assertEquals("0.50", take.getStringExtra("usable_balance"));
        assertEquals("0.0005", take.getStringExtra("rate"));
    }

    @Test
    public void withdrawScreenOpensForACountryWithoutItsOwnCurrency() {
        State.User u = server.state.addUser("84-900000001", "Aa123456");
        u.extra.put("nationality", "210");   // 越南 (+84): no currency of the list is its own
        signIn(u.phone, u.password);
        VTixianActivity screen = open(VTixianActivity.class);
        assertNotNull(find(screen.getSupportFragmentManager(), OTCSoldFragment.class));
    }

    @Test
    public void pushMovesTheCoinToTheRecipient() {
        State.User to = signIn("86-13900000082", "Aa123456");
        State.User from = signIn("86-13900000081", "Aa123456");
        from.payPassword = "135790";
        verifyIdentity("Li Lei", "110101199001011234");
        from.balances.put("BTC", new BigDecimal("1"));
        VShouyePushActivity push = open(VShouyePushActivity.class, new Intent().putExtra("short_name", "BTC"));
        TextView usable = push.findViewById(R.id.usable_balance);
        waitFor(() -> usable.getText().toString().endsWith("BTC"));

        ((EditText) push.findViewById(R.id.push_num_edt)).setText("0.4");
        push.findViewById(R.id.pushbtn_llayout).performClick();
        assertEquals(push.getString(R.string.tip16), ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.push_money_edt)).setText("100");
        settle(1100);
        push.findViewById(R.id.pushbtn_llayout).performClick();
        assertEquals(push.getString(R.string.input_account_id), ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.account_num_edt)).setText("13900000082");
        settle(1100);
        push.findViewById(R.id.pushbtn_llayout).performClick();
        popup().getContentView().findViewById(R.id.ensure_push_rellayout).performClick();
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.paypassword_view) != null);
        push.passwordFull("111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        push.passwordFull("135790");
        waitFor(push::isFinishing);

        assertEquals(VPushOrTakeCompleteActivityActivity.class.getName(), started(push));
        assertEquals(0, new BigDecimal("0.6").compareTo(from.balances.get("BTC")));
        assertEquals(0, new BigDecimal("0.4").compareTo(to.balances.get("BTC")));
    }

    @Test
    public void chatMessageReachesTheOtherSideThroughItsSessionList() {
        State.User b = signIn("86-13900000092", "Aa123456");
        b.balances.put("OTC", BigDecimal.TEN);
        State.User a = signIn("86-13900000091", "Aa123456");
        // the buyer writes in the chat of the order that b, a market maker, sells it
        JSONObject order = PersonalServicesRoutes.openOrder(server.state, a, b, "1", BigDecimal.TEN, BigDecimal.ONE);
        VChatActivity chat = open(VChatActivity.class, "id", order.getString("id"), "uid", b.uid);
        waitFor(() -> text(chat, R.id.status).length() > 0);
        ((EditText) chat.findViewById(R.id.et_content)).setText("hello");
        chat.findViewById(R.id.btn_send).performClick();
        waitFor(() -> WalletHomeRoutes.chat(server.state, a.phone, b.phone).size() == 1);

        signIn(b.phone, b.password);
        MessageListActivity sessions = open(MessageListActivity.class);
        RecyclerView rv = sessions.findViewById(R.id.srv_message_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.ll_out).performClick();
        GalbeRexChatActivity reply = open(GalbeRexChatActivity.class, shadowOf(sessions).getNextStartedActivity());
        waitFor(() -> b.extra.keySet().stream().anyMatch(k -> k.startsWith("chat.read.")));   // change_read_flag
        RecyclerView messages = reply.findViewById(R.id.msg_recyclerview);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        EditText input = reply.findViewById(R.id.input_text);
        input.setText("hi");
        reply.findViewById(R.id.send_btn_tv).performClick();
        waitFor(() -> input.length() == 0);

        // the buyer reads the reply in the order's chat
        signIn(a.phone, a.password);
        VChatActivity again = open(VChatActivity.class, "id", order.getString("id"), "uid", b.uid);
        RecyclerView history = again.findViewById(R.id.rv_chat_list);
        waitFor(() -> history.getAdapter().getItemCount() == 2);
    }

    @Test
    public void olderChatMessagesArePulledOnceAndThePollAddsNoCopies() {
        State.User b = signIn("86-13900000094", "Aa123456");
        State.User a = signIn("86-13900000093", "Aa123456");
        List<JSONObject> chat = WalletHomeRoutes.chat(server.state, a.phone, b.phone);
        for (int i = 0; i < 8; i++) {
            JSONObject m = new JSONObject();
            m.put("id", "m" + i);
            m.put("sender_phone", b.phone);
            m.put("receiver_phone", a.phone);
            m.put("send_detail", "message " + i);
            m.put("send_type", "0");
            m.put("create_time", "2024-05-01 10:00:0" + i);
            chat.add(m);
        }
        String id = server.state.chats.entrySet().stream().filter(e -> e.getValue() == chat).findFirst().get().getKey();
        GalbeRexChatActivity screen = open(GalbeRexChatActivity.class, "id", id, "phone", b.phone, "tag", "home");
        RecyclerView messages = screen.findViewById(R.id.msg_recyclerview);
        waitFor(() -> messages.getAdapter().getItemCount() == 6);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> messages.getAdapter().getItemCount() == 8);

        settle(5500);   // the 5-second poll asks for the newest page again
        List<MessageDataBean> shown = ((BaseQuickAdapter<MessageDataBean, ?>) messages.getAdapter()).getData();
        assertEquals(8, shown.size());
        assertEquals(8, shown.stream().map(MessageDataBean::getId).distinct().count());
    }

    @Test
    public void sessionListLoadsItsNextPageAndKeepsItThroughTheReload() {
        State.User u = signIn("86-13900000151", "Aa123456");
        for (int i = 0; i < 8; i++) {
            String other = "1390000900" + i;
            WalletHomeRoutes.chat(server.state, u.phone, other).add(new JSONObject().fluentPut("sender_phone", other)
                    .fluentPut("receiver_phone", u.phone).fluentPut("send_detail", "hi").fluentPut("send_type", "0")
                    .fluentPut("create_time", "2026-12-18 08:00:00"));
        }
        MessageListActivity sessions = open(MessageListActivity.class);
        RecyclerView rv = sessions.findViewById(R.id.srv_message_list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        assertTrue(((SmartRefreshLayout) sessions.findViewById(R.id.srl_message)).autoLoadMore());
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        settle(7000);   // the list reloads every 5 s
        assertEquals(8, rv.getAdapter().getItemCount());
    }

    @Test
    public void umiSubscriptionWithAnInvitationCodePaysFromTheBalance() {
        State.User inviter = signIn("86-13900000101", "Aa123456");
        inviter.invitationCode = "QWE123";
        State.User u = signIn("86-13900000102", "Aa123456");
        u.payPassword = "135790";
        u.balances.put("USDC", new BigDecimal("500"));
        VRengouMessageActivity info = open(VRengouMessageActivity.class);
        waitFor(() -> ((TextView) info.findViewById(R.id.price)).getText().toString().contains("0.1"));
        info.findViewById(R.id.into_pay).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.code)).setText("QWE123");
        VRengouMessageDetailActivity detail = open(VRengouMessageDetailActivity.class, shadowOf(info).getNextStartedActivity());

        detail.findViewById(R.id.set_btn).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((CheckBox) detail.findViewById(R.id.check_balance)).setChecked(true);
        detail.findViewById(R.id.set_btn).performClick();
        assertEquals("请同意认购服务条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) detail.findViewById(R.id.set_check)).setChecked(true);
        detail.findViewById(R.id.set_btn).performClick();
        popup().getContentView().findViewById(R.id.queren_llayout).performClick();
        detail.passwordFull("135790");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(VRengouSuccessActivity.class.getName(), started(detail));
        assertEquals(0, new BigDecimal("400").compareTo(u.balances.get("USDC")));
        assertEquals(0, new BigDecimal("1000").compareTo(u.balances.get("UMI")));
    }

    @Test
    public void meTabOffersTheReservationOnceTheSubscriptionIsSoldOut() {
        State.User u = signIn("86-13900000131", "Aa123456");
        u.balances.put("UMI_SUB", new BigDecimal("10000"));
        HomePageActivity home = open(HomePageActivity.class);
        waitFor(() -> "立即预约".contentEquals(((TextView) home.findViewById(R.id.rengou_tx)).getText()));
        home.findViewById(R.id.goto_rengou).performClick();
        assertEquals(SubscriptionActivity.class.getName(), started(home));
    }

    @Test
    public void sellingUsdsHoldsThemForTheMatchedBuyerAndListsTheOrder() {
        State.User u = signIn("86-13900000111", "Aa123456");
        u.payPassword = "135790";
        u.balances.put("USDC", new BigDecimal("500"));
        JSONObject card = new JSONObject();
        card.put("id", "900");
        card.put("collectionType", "2");
        card.put("openBank", "Alipay");
        card.put("userAccount", "li@pay");
        ActivityController<VTixianActivity> shown = Robolectric.buildActivity(VTixianActivity.class,
                new Intent().setClassName("com.galberex", VTixianActivity.class.getName())).setup();
        VTixianActivity screen = shown.get();
        OTCSoldFragment sell = find(screen.getSupportFragmentManager(), OTCSoldFragment.class);
        sell.getView().findViewById(R.id.sold).performClick();
        assertEquals(screen.getString(R.string.qsrmcsl), ShadowToast.getTextOfLatestToast());

        ((EditText) sell.getView().findViewById(R.id.edt_num)).setText("100");
        sell.getView().findViewById(R.id.sold).performClick();
        // no account yet: one added meanwhile (添加收款方式) is offered once the screen shows again
        View add = popup().getContentView().findViewById(R.id.notdata_ly);
        waitFor(() -> add.getVisibility() == View.VISIBLE);
        u.extra.put("collections", new ArrayList<>(Collections.singletonList(card)));
        shown.pause().resume();
        RecyclerView methods = popup().getContentView().findViewById(R.id.recyclerView);
        waitFor(() -> methods.getAdapter().getItemCount() == 1);
        popup().getContentView().findViewById(R.id.shoukuan_ly).performClick();
        sell.passwordFull("135790");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        VTxEnsureActivity ensure = open(VTxEnsureActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(0, new BigDecimal("400").compareTo(u.balances.get("USDC")));
        TextView account = ensure.findViewById(R.id.account);
        waitFor(() -> "li@pay".contentEquals(account.getText()));
        waitFor(() -> text(ensure, R.id.time).startsWith("14:"));
        ensure.findViewById(R.id.btn).performClick();
        VSoldComActivity done = open(VSoldComActivity.class, shadowOf(ensure).getNextStartedActivity());
        assertEquals("Alipay", ((TextView) done.findViewById(R.id.bank)).getText().toString());

        VTixianActivity again = open(VTixianActivity.class);
        Ti_OrderListFragment orders = find(again.getSupportFragmentManager(), Ti_OrderListFragment.class);
        RecyclerView rv = orders.getView().findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        // its detail: the payout account and the buyer, then an appeal, then the release
        row(rv, 0).findViewById(R.id.root).performClick();
        VTi_OrderDetail_Activity detail = open(VTi_OrderDetail_Activity.class, shadowOf(again).getNextStartedActivity());
        TextView title = detail.findViewById(R.id.title);
        waitFor(() -> detail.getString(R.string.qrfx).contentEquals(title.getText()));
        assertEquals("li@pay", ((TextView) detail.findViewById(R.id.account)).getText().toString());
        detail.findViewById(R.id.responsor).performClick();
        VTiShenSuActivity appeal = open(VTiShenSuActivity.class, shadowOf(detail).getNextStartedActivity());
        ((RadioButton) appeal.findViewById(R.id.rb1)).setChecked(true);
        appeal.findViewById(R.id.sponsor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        waitFor(() -> shadowOf(appeal).peekNextStartedActivity() != null);
        assertEquals(VRengouSuccessActivity.class.getName(), started(appeal));
        settle(1000);   // the reload the appeal starts is answered before the release's own
        detail.findViewById(R.id.release).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        waitFor(() -> detail.getString(R.string.yi_wancheng).contentEquals(title.getText()));
    }

    @Test
    public void sellingWithoutACurrencyOfTheUsersCountryAsksForOne() {
        State.User u = server.state.addUser("86-13900000141", "Aa123456");
        u.extra.put("nationality", "1");   // no currency of the list has this country code
        signIn(u.phone, u.password);
        VTixianActivity screen = open(VTixianActivity.class);
        OTCSoldFragment sell = find(screen.getSupportFragmentManager(), OTCSoldFragment.class);
        ((EditText) sell.getView().findViewById(R.id.edt_num)).setText("100");
        sell.getView().findViewById(R.id.sold).performClick();
        assertEquals(screen.getString(R.string.select_currency_toast), ShadowToast.getTextOfLatestToast());

        RecyclerView currencies = ReflectionHelpers.getField(screen, "recycler");
        row(currencies, 0).findViewById(R.id.root).performClick();   // USD
        TextView rate = sell.getView().findViewById(R.id.rate);
        waitFor(() -> rate.getText().toString().endsWith("USD/USDs"));
    }

    /** A sale order of the user in the stand-in's books. */
    private static JSONObject sale(State.User u) {
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "zichan"), "newOrder",
                ClassParameter.from(State.User.class, u), ClassParameter.from(String.class, "2"),
                ClassParameter.from(BigDecimal.class, BigDecimal.TEN), ClassParameter.from(String.class, "CNY"), ClassParameter.from(String.class, "2"));
    }

    @Test
    public void aPendingOrderShownInTheRowOfACompletedOneOffersNoDelete() {
        State.User u = signIn("86-13900000161", "Aa123456");
        sale(u).getJSONObject("assetUsdc").put("state", "1");
        VTixianActivity screen = open(VTixianActivity.class);
        Ti_OrderListFragment orders = find(screen.getSupportFragmentManager(), Ti_OrderListFragment.class);
        RecyclerView rv = orders.getView().findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        row(rv, 0);   // the completed order's row, with its delete button
        sale(u);
        ((SmartRefreshLayout) orders.getView().findViewById(R.id.mRefreshLayout)).autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        row(rv, 0).findViewById(R.id.btn).performClick();   // the new order, still open
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void payingTheMatchedBuyOrderCreditsTheUsds() {
        State.User u = signIn("86-13900000121", "Aa123456");
        VFBRechargeActivity recharge = open(VFBRechargeActivity.class);
        OTCFragment otc = find(recharge.getSupportFragmentManager(), OTCFragment.class);
        ((EditText) otc.getView().findViewById(R.id.edt_num)).setText("100");
        otc.getView().findViewById(R.id.buy).performClick();
        popup().getContentView().findViewById(R.id.queren_llayout).performClick();
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        VRecEnsureActivity pay = open(VRecEnsureActivity.class, shadowOf(recharge).getNextStartedActivity());

        pay.findViewById(R.id.imagebtn_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        waitFor(pay::isFinishing);   // a cancelled order is no longer offered for payment
        assertEquals(VRengouSuccessActivity.class.getName(), started(pay));
        settle(1100);
        otc.getView().findViewById(R.id.buy).performClick();
        popup().getContentView().findViewById(R.id.queren_llayout).performClick();
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        pay = open(VRecEnsureActivity.class, shadowOf(recharge).getNextStartedActivity());
        pay.findViewById(R.id.pay_suc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        waitFor(pay::isFinishing);
        assertEquals(VRechargeSucActivity.class.getName(), started(pay));
        assertEquals(0, new BigDecimal("100").compareTo(u.balances.get("USDC")));
    }
}
