/*
 * Edits the user's nickname. initView fills the field from the nickname intent extra and wires the
 * back, clear, save and keyboard-hide clicks. Save goes through fix_nikeName, which checks for a
 * stored token and account, validates the trimmed text, signs the parameter map with TestSignUtil
 * and hands it to the presenter. The presenter's reply arrives in callBackFixNikeName, which
 * closes the screen on code 0 and otherwise shows the message.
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 昵称设置
 */
public class VNikeNameSetActivity extends BaseActivity<PVNikeNameSetImpl> implements CVNikeNameSet.IVVNikeNameSet {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.quexiao_iamgbtn)
    ImageButton quexiao_iamgbtn;

    @BindView(R.id.baocun_btn_relayout)
    RelativeLayout baocun_btn_relayout;

    @BindView(R.id.nikename_edt)
    EditText nikename_edt;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;



    @Override
    public int setContentViewId() {
        return R.layout.activity_vnikenameset;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Optional extra; if it is missing or empty, the field starts blank.
        String nickname = getIntent().getStringExtra("nickname");

        if(!TextUtils.isEmpty(nickname)){
            nikename_edt.setText(nickname);
        }

        //返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        //清除昵称
        addDisposable(RxView.clicks(quexiao_iamgbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    nikename_edt.setText("");
                }));

        //保存
        addDisposable(RxView.clicks(baocun_btn_relayout)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Save clicks are throttled to one per 3 seconds, longer than the other
                    // buttons, so repeat taps within that window send no extra request.
                    fix_nikeName();
                }));

        addDisposable(RxView.clicks(hide_keyboard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Tapping the hide_keyboard container dismisses the soft keyboard.
                    SysUtils.hideKeyBoard(VNikeNameSetActivity.this);
                }));
    }

    @Override
    public void createPresenter() {
        // The presenter has to exist before fix_nikeName runs, because that method calls
        // mPresenter directly.
        mPresenter = new PVNikeNameSetImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    private void fix_nikeName(){
        //得到app token
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            // Without a token or an account the save is dropped silently, with no message to the
            // user.
            return;
        }
        //得到用户标志符
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        // The text is trimmed, so input of only spaces counts as empty and shows the prompt below.
        String nickname = nikename_edt.getText().toString().trim();
        if(TextUtils.isEmpty(nickname)){

            show_Toast(getResources().getString(R.string.input_nikename));
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map.put("nickname",nickname);

        Log.i("封装好的参数为===",map.toString());

        // Only the nickname goes into the map; the map returned by signMap is the one sent to the
        // presenter.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.fix_nikeName(stringStringMap);
    }
    @Override
    public void callBackFixNikeName(int code, JSONObject data, String msg) {
        // Code 0 closes the screen; any other code shows the server message, and code -2 goes to login.
        if(code == 0){
            loadingView(false,"");
            Log.i("修改昵称返回的的参数为===",JSONObject.toJSONString(data));
            String nickname = data.getString("nickname");
            // Shows the nickname returned by the server just before finish closes the screen.
            nikename_edt.setText(nickname);
            finish();

        } else {
            loadingView(false,"");
            show_Toast(msg);
            if (code == -2) {
                toLogin();
            }
        }
    }
}
