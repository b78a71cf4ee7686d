package com.galberex.wallet_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.mvp.module.wallet_home.VTransferAccountsActivity;
import com.galberex.mvp.module.wallet_home.capture.UminiCaptureActivity;
import com.galberex.mvp.module.wallet_home.qrcode.QrcodeSetAmountActivity;
import com.galberex.mvp.module.wallet_home.qrcode.VQrcodeShoukuanActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionBuyActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionSuccessActivity;
import com.galberex.mvp.module.wallet_home.transfer.TransferActivity;
import com.galberex.server.State;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletHomeTest extends WalletHomeTestBase {

    private static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getLatestPopupWindow();
    }

    /** The payee's receiving screen encodes a code; it is what the payer's scanner reads. */
    private static String payeeCode(State.User payee) throws Exception {
        signIn(payee.phone, payee.password);
        VQrcodeShoukuanActivity screen = open(VQrcodeShoukuanActivity.class);
        Field f = VQrcodeShoukuanActivity.class.getDeclaredField("Shoukuan_qrCode");
        f.setAccessible(true);
        waitFor(() -> {
            try {
                return f.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return (String) f.get(screen);
    }

    /** Scans a code with the scanner that the receiving screen opens. */
    private static VQrcodeShoukuanActivity scan(String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VQrcodeShoukuanActivity mine = open(VQrcodeShoukuanActivity.class);
        mine.findViewById(R.id.scan_qrcode_llayout).performClick();
        Intent scan = shadowOf(mine).getNextStartedActivityForResult().intent;
        UminiCaptureActivity scanner = open(UminiCaptureActivity.class, scan);
        ((EditText) scanner.findViewById(R.id.capture_code)).setText(code);
        scanner.findViewById(R.id.capture_ok).performClick();
        shadowOf(mine).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return mine;
    }

    /** Payer scans the code from the receiving screen, then types the amount on the keypad. */
    private static TransferActivity scanAndType(String code, String digits) {
        TransferActivity transfer = follow(scan(code), TransferActivity.class);
        for (char c : digits.toCharArray()) {
            int id = c == '0' ? R.id.tv_transfer_zero : c == '5' ? R.id.tv_transfer_five : R.id.tv_transfer_one;
            transfer.findViewById(id).performClick();
        }
        transfer.findViewById(R.id.tv_ensure_transfer).performClick();
        popup().getContentView().findViewById(R.id.ensure_transfer_relayout).performClick();
        settle(300);
        return transfer;
    }

    @Test
    public void payerScansReceiveCodeTransfersUsdAndPayeeIsNotified() throws Exception {
        State.User payee = signIn("86-13900000011", "Aa123456");
        State.User payer = signIn("86-13900000012", "Aa123456");
        payer.payPassword = "135790";
        payer.balances.put("USDC", new BigDecimal("80"));
        String code = payeeCode(payee);
        signIn(payer.phone, payer.password);

        TransferActivity transfer = scanAndType(code, "50");
        transfer.passwordFull("135790");
        waitFor(() -> transfer.isFinishing());

        assertEquals(0, new BigDecimal("30").compareTo(payer.balances.get("USDC")));
        assertEquals(0, new BigDecimal("50").compareTo(payee.balances.get("USDC")));
        assertEquals(BuySuccessActivity.class.getName(),
                shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());

        signIn(payee.phone, payee.password);
        VGalbeRexPushActivity notices = open(VGalbeRexPushActivity.class);
        RecyclerView rv = notices.findViewById(R.id.mRecyclerView_push);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void scanningAWebLinkStartsNoTransfer() {
        signIn("86-13900000041", "Aa123456");
        VQrcodeShoukuanActivity mine = scan("https://example.com/");
        settle(300);
        for (Intent i; (i = shadowOf(mine).getNextStartedActivity()) != null; ) {
            assertEquals(UminiCaptureActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void transferRefusedForWrongPasswordOrShortBalance() throws Exception {
        State.User payee = signIn("86-13900000021", "Aa123456");
        State.User payer = signIn("86-13900000022", "Aa123456");
        payer.payPassword = "135790";
        payer.balances.put("USDC", new BigDecimal("10"));
        String code = payeeCode(payee);
        signIn(payer.phone, payer.password);

        TransferActivity transfer = scanAndType(code, "15");
        transfer.passwordFull("000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        transfer.passwordFull("135790");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("10").compareTo(payer.balances.get("USDC")));
        assertTrue(payee.balances.getOrDefault("USDC", BigDecimal.ZERO).signum() == 0);
    }

    @Test
    public void currencyPickedWhileTheBalanceIsMissingKeepsTheBalanceLabel() {
        // an error in a click handler ends the app on a device; here it is only collected
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            signIn("86-13900000023", "Aa123456");
            server.stop(); // no connection: the balance request fails
            VTransferAccountsActivity t = open(VTransferAccountsActivity.class, "name", "Ann", "phone", "13900000024", "region", "86");
            String before = text(t, R.id.keyongyue_tv);
            t.findViewById(R.id.huobi_select_btn).performClick();
            row(t.findViewById(R.id.moneyselect_recycleview), 1).findViewById(R.id.ll_out).performClick();
            assertEquals("[]", crashes.toString());
            assertEquals("EUR", text(t, R.id.selected_moneyname_show));
            assertEquals(before, text(t, R.id.keyongyue_tv));
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void pullingTheNoticesAddsOnlyTheNextPage() {
        State.User u = signIn("86-13900000041", "Aa123456");
        List<JSONObject> notices = new ArrayList<>();
        for (int i = 0; i < 35; i++) {
            JSONObject n = new JSONObject();
            n.put("id", i);
            n.put("send_type", "10");
            n.put("send_detail", "");
            n.put("create_time", "2024-05-01 10:00:00");
            notices.add(n);
        }
        u.extra.put("wallet_home.notices", notices);
        VGalbeRexPushActivity screen = open(VGalbeRexPushActivity.class);
        RecyclerView rv = screen.findViewById(R.id.mRecyclerView_push);
        waitFor(() -> rv.getAdapter().getItemCount() == 30);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() > 30);
        settle(500);
        assertEquals(35, rv.getAdapter().getItemCount());
    }

    @Test
    public void receiveAmountOfALonePointIsRefusedAndAnAmountIsShown() {
        signIn("86-13900000041", "Aa123456");
        VQrcodeShoukuanActivity mine = open(VQrcodeShoukuanActivity.class);
        mine.findViewById(R.id.tv_scan_set_amount).performClick();
        Intent ask = shadowOf(mine).getNextStartedActivityForResult().intent;
        QrcodeSetAmountActivity set = open(QrcodeSetAmountActivity.class, ask);
        EditText amount = set.findViewById(R.id.et_qrcode_set_amount);
        amount.setText(".");
        set.findViewById(R.id.tv_set_amount_ensure).performClick();
        assertEquals("请输入正确金额！", ShadowToast.getTextOfLatestToast());

        amount.setText("12.5");
        settle(1100);
        set.findViewById(R.id.tv_set_amount_ensure).performClick();
        shadowOf(mine).receiveResult(ask, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("12.50", ((android.widget.TextView) mine.findViewById(R.id.tv_receive_amount)).getText().toString());
    }

    @Test
    public void reservationNeedsAKnownActivationCode() {
        State.User inviter = signIn("86-13900000031", "Aa123456");
        inviter.invitationCode = "ABC1234";
        signIn("86-13900000032", "Aa123456");
        SubscriptionBuyActivity buy = open(SubscriptionBuyActivity.class);

        buy.findViewById(R.id.tv_ensure_buy).performClick();
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());

        ((EditText) buy.findViewById(R.id.et_subscrption_code)).setText("NOPE");
        settle(1100);
        buy.findViewById(R.id.tv_ensure_buy).performClick();
        waitFor(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) buy.findViewById(R.id.et_subscrption_code)).setText("ABC1234");
        settle(1100);
        buy.findViewById(R.id.tv_ensure_buy).performClick();
        waitFor(() -> buy.isFinishing());
        SubscriptionSuccessActivity done = follow(buy, SubscriptionSuccessActivity.class);
        assertTrue(((android.widget.TextView) done.findViewById(R.id.tv_subscription_code)).getText().length() > 0);
    }
}
