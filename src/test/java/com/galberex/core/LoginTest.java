package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.activity.homepage.VCheckPinCodeActivity;
import com.galberex.comm.activity.homepage.VLoginActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.comm.activity.homepage.VSetPinCodeActivity;
import com.galberex.mvp.module.personal.login_register.VCodeLoginActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log-in with password (then the PIN code) and with an SMS code, and their refusals. */
public class LoginTest extends CoreFlow {

    static VLoginActivity loginScreen() {
        appToken();
        VRegistLoginActivity choice = Robolectric.buildActivity(VRegistLoginActivity.class).setup().get();
        tap(choice, R.id.login);
        return next(choice, VLoginActivity.class);
    }

    @Test
    public void passwordLoginSetsAndChecksPinThenOpensHome() {
        State.User u = server.state.addUser("86-13900000001", "Abcdefg1");
        VLoginActivity login = loginScreen();
        type(login, R.id.editText_logPhone, "13900000001");
        type(login, R.id.editText_pwd, "Abcdefg1");
        tap(login, R.id.login_btn);
        waitFor(() -> login.isFinishing());
        VSetPinCodeActivity setPin = next(login, VSetPinCodeActivity.class);
        type(setPin, R.id.pin_tx1, "2468");
        type(setPin, R.id.pin_tx2, "2468");
        type(setPin, R.id.pin_tx3, "even");
        tap(setPin, R.id.finish);
        waitFor(() -> setPin.isFinishing());
        assertEquals("2468", u.pinCode);
        assertFalse(server.queries.get("user/pinCode/setPinCode").contains("2468")); // the PIN stays out of URLs
        VCheckPinCodeActivity check = next(setPin, VCheckPinCodeActivity.class);
        type(check, R.id.pin_code, "1357");
        tap(check, R.id.ensure);
        toast("PIN码错误");
        assertEquals("", AuthPreferences.getIfLogin());
        type(check, R.id.pin_code, "2468");
        tap(check, R.id.ensure);
        waitFor(() -> "1".equals(AuthPreferences.getIfLogin()));
        assertFalse(server.queries.get("user/pinCode/checkPinCode").contains("2468"));
        next(check, HomePageActivity.class);
        assertEquals(u, server.state.userByToken(AuthPreferences.getAppToken()));
        assertEquals(u.uid, AuthPreferences.getUserAccount());
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndWrongPassword() {
        server.state.addUser("86-13900000002", "Abcdefg1");
        VLoginActivity login = loginScreen();
        tap(login, R.id.login_btn);
        toast("请输入手机号");
        type(login, R.id.editText_logPhone, "13900000002");
        tap(login, R.id.login_btn);
        toast("请输入密码");
        type(login, R.id.editText_pwd, "Abcdefg2");
        tap(login, R.id.login_btn);
        toast("密码错误");
        type(login, R.id.editText_logPhone, "13900000099");
        tap(login, R.id.login_btn);
        toast("该手机号未注册");
        assertEquals("", AuthPreferences.getUserAccount());
    }

    @Test
    public void smsCodeLoginOpensHomeAndRefusesWrongCode() {
        State.User u = server.state.addUser("86-13900000003", "Abcdefg1");
        VLoginActivity login = loginScreen();
        tap(login, R.id.code_login);
        VCodeLoginActivity codeLogin = next(login, VCodeLoginActivity.class);
        type(codeLogin, R.id.editText_logPhone, "13900000003");
        tap(codeLogin, R.id.get_codetv_btn);
        String code = smsCode("86-13900000003");
        waitFor(() -> !codeLogin.findViewById(R.id.get_codetv_btn).isEnabled());   // 60 s lock
        type(codeLogin, R.id.editText_code, code.equals("000000") ? "111111" : "000000");
        tap(codeLogin, R.id.loginbtn_rellayout);
        toast("验证码错误");
        type(codeLogin, R.id.editText_code, code);
        tap(codeLogin, R.id.loginbtn_rellayout);
        waitFor(() -> "1".equals(AuthPreferences.getIfLogin()));
        Intent home = org.robolectric.Shadows.shadowOf(codeLogin).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(u.uid, AuthPreferences.getUserAccount());
    }
}
