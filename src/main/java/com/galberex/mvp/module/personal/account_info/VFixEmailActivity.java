/*
 * Edit screen for the user's email. The field is prefilled from the "email" extra, a clear button
 * empties it, and tapping the outer layout hides the soft keyboard. Save runs fix_email, which
 * checks login state and input, signs the parameters and sends them through the presenter. The
 * presenter replies in callBackFixEmail, which closes the screen on code 0.
 */
package com.galberex.mvp.module.personal.account_info;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VFixEmailActivity extends BaseActivity<PVFixEmailImpl> implements CVFixEmail.IVVFixEmail {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.quexiao_iamgbtn)
    ImageButton quexiao_iamgbtn;
    @BindView(R.id.baocun_btn_relayout)
    RelativeLayout baocun_btn_relayout;
    @BindView(R.id.email_edt)
    EditText email_edt;
    @BindView(R.id.keyboard_hide)
    LinearLayout keyboard_hide;


    @Override
    public int setContentViewId() {
        return R.layout.activity_vfixemail;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVFixEmailImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        String email = getIntent().getStringExtra("email");
        if (!TextUtils.isEmpty(email)) {
            email_edt.setText(email);
        }
        addDisposable(
                RxView.clicks(imagebtn_back)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            finish();
                        })
        );
        addDisposable(RxView.clicks(quexiao_iamgbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    email_edt.setText("");
                }));
        // Save uses a 3-second throttle, longer than the other buttons' 1 second, so repeated taps
        // within 3 seconds of the first are dropped and send no extra request.
        addDisposable(RxView.clicks(baocun_btn_relayout)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    fix_email();
                }));
        addDisposable(RxView.clicks(keyboard_hide)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SysUtils.hideKeyBoard(this);
                }));
    }


    /**
     * With no stored account or token this returns without any message. Input is trimmed first, so
     * "  " becomes "" and shows the input_email toast.
     */
    private void fix_email() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String email = email_edt.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.show(getResources().getString(R.string.input_email));
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        Log.i("封装好的参数为===", params.toString());
        // The signed map returned by TestSignUtil.signMap is what gets sent, not params itself.
        Map<String, String> map = TestSignUtil.signMap(params);
        mPresenter.fix_email(map);
    }

    @Override
    public void callBackFixEmail(int code, JSONObject jsonObject, String message) {
        // Only code 0 closes the screen; any other code leaves it open and shows nothing.
        if (code == 0) {
            loadingView(false, "");
            Log.i("修改昵称返回的的参数为===", JSONObject.toJSONString(jsonObject));
            finish();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
