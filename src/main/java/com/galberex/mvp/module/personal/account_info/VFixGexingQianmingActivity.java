/*
 * Runs the edit-signature screen: it fills the edit box from the "qianming" intent extra and wires
 * throttled clicks for back, save and hide-keyboard. Save gathers the cached uid and token, the
 * trimmed signature and a language, signs them through TestSignUtil and hands the signed map to
 * the presenter. The presenter answers through callBackFixGexingQianming, which closes the screen
 * only on code 0. initView reads the bound view fields, so they must be bound before it runs.
 */
package com.galberex.mvp.module.personal.account_info;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

/**
 * 一、概述：编辑修改个性签名界面
 */

public class VFixGexingQianmingActivity extends BaseActivity<PVFixGexingQianmingImpl> implements CVFixGexingQianming.IVVFixGexingQianming {

    @Override
    public int setContentViewId() {
        return R.layout.activity_vfixgexingqianming;
    }

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.qianming_edit)
    EditText qianming_edit;
    @BindView(R.id.keyboard_hide)
    LinearLayout keyboard_hide;
    @BindView(R.id.baocun_rellayout)
    RelativeLayout baocun_rellayout;


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // An absent or empty extra leaves the edit box as the layout defines it, so an empty
        // signature never overwrites it.
        String stringExtra = getIntent().getStringExtra("qianming");
        if(!(TextUtils.isEmpty(stringExtra))){
            qianming_edit.setText(stringExtra);
        }
        // Each subscription goes to the base class through addDisposable rather than being kept
        // here.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        // Save is throttled to 3 seconds, longer than the 1 second used for the other buttons, so
        // taps within that window send only one request.
        addDisposable(RxView.clicks(baocun_rellayout)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> fixGexingQianming()));
        addDisposable(RxView.clicks(keyboard_hide)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> SysUtils.hideKeyBoard(this)));
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVFixGexingQianmingImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 修改个性签名
     */
    private void fixGexingQianming() {
        //获取本地缓存的uid
        String resultInfo = AuthPreferences.getUserInfo();
        // A missing cached user or token ends the save silently, with no toast; only an empty
        // signature tells the user why nothing happened.
        if(TextUtils.isEmpty(resultInfo)){
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(resultInfo);
        String gateway_uid = jsonObject.getString("uid");
        //获取本地缓存的token
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token)){
            return;
        }
        //编辑上来的新个性签名
        String gexingqianming = qianming_edit.getText().toString().trim();
        // Because of the trim above, input of only spaces counts as empty and gets the toast.
        if(TextUtils.isEmpty(gexingqianming)){
            ToastUtils.show("请输入您的个性签名");
            return;
        }
        //获取选择的语言--如果未选择则获取系統的语言
        String language = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            // The language chosen in the app wins; the system language is used only when no choice
            // is stored.
            language = SystemLanguageUtils.getSystemLanguage();
        }
        //进行修改个性签名操作
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("gateway_uid",gateway_uid);
        paramsMap.put("lang", language);
        paramsMap.put("signature", gexingqianming);
        // The presenter receives signMap, not paramsMap, so any field added later must go into
        // paramsMap before this call to be included.
        Map<String, String> signMap = TestSignUtil.signMap(paramsMap);
        //只记录参数名，避免token写入日志
        Log.i("封装好的参数为===", signMap.keySet().toString());
        mPresenter.fix_gexingQianming(signMap);
    }

    @Override
    public void callBackFixGexingQianming(int code, JSONObject data, String msg) {
        // Any non-zero code does nothing here, so the screen stays open and the entered text is
        // kept.
        if (code == 0) {
            loadingView(false,"");
            Log.i("更多个人信息页面接口返回的的参数为===",JSONObject.toJSONString(data));
            finish();
        }
    }
}
