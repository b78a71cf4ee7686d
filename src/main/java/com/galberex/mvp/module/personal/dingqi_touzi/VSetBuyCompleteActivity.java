/*
 * Shows a confirmation screen whose two texts come from the launching intent's "title" and
 * "time_money" extras, and closes when the done layout is tapped.
 */
package com.galberex.mvp.module.personal.dingqi_touzi;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * Description: 设置定投完成界面
 */
public class VSetBuyCompleteActivity extends BaseActivity {

    @BindView(R.id.complete_btnllayout)
    LinearLayout complete_btnllayout;
    @BindView(R.id.buyinto_success_desc)
    TextView buyinto_success_desc;
    @BindView(R.id.groupbuy_type)
    TextView groupbuy_type;

    /**
     * Left empty: this screen sends no requests, so no presenter is created.
     */
    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_setbuy_complete;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VSetBuyCompleteActivity.this);
        // Both text fields are filled once, here, from the extras of the intent that started this
        // screen.
        Intent intent = getIntent();
        // A missing extra yields null, which TextView shows as empty text.
        buyinto_success_desc.setText(intent.getStringExtra("title"));
        // Taps on the done layout within a second of the first are dropped by throttleFirst before
        // finish runs.
        groupbuy_type.setText(intent.getStringExtra("time_money"));

        //完成  点击
        addDisposable(RxView.clicks(complete_btnllayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

    }
}
