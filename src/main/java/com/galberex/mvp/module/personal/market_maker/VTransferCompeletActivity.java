/*
 * Shows a result page whose amount, title, description and unit all come from intent extras, and
 * closes when the progress row is tapped.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/*
 * 个人中心 》》》 划转U到账页面
 * */

public class VTransferCompeletActivity extends BaseActivity {


    @BindView(R.id.trade_number_usdc)
    TextView trade_number_usdc;

    @BindView(R.id.success_title)
    TextView success_title;

    @BindView(R.id.success_status_desc)
    TextView success_status_desc;

    @BindView(R.id.danwei)
    TextView danwei;

    @BindView(R.id.look_progress_linear)
    RelativeLayout look_progress_linear;

    /**
     * No presenter is created; the screen only displays what the caller put in the intent.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // Each extra is shown as given. A missing extra yields null, which TextView shows as empty
        // text.
        trade_number_usdc.setText(intent.getStringExtra("trade_number"));
        success_title.setText(intent.getStringExtra("title"));
        success_status_desc.setText(intent.getStringExtra("desc"));
        danwei.setText(intent.getStringExtra("danwei"));
        // throttleFirst keeps only the first tap in each second, so one burst of taps calls finish
        // once.
        addDisposable(RxView.clicks(look_progress_linear).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
    }

    @Override
    public int setContentViewId() {
        return R.layout._activity_transfer_complete;
    }
}
