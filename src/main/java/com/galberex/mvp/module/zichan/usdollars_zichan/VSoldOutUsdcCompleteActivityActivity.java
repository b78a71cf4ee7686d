/*
 * Result screen that fills three text views from the launching Intent's trade_number, asset_name
 * and desc extras and keeps its id extra. A tap on the progress row opens HomePageActivity and
 * closes this screen.
 */
package com.galberex.mvp.module.zichan.usdollars_zichan;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VSoldOutUsdcCompleteActivityActivity extends BaseActivity<PVSoldOutUsdcCompleteActivityImpl> implements CVSoldOutUsdcCompleteActivity.IVVSoldOutUsdcCompleteActivity {

    private String id;
    @BindView(R.id.buy_money_usdc)
    TextView buy_money_usdc;
    @BindView(R.id.look_progress_llayout)
    RelativeLayout look_progress_llayout;
    @BindView(R.id.currency_type)
    TextView currency_type;
    @BindView(R.id.success_status_desc)
    TextView success_status_desc;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vsoldoutusdccompleteactivity;
    }

    @Override
    public void createPresenter() {
        // The activity passes itself as the view so the presenter can call back into it.
        mPresenter = new PVSoldOutUsdcCompleteActivityImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // 修改statusBar模式
        StatusBarUtil.StatusBarLightMode(VSoldOutUsdcCompleteActivityActivity.this);

        Intent intent = getIntent();
        // Absent extras come back as null, and TextView.setText(null) then shows empty text rather
        // than failing.
        id = intent.getStringExtra("id");
        String trade_number = intent.getStringExtra("trade_number");
        buy_money_usdc.setText(trade_number);
        String asset_name = intent.getStringExtra("asset_name");
        currency_type.setText(asset_name);
        String desc = intent.getStringExtra("desc");
        success_status_desc.setText(desc);

        // 查看进度
        addDisposable(RxView.clicks(look_progress_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst(1, SECONDS) above lets only the first tap in each second
                    // through, so a double tap opens HomePageActivity once; finish() then drops
                    // this screen from the back stack.
                    startActivity(HomePageActivity.class);
                    finish();
                }));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
