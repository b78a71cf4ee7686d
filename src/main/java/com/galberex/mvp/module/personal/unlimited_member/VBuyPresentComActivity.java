/*
 * Purchase-complete screen with no presenter: it shows the renewal amount passed in the money
 * extra and closes when the done button is tapped.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

public class VBuyPresentComActivity extends BaseActivity{

    @BindView(R.id.buyinto_money_data)TextView buyinto_money_data;//续费的金额
    @BindView(R.id.completed_tvbtn)RelativeLayout completed_tvbtn;//完成按钮

    @Override
    public int setContentViewId() {
        return R.layout.activity_buypresent_com;
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        String money = getIntent().getStringExtra("money");//续费的金额
        // When money is missing or empty, the text view keeps the text from the layout.
        if (!TextUtils.isEmpty(money)){
            buyinto_money_data.setText(money);
        }
        // Clicks are throttled to one accepted tap per second, so a repeated tap does not call
        // finish twice in quick succession.
        addDisposable(RxView.clicks(completed_tvbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                   finish();
                }));
    }

}
