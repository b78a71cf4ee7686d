/*
 * Activity that only shows the account verification layout and closes when its back row is tapped.
 * It creates no presenter.
 */
package com.galberex.mvp.module.caifu;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * 描述： 财富账号认证activity
 */

public class VAccountRenzhengActivity extends BaseActivity {

    @BindView(R.id.bacbtn_llayout)
    LinearLayout bacbtn_llayout;

    @Override
    protected void initView() {
        super.initView();

        // After the light status bar is set, back-row clicks are throttled to the first one per
        // second, so a double tap calls finish only once.
        StatusBarUtil.StatusBarLightMode(this);

        //返回按钮关闭页面
        addDisposable(
                RxView.clicks(bacbtn_llayout)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> finish())
        );
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.account_renzheng_activity;
    }
}
