package com.galberex.mvp.module.personal.market_maker;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 做市商卖出确认: the last step after VPayMessageActivity ("id" and "trade_number" extras). The
 * confirm button sends ensureUpload for the order and shows the completion screen.
 */
public class VEnsurePayActivity extends BaseActivity<PVEnsurePayImpl> implements CVEnsurePay.IVVEnsurePay {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.trade_number_tv)
    TextView trade_number_tv;
    @BindView(R.id.ensure_paybtn_llayout)
    LinearLayout ensure_paybtn_llayout;
    private String id;
    private String trade_number;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vensurepay;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVEnsurePayImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id = getIntent().getStringExtra("id");
        trade_number = getIntent().getStringExtra("trade_number");
        trade_number_tv.setText(trade_number);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(ensure_paybtn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> ensureUpload()));
    }

    private void ensureUpload() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken()) || TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mPresenter.ensureUpload(TestSignUtil.signMap(map));
        loadingView(true, "");
    }

    @Override
    public void callBackEnsureUpload(int ret, JSONObject data, String msg) {
        loadingView(false, "");
        if (ret == 0) {
            Intent intent = new Intent(this, VTransferCompeletActivity.class);
            intent.putExtra("title", "卖出成功");
            intent.putExtra("desc", "卖出USDC");
            intent.putExtra("danwei", "USDC");
            intent.putExtra("trade_number", trade_number);
            startActivity(intent);
            finish();
        } else if (ret == 2 || ret == -2) {
            toLogin();
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
