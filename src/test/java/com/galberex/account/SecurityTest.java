package com.galberex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.mvp.module.personal.VManageSafeLockActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSafeActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSetPaypasswordActivity;
import com.galberex.mvp.module.personal.account_security.VAuthentFixPaypasswordActivity;
import com.galberex.mvp.module.personal.account_security.VDeviceInfoActivity;
import com.galberex.mvp.module.personal.account_security.VGestureLockActivity;
import com.galberex.mvp.module.personal.account_security.VPayPasswordSetCompleteActivity;
import com.galberex.mvp.module.personal.account_security.VWalletProtectActivity;
import com.galberex.mvp.module.personal.account_security.VdigitlCertificateActivity;
import com.galberex.mvp.module.personal.account_security.VfixLoginPswActivity;
import com.galberex.server.State;
import com.galberex.widget.GestureLock.Lock9View;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The security overview and the screens it opens. */
public class SecurityTest extends AccountTestBase {

    private static VAccountSafeActivity overview(State.User u) {
        VAccountSafeActivity safe = open(VAccountSafeActivity.class);
        TextView pay = safe.findViewById(R.id.paypassword_status);
        waitFor(() -> pay.getText().length() > 0 && !pay.getText().toString().equals("paypassword_status"));
        return safe;
    }

