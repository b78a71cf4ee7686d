/*
 * Lets the user pick the app language from a system option and four fixed locale codes, each row
 * with its own checkmark image. onCreate reads the stored setting and shows only the matching
 * checkmark. Tapping a row moves the checkmark to it and saves the choice to AuthPreferences at
 * once, so the choice persists even if the user leaves with back. The save button only posts a
 * RECREATE event on RxBus and returns to HomePageActivity.
 */
package com.galberex.mvp.module.personal.aboutus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.concurrent.TimeUnit;

public class VLanguageSetActivity extends BaseActivity {
    @BindView(R.id.language_imagebtn_back)
    ImageButton language_imagebtn_back;

    @BindView(R.id.system_language_rel)
    RelativeLayout system_language_rel;
    @BindView(R.id.chinese_language_rel)
    RelativeLayout chinese_language_rel;
    @BindView(R.id.taiwan_language_rel)
    RelativeLayout taiwan_language_rel;
    @BindView(R.id.xianggang_language_rel)
    RelativeLayout xianggang_language_rel;
    @BindView(R.id.english_language_rel)
    RelativeLayout english_language_rel;

    @BindView(R.id.system_select_imag)
    ImageView system_select_imag;
    @BindView(R.id.chinese_select_imag)
    ImageView chinese_select_imag;
    @BindView(R.id.taiwan_select_imag)
    ImageView taiwan_select_imag;
    @BindView(R.id.xianggang_select_imag)
    ImageView xianggang_select_imag;
    @BindView(R.id.english_select_imag)
    ImageView english_select_imag;
    @BindView(R.id.baocun_tvbtn)
    TextView baocun_tvbtn;
    /**
     * Set to "0" through "4" in row order: system, zh_CN, zh_TW, zh_HK, en_US.
     */
    private String languageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views below are touched right after super.onCreate, so they must already be bound by
        // the time it returns.
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        String languageset = AuthPreferences.getLanguageSet();
        // With no saved setting nothing is changed, and the checkmarks keep the visibility the
        // layout gives them.
        if (languageset == null)
            return;
        // Only these four codes are matched; any other stored value leaves every checkmark at its
        // layout default. If the system row stored, say, "en_US", reopening the screen checks the
        // English row rather than the system row, because only the stored code is compared.
        if (languageset.equals("zh_CN")) {
            system_select_imag.setVisibility(View.GONE);
            chinese_select_imag.setVisibility(View.VISIBLE);
            taiwan_select_imag.setVisibility(View.GONE);
            xianggang_select_imag.setVisibility(View.GONE);
            english_select_imag.setVisibility(View.GONE);
        } else if (languageset.equals("zh_TW")) {
            system_select_imag.setVisibility(View.GONE);
            chinese_select_imag.setVisibility(View.GONE);
            taiwan_select_imag.setVisibility(View.VISIBLE);
            xianggang_select_imag.setVisibility(View.GONE);
            english_select_imag.setVisibility(View.GONE);
        } else if (languageset.equals("zh_HK")) {
            system_select_imag.setVisibility(View.GONE);
            chinese_select_imag.setVisibility(View.GONE);
            taiwan_select_imag.setVisibility(View.GONE);
            xianggang_select_imag.setVisibility(View.VISIBLE);
            english_select_imag.setVisibility(View.GONE);
        } else if (languageset.equals("en_US")) {
            system_select_imag.setVisibility(View.GONE);
            chinese_select_imag.setVisibility(View.GONE);
            taiwan_select_imag.setVisibility(View.GONE);
            xianggang_select_imag.setVisibility(View.GONE);
            english_select_imag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_language_set;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // Every control here ignores taps for one second after the first, which keeps a double tap
        // from running a handler twice.
        addDisposable(RxView.clicks(language_imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    this.finish();
                }));

        // Each of the five row handlers follows the same steps: show only its own checkmark, set
        // languageType, then save the language code right away.
        addDisposable(RxView.clicks(system_language_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    system_select_imag.setVisibility(View.VISIBLE);
                    chinese_select_imag.setVisibility(View.GONE);
                    taiwan_select_imag.setVisibility(View.GONE);
                    xianggang_select_imag.setVisibility(View.GONE);
                    english_select_imag.setVisibility(View.GONE);
                    languageType = "0";
                    // The system row saves the value SystemLanguageUtils.getSystemLanguage returns
                    // at the moment of the tap, so onCreate later compares that concrete code
                    // against the four fixed ones.
                    AuthPreferences.saveLanguageSet(SystemLanguageUtils.getSystemLanguage());
                }));
        addDisposable(RxView.clicks(chinese_language_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    system_select_imag.setVisibility(View.GONE);
                    chinese_select_imag.setVisibility(View.VISIBLE);
                    taiwan_select_imag.setVisibility(View.GONE);
                    xianggang_select_imag.setVisibility(View.GONE);
                    english_select_imag.setVisibility(View.GONE);
                    languageType = "1";
                    AuthPreferences.saveLanguageSet("zh_CN");
                }));
        addDisposable(RxView.clicks(taiwan_language_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    system_select_imag.setVisibility(View.GONE);
                    chinese_select_imag.setVisibility(View.GONE);
                    taiwan_select_imag.setVisibility(View.VISIBLE);
                    xianggang_select_imag.setVisibility(View.GONE);
                    english_select_imag.setVisibility(View.GONE);
                    languageType = "2";
                    AuthPreferences.saveLanguageSet("zh_TW");
                }));
        addDisposable(RxView.clicks(xianggang_language_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    system_select_imag.setVisibility(View.GONE);
                    chinese_select_imag.setVisibility(View.GONE);
                    taiwan_select_imag.setVisibility(View.GONE);
                    xianggang_select_imag.setVisibility(View.VISIBLE);
                    english_select_imag.setVisibility(View.GONE);
                    languageType = "3";
                    AuthPreferences.saveLanguageSet("zh_HK");
                }));
        addDisposable(RxView.clicks(english_language_rel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    system_select_imag.setVisibility(View.GONE);
                    chinese_select_imag.setVisibility(View.GONE);
                    taiwan_select_imag.setVisibility(View.GONE);
                    xianggang_select_imag.setVisibility(View.GONE);
                    english_select_imag.setVisibility(View.VISIBLE);
                    languageType = "4";
                    AuthPreferences.saveLanguageSet("en_US");
                }));

        // Posts event RECREATE with no payload so subscribers can refresh. With FLAG_ACTIVITY_CLEAR_TOP,
        // activities above an existing HomePageActivity in the task are closed, including this
        // one.
        addDisposable(RxView.clicks(baocun_tvbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.RECREATE, null));
                    Intent intent_home = new Intent(VLanguageSetActivity.this, HomePageActivity.class);
                    intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The language is already saved by the row taps, so this handler only triggers
                    // the refresh and navigation; tapping save without picking a row keeps
                    // whatever value was stored before.
                    startActivity(intent_home);
                }));
    }
}
