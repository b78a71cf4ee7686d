/*
 * Screen for upgrading to super partner. initView only wires a throttled back button. Two request
 * builders, one for the partner count and one for the upgrade, each check that the stored account
 * and token are non-empty, then send a signed empty map through the presenter. The upgrade reply
 * shows its message and opens VSuperPartenerActivity only when code is 0 and the body's data is
 * true. The count reply is only logged.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//晋升超级合伙人
public class VUpgradeSuperPartenerActivity extends BaseActivity<PUpgradeSuperPartenerImpl> implements CUpgradeSuperPartener.IVHongBao{

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;



    @Override
    public int setContentViewId() {
        return R.layout.activity_upgrade_super;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VUpgradeSuperPartenerActivity.this);
        // Only the first click in each one-second window finishes the activity.
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        finish();
                    }
                }));

    }

    @Override
    public void createPresenter() {
        mPresenter = new PUpgradeSuperPartenerImpl(mContext, this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定视图，否则控件无法注入
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }




    //获取超级伙伴人数
    private void getSuperPartenerNum() {
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // A stored language takes precedence; an empty one falls back to the system language.
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String,String> map = new HashMap<>();

        // Logged before signing, so the log shows the unsigned parameters.
        Log.i("封装好的参数为===",map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getSuperPartenerNum(signMap);
    }

    @Override
    public void callBackSuperPartenerNum(int code, JSONObject body, String msg) {
        // Only logs the body; code and msg are not acted on, so nothing on screen changes.
        Log.i("获取超级伙伴人数接口==", JSONObject.toJSONString(body));

    }







    //晋升超级合伙人
    private void upgradeSuperPartener() {
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String lang = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(lang)) {
            lang = SystemLanguageUtils.getSystemLanguage();
        }
        HashMap<String,String> map = new HashMap<>();
        Log.i("封装好的参数为===",map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.upgradeSuperPartener(signMap);
    }


    @Override
    public void callBackUpgradeSuperPartener(int code, JSONObject body, String msg) {

        //晋升超级合伙人
        Log.i("超级伙伴升级接口==", JSONObject.toJSONString(body));


        // The message is shown for every code, on success and on failure.
        showToast(msg);
        if (code == 0) {
            // containsKey guards the read, and getBooleanValue reads a null value as false, so
            // only a true data value moves on to the next screen.
            if (body.containsKey("data")) {
                boolean data = body.getBooleanValue("data");
                if (data) {
                    startActivity(VSuperPartenerActivity.class);
                }
            }
        }


    }

}
