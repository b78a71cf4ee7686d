/*
 * Shows and toggles the digital certificate state for the signed-in user: the state arrives as the
 * "status" intent extra, a button tap asks the presenter to switch it, and the presenter's
 * callback restyles the button and stores the confirmed value. shuzi_zhengshu holds the current
 * state that the tap flips and the callback rewrites, while status carries the requested value
 * into the request map. Both the button styling and the toggle act only on "0" or "1".
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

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
 * 数字证书的页面
 * 数字证书的开通和删除  切换
 */
public class VdigitlCertificateActivity extends BaseActivity<PVdigitlCertificateImpl> implements CVdigitlCertificate.IVVdigitlCertificate {

    @BindView(R.id.digitl_certificate_backbtn)
    ImageButton digitl_certificate_backbtn;
    @BindView(R.id.start_btn)
    Button start_btn;
    private String status;  //数字证书状态  0 ： 未开通    1 ：已开通
    private Vibrator vibrator;
    /**
     * Current certificate state as a string, first from the intent, then from each successful
     * callback; any value other than "0" or "1" leaves the button unstyled.
     */
    private String shuzi_zhengshu;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        shuzi_zhengshu = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(shuzi_zhengshu)) {
            // With no extra, setup stops here: the button keeps its layout look, no click handlers
            // are attached and vibrator stays null.
            return;
        }
        //判断按钮的状态颜色
        get_btnStatus();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        addDisposable(RxView.clicks(digitl_certificate_backbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        addDisposable(RxView.clicks(start_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Flips the current state into the requested one, e.g. "0" gives status "1";
                    // any other value keeps status as it was, which is null on the first tap.
                    if (shuzi_zhengshu.equals("0")) {
                        status = "1";
                    } else if (shuzi_zhengshu.equals("1")) {
                        status = "0";
                    }
                    fixShuziZhengshu();
                    vibrator.vibrate(30);
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVdigitlCertificateImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vdigitlcertificate;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 修改数字证书的开通   整数   0：未开通  1：已开通
     */
    private void fixShuziZhengshu() {
        // Without a stored token or account no request is sent and no loading view is shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ukey", status);
        map.put("lang", "zh_TW");
        // The presenter receives the signed copy; the log below prints the unsigned map.
        Map<String, String> map1 = TestSignUtil.signMap(map);

        Log.i("封装好的参数为===", JSONObject.toJSONString(map));
        mPresenter.fixShuziZhengshu(map1);
        // The loading view is hidden by the callback whatever code it returns.
        loadingView(true, "");
    }

    @Override
    public void callBackfixShuziZhengshu(int code, JSONObject json, String messgae) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("修改数字证书状态接口=====", JSONObject.toJSONString(json));
            // The getString result is dereferenced directly, so a successful response must contain
            // ukey.
            if (json.getString("ukey").equals("1")) {
                //已开通按钮上面的状态颜色改变
                start_btn.setTextColor(Color.parseColor("#18BC9B"));
                start_btn.setBackgroundResource(R.drawable.bg_shape_nostart);
                start_btn.setText(getResources().getString(R.string.delete_cerificate));
                shuzi_zhengshu = "1";
            } else {
                // 未开通按钮上面的状态改变
                start_btn.setTextColor(Color.parseColor("#FFFFFF"));
                start_btn.setBackgroundResource(R.drawable.bg_shape_digitl);
                start_btn.setText(getResources().getString(R.string.start_cerificate));
                shuzi_zhengshu = "0";
            }
            // Runs after the branch above, so the button ends with get_btnStatus's styling for the
            // new value.
            get_btnStatus();
        } else if (code == 3) {
            loadingView(false, "");
            // Code 3 is handled by sending the user to login; every other non-zero code only hides
            // the loading view, without a message.
            toLogin();
        } else {
            loadingView(false, "");
        }
    }

    //获取按钮的状态
    private void get_btnStatus() {
        if (shuzi_zhengshu.equals("1")) {   //已经开通状态  按钮上面的状态颜色改变
            start_btn.setTextColor(Color.parseColor("#FFFFFF"));
            start_btn.setBackgroundResource(R.drawable.bg_shape_digitl);
            start_btn.setText(getResources().getString(R.string.start_cerificate));
        } else if (shuzi_zhengshu.equals("0")) {    //未开通状态  按钮上面的状态颜色改变
            start_btn.setTextColor(Color.parseColor("#18BC9B"));
            start_btn.setBackgroundResource(R.drawable.bg_shape_nostart);
            start_btn.setText(getResources().getString(R.string.delete_cerificate));
        }
    }


}
