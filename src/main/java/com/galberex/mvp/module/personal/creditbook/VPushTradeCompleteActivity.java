/*
 * Confirmation screen for a finished push trade. It shows the traded amount and the currency
 * passed in through the intent, and it closes when the completion area is tapped. It has no
 * presenter.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

public class VPushTradeCompleteActivity  extends BaseActivity {

    @BindView(R.id.trade_number)
    TextView trade_number_tv;
    @BindView(R.id.currency_type)
    TextView currency_type;
    @BindView(R.id.complete_llayout)
    RelativeLayout complete_llayout;

    @Override
    public int setContentViewId() {
        return R.layout.activity_pushtrade_com;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        String asset_name=intent.getStringExtra("asset_name");
        String trade_number=intent.getStringExtra("trade_number");
        // Both extras must be present and trade_number must parse as a double, or setup throws.
        // BTC, ETH and BCH use fiveNumber and other currencies use threeNumber, as on the detail
        // screen.
        if (asset_name.equals("BTC") || asset_name.equals("ETH") || asset_name.equals("BCH")) {
            String number=SysUtils.fiveNumber(Double.parseDouble(trade_number));
            trade_number_tv.setText(number);
        } else {
            trade_number_tv.setText(SysUtils.threeNumber(Double.parseDouble(trade_number)));
        }
        currency_type.setText(asset_name);
        // throttleFirst lets one tap per second through, so repeated taps call finish once.
        addDisposable(RxView.clicks(complete_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
    }
}
