/*
 * Reads a code from the user on a custom on-screen keypad and hands it on as the "idcard6" extra
 * to the payment-password entry screen, which then takes the change path. Keypad leaves are wired
 * recursively to onClick, which appends a text key's label or deletes on an image key, and the
 * password field calls passwordFull once it is full. This screen stays open after launching the
 * next one.
 */
package com.galberex.mvp.module.personal.account_security;

import android.content.Intent;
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
import com.galberex.utils.StatusBarUtil;
import com.galberex.widget.passwordedit.PasswordEditText;

import java.util.concurrent.TimeUnit;

public class VAuthentFixPaypasswordActivity extends BaseActivity<PVAuthentFixPaypasswordImpl> implements
        CVAuthentFixPaypassword.IVVAuthentFixPaypassword, View.OnClickListener, PasswordEditText.PasswordFullListener {
    @BindView(R.id.passwordEdt)
    PasswordEditText mPasswordEditText;
    @BindView(R.id.mKeyBoardView)
    LinearLayout mKeyBoardView;
    @BindView(R.id.shenfeng_yanzheng_tips)
    TextView shenfeng_yanzheng_tips;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        mPasswordEditText.setPasswordFullListener(this);
        setItemClickListener(mKeyBoardView);
        // throttleFirst ignores repeat back clicks within one second.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((unit) -> finish()));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAuthentFixPaypasswordImpl(mContext, this);
    }

    /**
     * 设置虚拟键盘的监听
     * 这里的v是LinearLayout
     */
    private void setItemClickListener(View v) {
        // Recurses so keys nested inside row layouts still get this listener.
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                setItemClickListener(viewchild);
            }
        } else {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Text keys append their trimmed label; an image key is backspace.
        if (v instanceof TextView) {
            String inputNum = ((TextView) v).getText().toString().trim();
            mPasswordEditText.addPassword(inputNum);
        }
        if (v instanceof ImageView) {//点击退格键。
            mPasswordEditText.deletePassword();
        }

    }


    @Override
    public void passwordFull(String idcard6) {
        Intent intent = new Intent(VAuthentFixPaypasswordActivity.this, VAccountSetPaypasswordActivity.class);
        intent.putExtra("tips", getResources().getString(R.string.set_pay_password));
        intent.putExtra("idcard6", idcard6);
        startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vauthentfixpaypassword;
    }
}
