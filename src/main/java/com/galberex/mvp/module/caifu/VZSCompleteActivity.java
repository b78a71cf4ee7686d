package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * 理财转入/赎回完成页。extras: title 标题, content 数量, currencyName 币种, from "D"/"H"（来源详情页）
 */
public class VZSCompleteActivity extends BaseActivity {

    @BindView(R.id.zs_title_tv)
    TextView zs_title_tv;
    @BindView(R.id.zs_content_tv)
    TextView zs_content_tv;
    @BindView(R.id.zs_wancheng_btn)
    RelativeLayout zs_wancheng_btn;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzscomplete;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        zs_title_tv.setText(intent.getStringExtra("title"));
        zs_content_tv.setText(intent.getStringExtra("content") + " " + intent.getStringExtra("currencyName"));
        // 完成：关闭转入/赎回页，回到来源的理财详情页（D 或 H），详情页在 onResume 刷新
        addDisposable(RxView.clicks(zs_wancheng_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ActivityManagerUtils manager = ActivityManagerUtils.getInstance(this);
            manager.finishActivityByName(VZhuanRuActivity.class);
            manager.finishActivityByName(VShuHuiActivity.class);
            finish();
        }));
    }
}
