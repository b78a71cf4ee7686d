package com.galberex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.mvp.module.personal.VGeneralSettingsActivity;
import com.galberex.mvp.module.personal.aboutus.VAboutUsActivity;
import com.galberex.mvp.module.personal.aboutus.VFounctionActivity;
import com.galberex.mvp.module.personal.aboutus.VFunctionDescActivity;
import com.galberex.mvp.module.personal.aboutus.VLanguageSetActivity;
import com.galberex.mvp.module.personal.account_info.VAccountInfoActivity;
import com.galberex.mvp.module.personal.account_security.VMorenHuobiSetActivity;
import com.galberex.mvp.module.personal.super_partener.VSuperPartenerActivity;
import com.galberex.mvp.module.personal.super_partener.VUpgradeSuperPartenerActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The 'Me' tab, general settings with log-out, language, display currency, about us. */
public class MeAndSettingsTest extends AccountTestBase {

    @Test
    public void meTabShowsProfileAndOpensAccountInfo() {
        State.User u = user("86-13700000001");
        u.extra.put("uname", "UMI8001");
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        TextView name = home.findViewById(R.id.textview_name);
        waitFor(() -> "小明".equals(name.getText().toString()));
        assertEquals("UMI:UMI8001", ((TextView) home.findViewById(R.id.textview_vip)).getText().toString());
        click(home, R.id.userinfo_rellayout);
        VAccountInfoActivity info = follow(home, VAccountInfoActivity.class);
        assertEquals("UMI8001", info.getIntent().getStringExtra("umi"));
        waitFor(() -> "小明".equals(((TextView) info.findViewById(R.id.nikename_show_textview)).getText().toString()));
    }

    @Test
    public void superPartnerRowOpensTheUpgradeUntilTheUserIsAPartner() {
        State.User u = user("86-13700000009");
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        click(home, R.id.super_partener_rel);
        assertEquals(VUpgradeSuperPartenerActivity.class.getName(), next(home).getComponent().getClassName());
        u.extra.put("personal.super", true);
        settle(1100); // the row takes one tap a second
        click(home, R.id.super_partener_rel);
        assertEquals(VSuperPartenerActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void superPartnerRowClosesItsLoadingViewWhenTheSessionHasEnded() {
        user("86-13700000010");
        HomePageActivity home = open(HomePageActivity.class);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(3);
        server.state.usersByToken.remove(AuthPreferences.getAppToken());
        click(home, R.id.super_partener_rel);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        State.User u = user("86-13700000002");
        String token = AuthPreferences.getAppToken();
        VGeneralSettingsActivity settings = open(VGeneralSettingsActivity.class);
        click(settings, R.id.btn_logout);
        follow(settings, VRegistLoginActivity.class);
        assertEquals("", AuthPreferences.getIfLogin());
        assertFalse(server.state.usersByToken.containsKey(token));
    }

    @Test
    public void pushSwitchIsKeptByTheServer() {
        State.User u = user("86-13700000003");
        VGeneralSettingsActivity settings = open(VGeneralSettingsActivity.class);
        Switch push = settings.findViewById(R.id.push_imagbtn);
        waitFor(push::isChecked);
        settle(500); // the screen loads its settings twice on open (initView and onResume)
        push.performClick();
        waitFor(() -> "1".equals(u.extra.get("info_push")));
        settle(100);
        assertFalse(push.isChecked());
    }

    @Test
    public void languageChoiceIsKeptAndShownAgain() {
        user("86-13700000004");
        VLanguageSetActivity lang = open(VLanguageSetActivity.class);
        click(lang, R.id.xianggang_language_rel);
        assertEquals("zh_HK", AuthPreferences.getLanguageSet());
        click(lang, R.id.baocun_tvbtn);
        assertEquals(HomePageActivity.class.getName(), next(lang).getComponent().getClassName());
        VLanguageSetActivity again = open(VLanguageSetActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.xianggang_select_imag).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.taiwan_select_imag).getVisibility());
        AuthPreferences.saveLanguageSet("zh_CN");
    }

    @Test
    public void displayCurrencySavesThePreselectedOrATappedChoice() {
        State.User u = user("86-13700000005");
        VGeneralSettingsActivity settings = open(VGeneralSettingsActivity.class);
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(settings, "default_currency") != null);
        click(settings, R.id.moren_money_rel);
        VMorenHuobiSetActivity current = follow(settings, VMorenHuobiSetActivity.class);
        assertEquals("0", current.getIntent().getStringExtra("default_currency"));
        // the preselected currency is a choice: saving it untouched keeps it
        click(current, R.id.baocun_rellayout_btn);
        waitFor(current::isFinishing);
        assertEquals("0", u.extra.get("default_currency"));
        settle(1100);
        click(settings, R.id.moren_money_rel);
        VMorenHuobiSetActivity money = follow(settings, VMorenHuobiSetActivity.class);
        RecyclerView list = money.findViewById(R.id.huobi_recyclerview);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_huobitype_out).performClick();
        settle(1100);
        click(money, R.id.baocun_rellayout_btn);
        waitFor(money::isFinishing);
        assertEquals("3", u.extra.get("default_currency"));
    }

    @Test
    public void aboutUsListsVersionsAndOpensTheirNotes() {
        user("86-13700000006");
        VGeneralSettingsActivity settings = open(VGeneralSettingsActivity.class);
        click(settings, R.id.about_us_rel);
        VAboutUsActivity about = follow(settings, VAboutUsActivity.class);
        click(about, R.id.founction_rel);
        VFounctionActivity versions = follow(about, VFounctionActivity.class);
        RecyclerView list = versions.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        settle(50);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fuction_outside).performClick();
        VFunctionDescActivity desc = follow(versions, VFunctionDescActivity.class);
        assertTrue(desc.getIntent().getStringExtra("desc").contains("帮助中心"));
    }
}
