package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.activity.homepage.*;
import com.galberex.comm.activity.zichanactivity.VBtcZiChanActivity;
import com.galberex.comm.activity.zichanactivity.VZiChanTotalActivity;
import com.galberex.comm.broadcastReceivier.NotificationClickReceiver;
import com.galberex.comm.service.IntentService;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSafeActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.auth.AuthenticActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.wxapi.WXPayEntryActivity;
import com.igexin.sdk.PushManager;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/** The core screens' jobs, each from the screen or event that the app opens it with. */
public class CoreJobsTest extends CoreFlow {

    /** A returning, logged-in user on the home screen. */
    static HomePageActivity home(State.User[] user, String phone) {
        user[0] = signIn(phone, "Abcdefg1");
        AuthPreferences.setFirst("0");
        return open(Robolectric.buildActivity(HomePageActivity.class));
    }

    static <A extends Activity> A event(HomePageActivity home, int what, Class<A> screen) {
        RxBus.getDefault().post(new RefreshEvent<>(what, null));
        return next(home, screen);
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewNumber() {
        State.User u = signIn("86-13600000001", "Abcdefg1");
        VAccountSafeActivity safe = Robolectric.buildActivity(VAccountSafeActivity.class).setup().get();
        tap(safe, R.id.login_phone);
        VChangePhoneActivity change = next(safe, VChangePhoneActivity.class);
        tap(change, R.id.change);
        VVerifyPhoneActivity verify = next(change, VVerifyPhoneActivity.class);
        tap(verify, R.id.goto_verify);
        toast("请输入手机号");
        type(verify, R.id.num, "13600000009");
        tap(verify, R.id.goto_verify);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_ensure).performClick();
        VVerifyCodeActivity code = next(verify, VVerifyCodeActivity.class);
        assertTrue(!code.findViewById(R.id.get_codetv_btn).isEnabled());
        later(60000);   // once the count has run out, a tap sends a new code and counts again
        tap(code, R.id.get_codetv_btn);
        waitFor(() -> !code.findViewById(R.id.get_codetv_btn).isEnabled());
        type(code, R.id.code, "000000".equals(smsCode("86-13600000009")) ? "111111" : "000000");
        tap(code, R.id.ensure_fix);
        toast("验证码错误");
        type(code, R.id.code, server.state.codes.get("86-13600000009"));
        tap(code, R.id.ensure_fix);
        next(code, VRengouSuccessActivity.class);
        assertEquals("86-13600000009", u.phone);
        assertEquals(u, server.state.usersByPhone.get("86-13600000009"));
    }

    @Test
    public void pinChangeFromSettingsChecksBothEntries() {
        State.User u = signIn("86-13600000002", "Abcdefg1");
        VAccountSafeActivity safe = Robolectric.buildActivity(VAccountSafeActivity.class).setup().get();
        tap(safe, R.id.pin_code);
        VSetPinCodeActivity pin = next(safe, VSetPinCodeActivity.class);
        type(pin, R.id.pin_tx1, "1234");
        type(pin, R.id.pin_tx2, "4321");
        type(pin, R.id.pin_tx3, "hint");
        tap(pin, R.id.finish);
        toast(pin.getString(R.string.regist_text13));
        type(pin, R.id.pin_tx2, "1234");
        tap(pin, R.id.finish);
        next(pin, VRengouSuccessActivity.class);
        assertEquals("1234", u.pinCode);
    }

    @Test
    public void identityEntryOpensTheChosenDocumentUpload() {
        HomePageActivity home = home(new State.User[1], "86-13600000003");
        VGoToRealNameActivity go = event(home, RefreshEvent.GOTO_REALNAME, VGoToRealNameActivity.class);
        tap(go, R.id.goto_realname);
        VAdvAuthenActivity adv = next(go, VAdvAuthenActivity.class);
        tap(adv, R.id.choose);
        Intent pick = shadowOf(adv).getNextStartedActivityForResult().intent;
        VAdvChooseActivity choose = Robolectric.buildActivity(VAdvChooseActivity.class, pick).setup().get();
        tap(choose, R.id.passport);
        shadowOf(adv).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("护照", ((TextView) adv.findViewById(R.id.card_tv)).getText().toString());
        tap(adv, R.id.shot);
        next(adv, VUploadPassportActivity.class);
    }

