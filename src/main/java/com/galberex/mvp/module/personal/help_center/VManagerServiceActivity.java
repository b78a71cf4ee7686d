/*
 * Shows a fixed layout whose back button closes the screen, with taps throttled to one per second.
 * No presenter is created, and the back button is the only bound view.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VManagerServiceActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_manager_service;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }
}
