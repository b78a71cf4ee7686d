/*
 * Shows a completion screen after the payment password is set. Its one button either closes the
 * screen or opens VAccountSafeActivity, depending on the tag extra the caller passed.
 */
package com.galberex.mvp.module.personal.account_security;

import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * 支付密码设置完成
 */
public class VPayPasswordSetCompleteActivity extends BaseActivity {
    @BindView(R.id.paypassword_completed)
    TextView paypassword_completed;

    /**
     * Read from the "tag" intent extra. "set" closes the screen, "fix" opens account safety, and
     * any other value makes the button do nothing.
     */
    String tag;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VPayPasswordSetCompleteActivity.this);

        tag = getIntent().getStringExtra("tag");

        // Clicks within one second of the first are dropped, so repeated taps cannot open
        // VAccountSafeActivity twice.
        addDisposable(RxView.clicks(paypassword_completed)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    switch (tag) {
                        case "set":
                            finish();
                            break;
                        case "fix":
                            startActivity(VAccountSafeActivity.class);
                            break;
                    }
                }));
    }

    @Override
    public int setContentViewId() {
        return R.layout._activity_paypassword_complete;
    }

    @Override
    public void createPresenter() {

    }

}
