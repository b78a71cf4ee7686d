/*
 * Help-center menu that routes each tap to another screen: help topics, the submitted work orders
 * list, or manager service. Every button, including back, is throttled to one accepted tap per
 * second, and no presenter is used.
 */
package com.galberex.mvp.module.personal.help_center;

import android.view.View;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * @describe:  帮助中心
 */
public class VHelpCenterActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.help_center_btn)
    View help_center_btn;//帮助中心
    @BindView(R.id.submit_workorder_btn)
    View submit_workorder_btn;//提一个工单
    @BindView(R.id.manager_service)
    View manager_service;

    @Override
    public int setContentViewId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // The one-second throttle here and on the buttons below keeps a double tap from opening
        // the same screen twice.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
        
        //帮助中心
        addDisposable(RxView.clicks(help_center_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(VHelpCenterSelectActivity.class);
                }));

        //提一个工单
        addDisposable(RxView.clicks(submit_workorder_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The work-order button opens the list of submitted orders rather than the
                    // submission form directly.
                    startActivity(VmySubmitOrderActivity.class);
                }));

        addDisposable(RxView.clicks(manager_service)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    startActivity(VManagerServiceActivity.class);
                }));
    }

    @Override
    public void createPresenter() {

    }
}
