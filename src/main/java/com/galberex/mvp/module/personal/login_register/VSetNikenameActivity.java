package com.galberex.mvp.module.personal.login_register;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/**
 * Registration step after the password: takes a nickname and passes it on with the registration
 * extras to the service agreement.
 */
public class VSetNikenameActivity extends BaseActivity<PVSetNikenameImpl> implements CVSetNikename.IVVSetNikename {
    ImageButton imagebtn_back;
    EditText nikename_et;
    TextView next_btn;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vset_nikename;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSetNikenameImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        imagebtn_back = findViewById(R.id.imagebtn_back);
        nikename_et = findViewById(R.id.nikename_et);
        next_btn = findViewById(R.id.next_btn);
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(next_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(getIntent());
            intent.setClass(this, VServecieXieyiActivity.class);
            intent.putExtra("nike_name", nikename_et.getText().toString().trim());
            startActivity(intent);
        }));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
