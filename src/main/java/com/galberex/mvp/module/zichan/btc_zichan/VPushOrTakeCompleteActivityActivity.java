/*
 * Shows the result of a finished push or take from intent extras: asset name, amount, title and
 * status text. The amount is parsed as a double and formatted with fiveNumber for BTC, ETH and
 * BCH, or threeNumber for any other asset. The "view progress" tap opens the take detail screen
 * when type is "take" and the push detail screen otherwise, passing the same id, and then finishes
 * this screen.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditPushDetailActivity;
import com.galberex.mvp.module.personal.creditbook.VTakeCurrencyProgressDetailActivity;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;

import java.util.concurrent.TimeUnit;

/**
 * @类名： VPushOrTakeCompleteActivityActivity
 * @描述： push或者take虚拟币完成
 */
public class VPushOrTakeCompleteActivityActivity extends BaseActivity<PVPushOrTakeCompleteActivityImpl> implements CVPushOrTakeCompleteActivity.IVVPushOrTakeCompleteActivity {

    @BindView(R.id.buy_money_usdc)
    TextView buy_money_usdc;      //价值

    @BindView(R.id.look_progress_llayout)
    RelativeLayout look_progress_llayout;      //查看进度

    @BindView(R.id.currency_type)
    TextView currency_type;      //币种简称

    @BindView(R.id.success_desc_tv)
    TextView success_desc_tv;      //状态描述

    @BindView(R.id.success_status_desc)
    TextView success_status_desc;      //状态

    @BindView(R.id.get_lukybag_llayout)
    LinearLayout get_lukybag_llayout;      //领取红包

    private String type;
    private String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vpushortakecompleteactivity;
    }

    @Override
    public void createPresenter() {
        this.mPresenter = new PVPushOrTakeCompleteActivityImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        Intent intent = getIntent();
        // The push screen sends "push"; any value other than "take" is handled as push. A null
        // type makes the click handler throw.
        type = intent.getStringExtra("type");   //push或者take
        id = intent.getStringExtra("id");
        String asset_name = intent.getStringExtra("asset_name");
        String number = intent.getStringExtra("trade_number");

        currency_type.setText(asset_name);
        // asset_name and trade_number must be present: equals on a null name and parseDouble on a
        // null number both throw. E.g. "BTC" with "0.5" uses fiveNumber(0.5), and any other asset
        // uses threeNumber.
        if (asset_name.equals("BTC") || asset_name.equals("ETH") || asset_name.equals("BCH")) {
            buy_money_usdc.setText(SysUtils.fiveNumber(Double.parseDouble(number)));
        } else {
            buy_money_usdc.setText(SysUtils.threeNumber(Double.parseDouble(number)));
        }
        success_desc_tv.setText(intent.getStringExtra("title"));
        success_status_desc.setText(intent.getStringExtra("desc"));

        //查看take或push记录详情
        addDisposable(RxView.clicks(look_progress_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
            // finish() after startActivity removes this screen, so Back from the detail screen
            // does not return here.
            if (type.equals("take")) {
                Intent intent_ = new Intent(VPushOrTakeCompleteActivityActivity.this, VTakeCurrencyProgressDetailActivity.class);
                intent_.putExtra("id", id);
                startActivity(intent_);
                finish();
            } else {
                Intent intent_ = new Intent(VPushOrTakeCompleteActivityActivity.this, VCreditPushDetailActivity.class);
                intent_.putExtra("id", id);
                startActivity(intent_);
                finish();
            }
        }));
    }
}
