/*
 * Result screen opened after a buy order is confirmed or cancelled. It shows the title,
 * description and trade number passed in the "title", "desc" and "trade_number" extras, and closes
 * when the progress area is tapped. No presenter is created for it.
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
* 买入订单处理结果
* */
public class VBuyinotOrderCompleteActivity extends BaseActivity {

    @BindView(R.id.success_title)
    TextView success_title;

    @BindView(R.id.ensure_desc_tv)
    TextView ensure_desc_tv;

    @BindView(R.id.trade_number_usdc)
    TextView trade_number_usdc;

    @BindView(R.id.look_progress_linear)
    RelativeLayout look_progress_linear;

    @Override
    public int setContentViewId() {
        return R.layout._activity_ensure_buyintocom;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        // A missing extra yields null, which the TextView shows as empty text.
        success_title.setText(intent.getStringExtra("title"));
        ensure_desc_tv.setText(intent.getStringExtra("desc"));
        trade_number_usdc.setText(intent.getStringExtra("trade_number"));

        // throttleFirst ignores further taps for one second after the first, so a double tap
        // finishes the screen only once.
        addDisposable(RxView.clicks(look_progress_linear).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            finish();
        }));
    }
}