    @Test
    public void safetyChecklistLeadsToTheFirstOpenStep() {
        State.User[] u = new State.User[1];
        HomePageActivity home = home(u, "86-13600000004");
        VAssetsSaftySetActivity set = event(home, RefreshEvent.GOTO_REALNAME_SETTING, VAssetsSaftySetActivity.class);
        RecyclerView list = set.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        u[0].payPassword = "135790";
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(set);
        settle(300);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.innerbtn_name).performClick();
        assertEquals("com.galberex.mvp.module.caifu.VCollectionManageActivity",
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // every step done: the finish button shows, laid out with its size
        u[0].extra.put("collections", new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.alibaba.fastjson.JSONObject().fluentPut("collectionType", "2"))));
        verifyIdentity("张三", "110101199001011234");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(set);
        waitFor(() -> set.findViewById(R.id.wancheng_btn_rellayout).getHeight() > 0);
    }

    @Test
    public void assetsTabShowsHoldingsAndOpensTheManagedAccount() {
        State.User[] u = new State.User[1];
        u[0] = server.state.addUser("86-13600000005", "Abcdefg1");
        u[0].balances.put("USDC", new BigDecimal("250"));
        u[0].balances.put("BTC", new BigDecimal("0.1"));
        HomePageActivity home = home(u, "86-13600000005");
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2);
        TextView coins = home.findViewById(R.id.tv_btc_balance);
        waitFor(() -> "$3000.00".equals(coins.getText().toString()));
        tap(home, R.id.cunru_zichan_btn);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.popup_ensure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_ensure).performClick();
        VZiChanTotalActivity total = next(home, VZiChanTotalActivity.class);
        TextView held = total.findViewById(R.id.holdon_data);
        waitFor(() -> "$250.00".equals(held.getText().toString()));
        waitFor(() -> "$0.00(0.00%)".equals(text(total, R.id.zhangdie)));
        assertTrue(u[0].extra.containsKey("vip.start"));
        tap(home, R.id.ll_btc);
        VBtcZiChanActivity btc = next(home, VBtcZiChanActivity.class);
        RecyclerView rows = btc.findViewById(R.id.rv_zichan);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void idCheckBeforeStoppingAPlan() {
        signIn("86-13600000006", "Abcdefg1");
        AuthenticActivity auth = Robolectric.buildActivity(AuthenticActivity.class).setup().get();
        tap(auth, R.id.ensure_submmit_btn);
        toast("身份证号不能为空");
        type(auth, R.id.id_num, "110101199001011234");
        tap(auth, R.id.ensure_submmit_btn);
        toast("请先完成实名认证");
        verifyIdentity("张三", "110101199001011234");
        type(auth, R.id.id_num, "110101199001019999");
        tap(auth, R.id.ensure_submmit_btn);
        toast("身份证号不正确");
        type(auth, R.id.id_num, "110101199001011234");
        tap(auth, R.id.ensure_submmit_btn);
        waitFor(auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    }

    @Test
    public void pushedMessageShowsANotificationThatOpensItsScreen() {
        HomePageActivity home = home(new State.User[1], "86-13600000007");
        Context app = RuntimeEnvironment.getApplication();
        String payload = "{\"data\":{\"title\":\"充值到账\",\"content\":\"100 USDC\",\"type\":\"CZ\",\"entity\":\"\"}}";
        assertTrue(PushManager.transmit(app, payload.getBytes(StandardCharsets.UTF_8)));
        Intent event;
        do event = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!event.hasExtra("gt_payload"));   // the client id came first
        Robolectric.buildService(IntentService.class, event).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, tap);
        next(home, VFBRechargeActivity.class);

        // a message that is not JSON shows nothing and stops nothing
        PushManager.transmit(app, "not json".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(IntentService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 2);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void weChatPayResultIsToldAndTheScreenCloses() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = -2;
        pay.onResp(resp);
        toast("您取消了支付,订单取消");
        assertTrue(pay.isFinishing());
    }
}
