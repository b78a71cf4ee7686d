/*
 * Shows the traded amount passed in the trade_number extra and offers two exits: viewing the gift
 * progress or opening the red-packet screen. Both pass on the id extra received from the caller
 * unchanged and finish this screen, so going back does not return here.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VGuafengRedpaketActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditProgressDetailActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VBuyPresentCardComActivity extends BaseActivity{


    @BindView(R.id.look_progress_linear)
    RelativeLayout look_progress_linear;

    @BindView(R.id.get_lukybag_llayout)
    LinearLayout get_lukybag_llayout;

    @BindView(R.id.buy_money_usdc)
    TextView buy_money_usdc;

    /**
     * Copied from the launching intent in initView; it is null when the caller sent no id, and is
     * passed on as it is.
     */
    private String id;

    @Override
    public int setContentViewId() {
        return R.layout._activity_buypresentcard_com;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        buy_money_usdc.setText(intent.getStringExtra("trade_number"));

        //查看赠送进度按钮
        addDisposable(RxView.clicks(look_progress_linear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Runs at most once per second of clicks because of throttleFirst above, so a
                    // double tap opens only one detail screen.
                    Intent in = new Intent(this, VCreditProgressDetailActivity.class);
                    in.putExtra("id",id);
                    startActivity(in);
                    finish();
                }));

        //领取红包
        addDisposable(RxView.clicks(get_lukybag_llayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    Intent in = new Intent(this, VGuafengRedpaketActivity.class);
                    in.putExtra("id",id);
                    startActivity(in);
                    finish();
                }));


    }

    /**
     * Left empty, so this screen has no presenter and makes no requests.
     */
    @Override
    public void createPresenter() {

    }
}
