/*
 * Shows a password-changed screen for about one and a half seconds and then returns to
 * VLoginActivity. The countdown is created with the activity, started in initView and cancelled in
 * onDestroy.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.os.CountDownTimer;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

public class VSetPwdFinishActivity extends BaseActivity {
    @Override
    public int setContentViewId() {
        return R.layout.activity_vset_pwd_finish;
    }

    @Override
    protected void initView() {
        timer_reg.start();
    }

    @Override
    public void createPresenter() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from opening the login screen after this activity is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
         }

    }

    /**
     * Runs for 1500 ms with 500 ms ticks. The ticks do nothing, and only onFinish acts.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }
        @Override
        public void onFinish() {
            Intent intent=new Intent(VSetPwdFinishActivity.this,VLoginActivity.class);
            // If a VLoginActivity is already in the task, the activities above it are cleared
            // instead of stacking a new login screen on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };
}
