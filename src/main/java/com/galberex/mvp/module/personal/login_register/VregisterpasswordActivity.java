/*
 * Runs a two-pass registration password entry on an on-screen keypad. Every leaf view inside the
 * keypad layout reports taps to onClick: a text key appends its trimmed label and an image key
 * deletes. The password edit calls passwordFull once it is filled. On the first pass the value is
 * saved through AuthPreferences, and a new copy of this screen is started with "if_first" set to
 * "2". That copy compares its entry with the saved value: a match goes on to VSetNikenameActivity,
 * and a mismatch restarts at the first pass. The extras read in initView are forwarded to each
 * screen started here.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.widget.passwordedit.PasswordEditText;

import java.util.concurrent.TimeUnit;

/**
 * @Title: VregisterpasswordActivity
 * @Description: 注册--设置登录密码
 */
public class VregisterpasswordActivity extends BaseActivity<PVregisterpasswordImpl> implements CVregisterpassword.IVVregisterpassword, View.OnClickListener, PasswordEditText.PasswordFullListener {

    @BindView(R.id.passwordEdt)
    PasswordEditText mPasswordEditText;
    /**
     * Holds the keypad keys; setItemClickListener gives listeners to its descendants, not to this
     * layout.
     */
    @BindView(R.id.mKeyBoardView)
    LinearLayout mKeyBoardView;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.setpassword_tips_tv)
    TextView setpassword_tips_tv;
    /**
     * Filled from the launching Intent in initView and only copied into outgoing Intents; a
     * missing extra leaves null, which is passed on as null.
     */
    private String phone;
    private String token;
    private String area;
    private String area_key;
    private String invitationCode;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // passwordFull is driven by this listener, so the fields below must be read in this method
        // before any entry can complete.
        mPasswordEditText.setPasswordFullListener(this);
        // Done once per instance; keys added to the layout later would get no listener.
        setItemClickListener(mKeyBoardView);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
        area = intent.getStringExtra("area");
        area_key = intent.getStringExtra("area_key");
        invitationCode = intent.getStringExtra("invitationCode");
        setpassword_tips_tv.setText("设置登录密码");

        // throttleFirst keeps only the first back tap in each one-second window, so rapid taps
        // call finish once; the subscription is handed to addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe((o)-> finish()));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vregisterpassword;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVregisterpasswordImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores one string in the private "LightTest" file; apply queues the write instead of
     * blocking the UI thread.
     */
    private void setSharedPreferenceData(String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences("LightTest", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key was never written.
     */
    private String getSharedPreferenceData(String key) {
        SharedPreferences sp = getSharedPreferences("LightTest", Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    /**
     * Recurses through nested groups of any depth; groups themselves get no listener, only the
     * views without children.
     */
    private void setItemClickListener(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setItemClickListener(vg.getChildAt(i));
            }
        } else {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The two checks are separate: a TextView key appends its label with spaces trimmed, so a
        // key showing " 7 " adds "7", and an ImageView key such as an ImageButton calls
        // deletePassword.
        if (view instanceof TextView) {
            String result = ((TextView) view).getText().toString().trim();
            mPasswordEditText.addPassword(result);
        }
        if (view instanceof ImageView) {
            mPasswordEditText.deletePassword();
        }
    }

    @Override
    public void passwordFull(String first_password) {
        // Only the exact string "2" selects the comparison pass; null, empty or any other value
        // falls through to the first-entry branch.
        String if_first = getIntent().getStringExtra("if_first");
        if (!TextUtils.isEmpty(if_first) && if_first.equals("2")) { // 只有第二次注册时才判断密码是否一致
            // The comparison value is the one stored by saveFirst_password on the first pass of
            // the earlier screen.
            if (first_password.equals(AuthPreferences.getFirst_password())) { // 判断第二次密码和第一次是否相同
                setpassword_tips_tv.setText(getResources().getString(R.string.ensure_new_password));
                setSharedPreferenceData("if_first", "0");
                // The password goes out together with phone, area, area_key and invitationCode;
                // token is not put on this Intent.
                Intent intent = new Intent(this, VSetNikenameActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("area", area);
                intent.putExtra("password", first_password);
                intent.putExtra("area_key", area_key);
                intent.putExtra("invitationCode", invitationCode);
                startActivity(intent);
                finish();
            } else { // 第二次提示两次密码不同
                show_Toast(getResources().getString(R.string.nosame_password));
                Intent intent = new Intent(this, VregisterpasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("token", token);
                intent.putExtra("area", area);
                intent.putExtra("area_key", area_key);
                intent.putExtra("invitationCode", invitationCode);
                startActivity(intent);
                // Written after the restart is launched. The new screen gets no "if_first" extra,
                // so it starts as a first entry.
                setSharedPreferenceData("if_first", "0");
                finish();
            }
        } else { // 本界面第一次输入
            AuthPreferences.saveFirst_password(first_password); // 将第一次输入密码存储到本地
            // The new copy is marked with "if_first" = "2" so that its passwordFull takes the
            // comparison branch; token is forwarded so that a mismatch there can pass it on again.
            Intent intent = new Intent(this, VregisterpasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("token", token);
            intent.putExtra("area_key", area_key);
            intent.putExtra("area", area);
            intent.putExtra("invitationCode", invitationCode);
            intent.putExtra("if_first", "2");
            // This instance is not finished, so back from the confirmation step returns here,
            // emptied for a new first entry.
            startActivity(intent);
            mPasswordEditText.deleteAllPassword();
            // The step is read from the Intent; the preference copy is kept as before.
            setSharedPreferenceData("if_first", "2");
        }
    }

}
