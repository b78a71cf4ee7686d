package com.galberex.comm.activity.homepage;

import android.widget.Button;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.concurrent.TimeUnit;

/*
 *
 * 未登录时的入口页面：登录或注册
 *
 * */
public class VRegistLoginActivity extends BaseActivity {

    @BindView(R.id.login)
    Button login;
    @BindView(R.id.register)
    Button register;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vregist_login;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(login).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VLoginActivity.class)));
        addDisposable(RxView.clicks(register).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> startActivity(VRegistActivity.class)));
    }
}
