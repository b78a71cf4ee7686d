package com.galberex.zichan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.AppTestBase;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.OverCountActivity;
import com.galberex.mvp.module.zichan.cunru.VAssetsBtcActivity;
import com.galberex.mvp.module.zichan.cunru.VBtc_RechargeActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.mvp.module.zichan.cunru.VRechar_OrderDetail_Activity;
import com.galberex.mvp.module.zichan.cunru.VRechargeSucActivity;
import com.galberex.mvp.module.zichan.cunru.VShenSuActivity;
import com.galberex.mvp.module.zichan.cunru.bean.OTCBuy_BeanNew;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Buying USDC with fiat money from the market maker, the order list and detail, and chain deposits. */
public class FiatDepositTest extends AppTestBase {
    private static int n;
    private State.User me;

    @Before
    public void setUp() {
        n++;
        me = signIn("86-1370000" + String.format("%04d", n), "pw");
        JSONObject info = JSONObject.parseObject(AuthPreferences.getUserInfo());
        if (!info.containsKey("nationality")) {
            // the log-in reply carries the user's country code; 216 is China (CNY)
            info.put("nationality", "216");
            AuthPreferences.saveUserInfo(info.toJSONString());
        }
    }

    private static void confirmDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_ensure).performClick();
    }

    /** Types an amount on the recharge home and confirms the first payment method; returns the order screen's intent. */
    private Intent buy(VFBRechargeActivity a, String amount) {
        return buy(a, amount, VRecEnsureActivity.class);
    }

    private Intent buy(VFBRechargeActivity a, String amount, Class<?> opens) {
        waitFor(() -> ((TextView) a.findViewById(R.id.rate)).getText().toString().contains("CNY/USDs"));
        ((EditText) a.findViewById(R.id.edt_num)).setText(amount);
        a.findViewById(R.id.buy).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.queren_llayout).performClick();
        return CoinHoldingTest.next(a, opens);
    }

    @Test
    public void buyPayAndTheMakerReleasesUsdc() {
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        Intent order = buy(a, "100");
        assertEquals("100.00", ((OTCBuy_BeanNew) order.getSerializableExtra("bean")).getNumber());

        VRecEnsureActivity e = Robolectric.buildActivity(VRecEnsureActivity.class, order).setup().get();
        e.findViewById(R.id.pay_suc).performClick();
        confirmDialog();
        Intent placed = CoinHoldingTest.next(e, VRechargeSucActivity.class);
        assertEquals(0, new BigDecimal("100").compareTo(me.balances.get("USDC")));

        VRechargeSucActivity s = Robolectric.buildActivity(VRechargeSucActivity.class, placed).setup().get();
        s.findViewById(R.id.wc).performClick();
        CoinHoldingTest.next(s, VFBRechargeActivity.class);
    }

    @Test
    public void largeAmountNeedsVerificationAndPendingOrderIsOffered() {
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.rate)).getText().toString().contains("CNY/USDs"));
        a.findViewById(R.id.buy).performClick();
        assertEquals(a.getString(R.string.qsrmrsl), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_num)).setText("6000");
        a.findViewById(R.id.buy).performClick();
        // not yet verified: the notice leads to the identity check
        confirmDialog();
        CoinHoldingTest.next(a, VAdvAuthenActivity.class);

        buy(a, "50");
        VFBRechargeActivity again = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.goto_dfk).hasOnClickListeners());
        assertEquals(View.VISIBLE, again.findViewById(R.id.goto_dfk).getVisibility());
        again.findViewById(R.id.goto_dfk).performClick();
        CoinHoldingTest.next(again, VRecEnsureActivity.class);
    }

    @Test
    public void verifiedUserBuysBigAmountsUpToTheLimit() {
        verifyIdentity("张三", "110101199001011234");
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.rate)).getText().toString().contains("CNY/USDs"));
        ((EditText) a.findViewById(R.id.edt_num)).setText("6000");
        a.findViewById(R.id.buy).performClick();
        confirmDialog();
        assertEquals(View.VISIBLE, a.findViewById(R.id.big_ly).getVisibility());

        Intent over = buy(a, "60000", OverCountActivity.class);
        assertEquals(a.getString(R.string.over_count_tip1), over.getStringExtra("title"));
        a.findViewById(R.id.rc_2_big).performClick();
        a.findViewById(R.id.buy).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.queren_llayout).performClick();
        Intent order = CoinHoldingTest.next(a, VRecEnsureActivity.class);
        assertEquals("30000.00", ((OTCBuy_BeanNew) order.getSerializableExtra("bean")).getNumber());
    }

    @Test
    public void userFromACountryWithoutACurrencyEntryGetsUsd() {
        // a user registered with Brazil (+55), whose country key 28 has no fiat currency in the list
        server.state.addUser("55-11900000" + String.format("%02d", n), "pw").extra.put("nationality", "28");
        signIn("55-11900000" + String.format("%02d", n), "pw");
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.rate)).getText().toString().contains("USD/USDs"));
    }

    @Test
    public void pullingAnEmptyOrderListEndsTheRefresh() {
        VFBRechargeActivity orders = Robolectric.buildActivity(VFBRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VFBRechargeActivity.class).putExtra("item", 1)).setup().get();
        waitFor(() -> orders.findViewById(R.id.notdata_ly).getVisibility() == View.VISIBLE);
        SmartRefreshLayout pull = orders.findViewById(R.id.mRefreshLayout);
        pull.autoRefresh();
        settle(3000);
        assertEquals(RefreshState.None, pull.getState());
    }

    @Test
    public void orderListDetailCancelAndAppeal() {
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        buy(a, "20");
        VFBRechargeActivity orders = Robolectric.buildActivity(VFBRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VFBRechargeActivity.class).putExtra("item", 1)).setup().get();
        RecyclerView list = orders.findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        Intent detail = CoinHoldingTest.next(orders, VRechar_OrderDetail_Activity.class);

        VRechar_OrderDetail_Activity d = Robolectric.buildActivity(VRechar_OrderDetail_Activity.class, detail).setup().get();
        waitFor(() -> d.getString(R.string.ddmjqr).equals(((TextView) d.findViewById(R.id.title1)).getText().toString()));
        d.findViewById(R.id.responsor).performClick();
        VShenSuActivity appeal = Robolectric.buildActivity(VShenSuActivity.class, CoinHoldingTest.next(d, VShenSuActivity.class)).setup().get();
        appeal.findViewById(R.id.sponsor).performClick();
        assertEquals("申诉内容不能为空", ShadowToast.getTextOfLatestToast());
        ((RadioButton) appeal.findViewById(R.id.rb2)).setChecked(true);
        appeal.findViewById(R.id.sponsor).performClick();
        confirmDialog();
        CoinHoldingTest.next(appeal, VRengouSuccessActivity.class);

        settle(1100); // the screen takes one tap a second
        d.findViewById(R.id.cancel).performClick();
        confirmDialog();
        waitFor(() -> d.getString(R.string.yqxdd).equals(((TextView) d.findViewById(R.id.title1)).getText().toString()));
    }

    @Test
    public void chainDepositShowsTheAddressForTheChosenCoin() {
        VFBRechargeActivity a = Robolectric.buildActivity(VFBRechargeActivity.class).setup().get();
        RecyclerView coins = a.findViewById(R.id.rev);
        waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() > 0);
        layout(coins);
        coins.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        Intent i = CoinHoldingTest.next(a, VBtc_RechargeActivity.class);
        assertEquals("BTC", i.getStringExtra("cur"));

        VBtc_RechargeActivity r = Robolectric.buildActivity(VBtc_RechargeActivity.class, i).setup().get();
        waitFor(() -> ((TextView) r.findViewById(R.id.address)).getText().toString().startsWith("1"));
        String first = ((TextView) r.findViewById(R.id.address)).getText().toString();
        VBtc_RechargeActivity r2 = Robolectric.buildActivity(VBtc_RechargeActivity.class, i).setup().get();
        waitFor(() -> first.equals(((TextView) r2.findViewById(R.id.address)).getText().toString()));
        assertTrue(((TextView) r2.findViewById(R.id.tx_2)).getText().toString().contains("BTC"));

        // the older address screen shows the address and keeps the stored profile out of the log
        VAssetsBtcActivity old = open(VAssetsBtcActivity.class, "chain_type", first, "huobi_name", "BTC");
        assertEquals(first, ((TextView) old.findViewById(R.id.address_tv)).getText().toString());
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("portrait=====")) assertFalse(l.msg.contains(me.phone));
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
