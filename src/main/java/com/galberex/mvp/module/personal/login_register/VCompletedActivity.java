/*
 * Shows one button, and tapping it starts VLoginActivity with NEW_TASK and CLEAR_TASK flags. That
 * makes the login screen the only activity left in the task, so Back cannot return here.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VLoginActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * The screen shown after a password change. Its only button goes back to VLoginActivity.
 */
public class VCompletedActivity extends BaseActivity{
    @BindView(R.id.completed_tvbtn)
    RelativeLayout completed_tvbtn;
    @Override
    public int setContentViewId() {
        return R.layout.activity_completed;
    }

    /**
     * Left empty because this screen sends no requests; it extends BaseActivity without a
     * presenter type.
     */
    @Override
    public void createPresenter() {

    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Only the first tap in each second is acted on, so a double tap starts only one login
        // screen.
        addDisposable(RxView.clicks(completed_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, VLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }));
    }

    /**
     * Writes one string into the private "LightTest" preferences; apply saves it in the
     * background.
     */
    private void setSharedPreferenceData(String key, String vlaue) {
        SharedPreferences sp = getSharedPreferences("LightTest", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, vlaue);
        editor.apply();
    }
}
