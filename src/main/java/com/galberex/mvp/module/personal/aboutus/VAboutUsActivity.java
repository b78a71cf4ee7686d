package com.galberex.mvp.module.personal.aboutus;

import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们：当前版本，以及功能介绍（历史版本更新）入口
 */
public class VAboutUsActivity extends BaseActivity {

    @Override
    public int setContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        ((TextView) findViewById(R.id.version_tv)).setText("version" + SysUtils.packageName(this));
        addDisposable(RxView.clicks(findViewById(R.id.imagebtn_back)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        // 功能介绍
        addDisposable(RxView.clicks(findViewById(R.id.founction_rel)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VFounctionActivity.class)));
    }
}