    /** Types the digits on the screen's own keypad; the full entry is handed on when the field draws. */
    private static void keypad(android.app.Activity a, String digits) {
        ViewGroup pad = a.findViewById(R.id.mKeyBoardView);
        for (char c : digits.toCharArray())
            for (int r = 0; r < pad.getChildCount(); r++)
                for (int k = 0; k < ((ViewGroup) pad.getChildAt(r)).getChildCount(); k++) {
                    View key = ((ViewGroup) pad.getChildAt(r)).getChildAt(k);
                    if (key instanceof TextView && ((TextView) key).getText().toString().equals(String.valueOf(c))) key.performClick();
                }
        a.findViewById(R.id.passwordEdt).draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)));
        settle(50);
    }

    @Test
    public void overviewShowsStatusesFromTheServer() {
        State.User u = user("86-13800000001");
        u.payPassword = "123456";
        u.extra.put("wallet_privacy_protection", "0");
        VAccountSafeActivity safe = overview(u);
        assertEquals(safe.getString(R.string.set_tofix), ((TextView) safe.findViewById(R.id.paypassword_status)).getText().toString());
        assertEquals(safe.getString(R.string.started_str), ((TextView) safe.findViewById(R.id.wallet_yisi_baohu)).getText().toString());
        assertEquals(safe.getString(R.string.no_started_str), ((TextView) safe.findViewById(R.id.shuzi_zhengshu_status)).getText().toString());
        click(safe, R.id.pay_password_rel);
        follow(safe, VAuthentFixPaypasswordActivity.class);
    }

    @Test
    public void loginPasswordChangeNeedsTheSmsCode() {
        State.User u = user("86-13800000002");
        VAccountSafeActivity safe = overview(u);
        click(safe, R.id.fix_password_rel);
        VfixLoginPswActivity fix = follow(safe, VfixLoginPswActivity.class);
        click(fix, R.id.textview_yzmbtn);
        waitFor(() -> server.state.codes.containsKey(u.phone));
        type(fix, R.id.phone_code_edt, "000000".equals(server.state.codes.get(u.phone)) ? "111111" : "000000");
        type(fix, R.id.new_password_edt, "NewPass99");
        type(fix, R.id.ensure_newpassword_edt, "NewPass99");
        click(fix, R.id.ensure_fixpaw_btnllayout);
        waitToast("验证码错误");
        assertEquals("Pass1234", u.password);
        settle(1100);   // the code button's one-second throttle
        server.state.codes.remove(u.phone);   // the wrong entry left the first code in place
        click(fix, R.id.textview_yzmbtn);
        waitFor(() -> server.state.codes.containsKey(u.phone));
        type(fix, R.id.phone_code_edt, server.state.codes.get(u.phone));
        settle(1100);
        click(fix, R.id.ensure_fixpaw_btnllayout);
        VFixPswCompleteActivty done = follow(fix, VFixPswCompleteActivty.class);
        assertEquals("NewPass99", u.password);
        click(done, R.id.tv_buy_success_ensure);
        follow(done, VAccountSafeActivity.class);
    }

    @Test
    public void payPasswordIsSetWhenBothEntriesMatch() {
        State.User u = user("86-13800000003");
        VAccountSafeActivity safe = overview(u);
        click(safe, R.id.pay_password_rel);
        VAccountSetPaypasswordActivity first = follow(safe, VAccountSetPaypasswordActivity.class);
        keypad(first, "135790");
        VAccountSetPaypasswordActivity second = follow(first, VAccountSetPaypasswordActivity.class);
        keypad(second, "135799");
        assertEquals(second.getString(R.string.nosame_password), toast());
        second = open(VAccountSetPaypasswordActivity.class, "password", "135790");
        keypad(second, "135790");
        follow(second, VPayPasswordSetCompleteActivity.class);
        assertEquals("135790", u.payPassword);
    }

    @Test
    public void aFullEntryIsHandedOnOnceThoughTheFieldDrawsAgain() {
        VAccountSafeActivity safe = overview(user("86-13800000008"));
        click(safe, R.id.pay_password_rel);
        VAccountSetPaypasswordActivity first = follow(safe, VAccountSetPaypasswordActivity.class);
        keypad(first, "135790");
        keypad(first, "");   // a later frame draws the full field again
        follow(first, VAccountSetPaypasswordActivity.class);
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void payPasswordChangeChecksTheIdNumber() {
        State.User u = user("86-13800000004");
        u.payPassword = "111111";
        verifyIdentity("张三", "440301199001011234");
        VAuthentFixPaypasswordActivity id = open(VAuthentFixPaypasswordActivity.class);
        keypad(id, "440302");
        VAccountSetPaypasswordActivity first = follow(id, VAccountSetPaypasswordActivity.class);
        keypad(first, "222222");
        VAccountSetPaypasswordActivity second = follow(first, VAccountSetPaypasswordActivity.class);
        keypad(second, "222222");
        waitToast("证件号码不正确");
        assertEquals("111111", u.payPassword);
        id = open(VAuthentFixPaypasswordActivity.class);
        keypad(id, "440301");
        first = follow(id, VAccountSetPaypasswordActivity.class);
        keypad(first, "222222");
        second = follow(first, VAccountSetPaypasswordActivity.class);
        keypad(second, "222222");
        follow(second, VPayPasswordSetCompleteActivity.class);
        assertEquals("222222", u.payPassword);
    }

    @Test
    public void loginDevicesAreListed() throws Exception {
        State.User u = user("86-13800000005");
        List<com.alibaba.fastjson.JSONObject> devices = new ArrayList<>();
        com.alibaba.fastjson.JSONObject d = new com.alibaba.fastjson.JSONObject();
        d.put("name", "Pixel 8");
        d.put("ip", "10.0.0.8");
        d.put("uuid", "dev-1");
        d.put("create_time", "2024-01-02 03:04:05");
        devices.add(d);
        u.extra.put("devices", devices);
        VAccountSafeActivity safe = overview(u);
        click(safe, R.id.login_shebei_rel);
        VDeviceInfoActivity list = follow(safe, VDeviceInfoActivity.class);
        RecyclerView rv = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        settle(50);
        assertEquals("Pixel 8", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shebei_name)).getText().toString());
    }

    @Test
    public void walletProtectionAndCertificateAreSwitched() {
        State.User u = user("86-13800000006");
        VAccountSafeActivity safe = overview(u);
        click(safe, R.id.wallet_protect_rel);
        VWalletProtectActivity protect = follow(safe, VWalletProtectActivity.class);
        ((Switch) protect.findViewById(R.id.switch_on_off)).setChecked(true);
        waitFor(() -> "0".equals(u.extra.get("wallet_privacy_protection")));
        click(safe, R.id.digit_zhengshu_rel);
        VdigitlCertificateActivity cert = follow(safe, VdigitlCertificateActivity.class);
        assertEquals(cert.getString(R.string.start_cerificate), ((TextView) cert.findViewById(R.id.start_btn)).getText().toString());
        click(cert, R.id.start_btn);
        waitFor(() -> "0".equals(u.extra.get("ukey")));
        waitFor(() -> cert.getString(R.string.delete_cerificate).equals(((TextView) cert.findViewById(R.id.start_btn)).getText().toString()));
    }

    @Test
    public void safetyLockGestureMustBeDrawnTwiceAlike() {
        State.User u = user("86-13800000007");
        VAccountSafeActivity safe = overview(u);
        click(safe, R.id.safty_lock_rel);
        VManageSafeLockActivity manage = follow(safe, VManageSafeLockActivity.class);
        click(manage, R.id.restart_lock_rel);
        VGestureLockActivity lock = follow(manage, VGestureLockActivity.class);
        Lock9View.CallBack pad = ReflectionHelpers.getField(lock.findViewById(R.id.lock_9_view), "callBack");
        pad.onFinish("1235");
        pad.onFinish("1478");
        assertEquals(lock.getString(R.string.gesture_not_same), ((TextView) lock.findViewById(R.id.hint_desc_tv)).getText().toString());
        pad.onFinish("1478");
        pad.onFinish("1478");
        waitFor(lock::isFinishing);
        assertEquals("1478", lock.getSharedPreferences(VGestureLockActivity.PREFS, 0).getString(VGestureLockActivity.KEY_GESTURE, ""));
        assertEquals("0", u.extra.get("safe_lock"));
        TextView on = overview(u).findViewById(R.id.safelock_status);
        waitFor(() -> safe.getString(R.string.started_str).equals(on.getText().toString()));
        click(manage, R.id.close_lock_rel);
        waitFor(manage::isFinishing);
        assertEquals("1", u.extra.get("safe_lock"));
        TextView off = overview(u).findViewById(R.id.safelock_status);
        waitFor(() -> safe.getString(R.string.no_started_str).equals(off.getText().toString()));
    }
}
