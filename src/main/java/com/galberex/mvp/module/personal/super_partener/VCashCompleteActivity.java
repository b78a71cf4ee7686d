/*
 * Shows a completion screen for a finished withdrawal. It reads the amount from the "cash" extra,
 * displays it with a leading "+", and closes when the button is tapped.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VCashCompleteActivity extends BaseActivity {
    @BindView(R.id.complete_btnllayout)
    LinearLayout complete_btnllayout;
    @BindView(R.id.tixian_money)
    TextView tixian_money;

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();

        //状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        String cash = intent.getStringExtra("cash");
        // With a missing or empty extra, the layout's default text stays, for example "12.5" shows
        // "+12.5".
        if (!TextUtils.isEmpty(cash)){
            tixian_money.setText("+"+cash);
        }
        // Throttled to one tap per second; the tap only finishes this activity.
        addDisposable(RxView.clicks(complete_btnllayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            finish();
        }));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_cash_complete;
    }

}
