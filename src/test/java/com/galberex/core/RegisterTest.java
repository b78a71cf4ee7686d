package com.galberex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.activity.WelcomeGuideActivity;
import com.galberex.comm.activity.homepage.VFinishRegActivity;
import com.galberex.comm.activity.homepage.VRegSetPwdActivity;
import com.galberex.comm.activity.homepage.VRegistActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.mvp.module.personal.login_register.VRegisterActivity;
import com.galberex.mvp.module.personal.login_register.VServecieXieyiActivity;
import com.galberex.mvp.module.personal.login_register.VSetNikenameActivity;
import com.galberex.mvp.module.personal.login_register.VYinsiXieyiActivity;
import com.galberex.mvp.module.personal.login_register.VregisterpasswordActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Registration by phone number and SMS code, on both registration screens. */
public class RegisterTest extends CoreFlow {

    static VRegistActivity registerScreen() {
        VRegistLoginActivity choice = Robolectric.buildActivity(VRegistLoginActivity.class).setup().get();
        tap(choice, R.id.register);
        VRegistActivity reg = next(choice, VRegistActivity.class);
        smsCode("86");   // the screen's "+86" probe, sent once it has a fresh token
        return reg;
    }

    @Test
    public void registerWithCodeAndPasswordLogsIn() {
        VRegistActivity reg = registerScreen();
        type(reg, R.id.editText_logAcc, "13700000001");
        tap(reg, R.id.get_codetv_btn);
        type(reg, R.id.yzm_num, smsCode("86-13700000001"));
        tap(reg, R.id.register_next);
        VRegSetPwdActivity setPwd = next(reg, VRegSetPwdActivity.class);
        type(setPwd, R.id.pwd1, "Abcdefg1");
        type(setPwd, R.id.pwd2, "Abcdefg1");
        tap(setPwd, R.id.set_pwd);
        VFinishRegActivity finish = next(setPwd, VFinishRegActivity.class);
        waitFor(() -> finish.findViewById(R.id.finish_btn).isEnabled());
        assertTrue(AuthPreferences.getIsRg_In());   // the home screen offers the trial money
        tap(finish, R.id.finish_btn);
        next(finish, HomePageActivity.class);
        State.User u = server.state.usersByPhone.get("86-13700000001");
        assertEquals("Abcdefg1", u.password);
        assertEquals(u.uid, AuthPreferences.getUserAccount());
        assertEquals("1", AuthPreferences.getIfLogin());
        // the reward notice, whose row opens the trial money (VGalbeRexPushActivity, type 10)
        assertEquals("10", ((java.util.List<com.alibaba.fastjson.JSONObject>) u.extra.get("wallet_home.notices")).get(0).getString("send_type"));
    }

    @Test
    public void registerChainWithKeypadPasswordAndNickname() {
        appToken();
        Intent back = new Intent().putExtra("itemid", "4");
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, back).setup().get();
        tap(guide, R.id.guide_register);
        VRegisterActivity reg = next(guide, VRegisterActivity.class);
        type(reg, R.id.editText_logAcc, "13700000002");
        tap(reg, R.id.textview_yzm_btn);
        type(reg, R.id.editText_yzm, smsCode("86-13700000002"));
        tap(reg, R.id.register_next);
        VregisterpasswordActivity pwd = next(reg, VregisterpasswordActivity.class);
        keypad(pwd, "135790");
        VregisterpasswordActivity again = next(pwd, VregisterpasswordActivity.class);
        keypad(again, "135790");
        VSetNikenameActivity nick = next(again, VSetNikenameActivity.class);
        type(nick, R.id.nikename_et, "阿明");
        tap(nick, R.id.next_btn);
        VServecieXieyiActivity terms = next(nick, VServecieXieyiActivity.class);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        tap(terms, R.id.receivie_btn_llayout);
        VYinsiXieyiActivity privacy = next(terms, VYinsiXieyiActivity.class);
        tap(privacy, R.id.receivie_btn_llayout);
        VFinishRegActivity finish = next(privacy, VFinishRegActivity.class);
        waitFor(() -> "1".equals(AuthPreferences.getIfLogin()));
        State.User u = server.state.usersByPhone.get("86-13700000002");
        assertEquals("135790", u.password);
        assertEquals("阿明", u.nickname);
    }

    @Test
    public void keypadRegistrationTakesAPictureClipAndANewPasswordAfterBack() {
        appToken();
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class,
                new Intent().putExtra("itemid", "4")).setup().get();
        tap(guide, R.id.guide_register);
        VRegisterActivity reg = next(guide, VRegisterActivity.class);
        type(reg, R.id.editText_logAcc, "13700000005");
        tap(reg, R.id.textview_yzm_btn);
        type(reg, R.id.editText_yzm, smsCode("86-13700000005"));
        ((android.content.ClipboardManager) reg.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newRawUri("", android.net.Uri.parse("content://media/external/images/1")));
        tap(reg, R.id.register_next);
        VregisterpasswordActivity pwd = next(reg, VregisterpasswordActivity.class);
        keypad(pwd, "135790");
        next(pwd, VregisterpasswordActivity.class).finish();   // back from the confirmation
        keypad(pwd, "246801");
        VregisterpasswordActivity again = next(pwd, VregisterpasswordActivity.class);
        keypad(again, "246801");
        VSetNikenameActivity nick = next(again, VSetNikenameActivity.class);
        assertEquals("246801", nick.getIntent().getStringExtra("password"));
    }

    @Test
    public void registrationRefusesRegisteredPhoneWrongCodeAndWeakPassword() {
        server.state.addUser("86-13700000003", "Abcdefg1");
        VRegistActivity reg = registerScreen();
        tap(reg, R.id.register_next);
        toast("手机号不能为空");
        type(reg, R.id.editText_logAcc, "13700000003");
        tap(reg, R.id.get_codetv_btn);
        toast("手机号已被注册");
        type(reg, R.id.editText_logAcc, "13700000004");
        tap(reg, R.id.get_codetv_btn);
        String code = smsCode("86-13700000004");
        tap(reg, R.id.register_next);
        toast("请输入验证码");
        type(reg, R.id.yzm_num, code.equals("000000") ? "111111" : "000000");
        tap(reg, R.id.register_next);
        toast("验证码错误");

        Intent intent = new Intent().putExtra("phone", "13700000004").putExtra("area", "86");
        VRegSetPwdActivity setPwd = Robolectric.buildActivity(VRegSetPwdActivity.class, intent).setup().get();
        tap(setPwd, R.id.set_pwd);
        toast("请输入密码");
        type(setPwd, R.id.pwd1, "Abcdefg1");
        type(setPwd, R.id.pwd2, "Abcdefg2");
        tap(setPwd, R.id.set_pwd);
        toast("两次输入的密码不一致");
        for (String weak : new String[]{"abcdefg1", "ABCDEFG1", "Abcdefgh", "Abc1", "Abcdefgh12345678x"}) {
            type(setPwd, R.id.pwd1, weak);
            type(setPwd, R.id.pwd2, weak);
            tap(setPwd, R.id.set_pwd);
            toast("密码须为8-16位，并同时包含数字、大写字母和小写字母");
            org.robolectric.shadows.ShadowToast.reset();
        }
        // a phone whose code was not checked cannot be added
        VFinishRegActivity finish = Robolectric.buildActivity(VFinishRegActivity.class,
                intent.putExtra("password", "Abcdefg1")).setup().get();
        toast("请先验证手机号");
        assertNull(server.state.usersByPhone.get("86-13700000004"));
    }
}
