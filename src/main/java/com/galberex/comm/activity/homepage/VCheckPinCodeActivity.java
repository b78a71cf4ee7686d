package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.CVCheckPincode;
import com.galberex.mvp.module.personal.PVCheckPincodeImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 *
 * 登录后校验PIN码，通过后进入首页
 *
 * */
public class VCheckPinCodeActivity extends BaseActivity<PVCheckPincodeImpl> implements CVCheckPincode.IVVCheckPincode {

    View imagebtn_back;
    EditText pin_code;
    TextView ensure;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vcheck_pin_code;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCheckPincodeImpl(mContext, this);
    }

    @Override
    protected void initView() {
        imagebtn_back = findViewById(R.id.imagebtn_back);
        pin_code = findViewById(R.id.pin_code);
        ensure = findViewById(R.id.ensure);
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(ensure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String pin = pin_code.getText().toString();
            if (TextUtils.isEmpty(pin)) {
                show_Toast(getResources().getString(R.string.regist_text12));
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("pinCode", pin);
            mPresenter.check_Pincode(TestSignUtil.signMap(params));
            loadingView(true, "");
        }));
    }

    @Override
    public void callBackcheck_Pincode(int code, JSONObject object, String msg) {
        loadingView(false, "");
        if (code == 0) {
            AuthPreferences.setIfLogin("1");
            Intent intent = new Intent(this, HomePageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (code == -2) {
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
