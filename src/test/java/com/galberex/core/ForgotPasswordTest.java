package com.galberex.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galberex.R;
import com.galberex.comm.activity.homepage.VForgetPwdActivity;
import com.galberex.comm.activity.homepage.VLoginActivity;
import com.galberex.comm.activity.homepage.VSetPinCodeActivity;
import com.galberex.comm.activity.homepage.VSetPwdActivity;
import com.galberex.comm.activity.homepage.VSetPwdFinishActivity;
import com.galberex.mvp.module.personal.login_register.VCompletedActivity;
import com.galberex.mvp.module.personal.login_register.VFixPasswordActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A logged-out user resets the password by SMS code and logs in with the new one. */
public class ForgotPasswordTest extends CoreFlow {

    /** From the log-in screen to a checked reset code; returns the new-password screen's intent. */
    static Intent checkResetCode(VLoginActivity login, String number) {
        tap(login, R.id.forget_pwd);
        VForgetPwdActivity forget = next(login, VForgetPwdActivity.class);
        type(forget, R.id.editText_phone, number);
        tap(forget, R.id.next_rellayout_btn);
        toast("请输入验证码");
        tap(forget, R.id.textview_yzmbtn);
        String code = smsCode("86-" + number);
        waitFor(() -> !forget.findViewById(R.id.textview_yzmbtn).isEnabled());   // 60 s lock
        type(forget, R.id.editText_yzm, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.next_rellayout_btn);
        toast("验证码错误");
        type(forget, R.id.editText_yzm, code);
        tap(forget, R.id.next_rellayout_btn);
        waitFor(forget::isFinishing);
        return org.robolectric.Shadows.shadowOf(forget).getNextStartedActivity();
    }

    /** A user who has used the app on this device and logged out. */
    static State.User loggedOut(String phone) {
        State.User u = signIn(phone, "Abcdefg1");
        AuthPreferences.setIfLogin("");
        return u;
    }

    @Test
    public void resetBySmsCodeThenLoginWithNewPassword() {
        State.User u = loggedOut("86-13600000001");
        Intent setPwdIntent = checkResetCode(LoginTest.loginScreen(), "13600000001");
        assertEquals(VSetPwdActivity.class.getName(), setPwdIntent.getComponent().getClassName());
        VSetPwdActivity setPwd = Robolectric.buildActivity(VSetPwdActivity.class, setPwdIntent).setup().get();
        type(setPwd, R.id.pwd1, "newpass12");
        type(setPwd, R.id.pwd2, "newpass12");
        tap(setPwd, R.id.ensure);
        toast("密码须为8-16位，并同时包含数字、大写字母和小写字母");
        type(setPwd, R.id.pwd1, "Newpass12");
        type(setPwd, R.id.pwd2, "Newpass12");
        tap(setPwd, R.id.ensure);
        VSetPwdFinishActivity done = next(setPwd, VSetPwdFinishActivity.class);
        assertEquals("Newpass12", u.password);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        VLoginActivity login = next(done, VLoginActivity.class);
        type(login, R.id.editText_logPhone, "13600000001");
        type(login, R.id.editText_pwd, "Abcdefg1");
        tap(login, R.id.login_btn);
        toast("密码错误");
        type(login, R.id.editText_pwd, "Newpass12");
        tap(login, R.id.login_btn);
        next(login, VSetPinCodeActivity.class);
    }

    @Test
    public void keypadResetAfterCheckedCodeLeadsToLogin() {
        State.User u = loggedOut("86-13600000002");
        Intent checked = checkResetCode(LoginTest.loginScreen(), "13600000002");
        // nothing in the app starts the keypad reset screen; it takes the checked phone
        Intent intent = new Intent().putExtra("phone", checked.getStringExtra("phone"));
        VFixPasswordActivity fix = Robolectric.buildActivity(VFixPasswordActivity.class, intent).setup().get();
        keypad(fix, "246810");
        VFixPasswordActivity again = next(fix, VFixPasswordActivity.class);
        keypad(again, "246810");
        VCompletedActivity completed = next(again, VCompletedActivity.class);
        assertEquals("246810", u.password);
        tap(completed, R.id.completed_tvbtn);
        next(completed, VLoginActivity.class);
    }
}
