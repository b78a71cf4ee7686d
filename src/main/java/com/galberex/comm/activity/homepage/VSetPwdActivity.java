/*
 * Collects a new password twice, checks it locally and sends it to the presenter's password-change
 * call, together with the phone number from the intent. The ensure button checks in order that
 * both fields are filled, that they are equal, and that checkString's strength rule passes; only
 * then does it call fixPassword. fixPassword builds and signs the request map. callBackFixPassword
 * moves to the finish screen on success or shows the server message.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.CVFixPassword;
import com.galberex.mvp.module.personal.login_register.PVFixPasswordImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VSetPwdActivity extends BaseActivity<PVFixPasswordImpl> implements CVFixPassword.IVVFixPassword {
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.ensure)
    TextView ensure;
    /**
     * Comes from the "phone" intent extra; fixPassword refuses to send a request when it is empty.
     */
    private String phone;
    @Override
    protected void initView() {
        phone=getIntent().getStringExtra("phone");
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(pwd1.getText().toString()) &&
                        !TextUtils.isEmpty(pwd2.getText().toString())
                        ) {
                    if (pwd1.getText().toString().equals(pwd2.getText().toString())) {
                        if(checkString(pwd1.getText().toString())){
                            fixPassword(pwd1.getText().toString());
                        }else {
                            show_Toast(getResources().getString(R.string.correct_pwd));
                        }
                    }  else{
                        show_Toast(getResources().getString(R.string.nosame_password));
                    }
                }else{
                    show_Toast(getResources().getString(R.string.qsrmm));
                }
            }
        });
    }
    //密码长度需为8-16位，且同时包含数字、大写字母和小写字母
    private static boolean checkString(String password) {
        // A character that is not a digit or a cased letter, such as '@', is allowed and simply
        // ignored. "Abcdef12" (8 characters, with upper, lower and digit) passes, "abcdef12" fails
        // for lack of an uppercase letter, and "Ab1" fails on length.
        boolean digit = false;
        boolean letterUp = false;
        boolean letterLow = false;
        boolean isRightLength=false;
        //长度为8-16位
        if (password.length() >= 8 && password.length() <= 16) {
            isRightLength=true;
        }
        //循环遍历密码中每一位字符
        for (int i = 0; i < password.length(); i++) {
            //获取字符
            char item = password.charAt(i);
            //判断是否字符由数字组成，如果是，则将标记数字的变量digit置为true，以下以此类推
            if (Character.isDigit(item)) {
                digit = true;
            } else if (Character.isUpperCase(item)) {
                letterUp = true;
            } else if (Character.isLowerCase(item)) {
                letterLow = true;
            }
        }
        //判断是否同时满足四个条件，如果满足，则所输入的密码通过验证；如果任一条件不满足，则所输入的密码不允许使用。
        if (!(digit && letterUp && letterLow&&isRightLength)) {
            return false;
        }else {
            return true;
        }
    }
    @Override
    public int setContentViewId() {
        return R.layout.activity_vset_pwd;
    }


    @Override
    public void createPresenter() {
        mPresenter=new PVFixPasswordImpl(mContext,this);
    }

    private void fixPassword(String pwd) {
        // The phone check runs first, so a missing phone shows a prompt while a missing token
        // returns silently.
        if(TextUtils.isEmpty(phone)){
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        String token = AuthPreferences.getAppToken();

        if (TextUtils.isEmpty(token)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language))
            language = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> params = new HashMap<>();
        // The presenter receives the signed copy of this map, not params itself.
        params.put("gateway_uid", "1");
        params.put("phone", phone);
        params.put("token", token);
        params.put("passwd", pwd);
        params.put("lang", language);
        Map<String, String> maps = TestSignUtil.signMap(params);
        mPresenter.fix_password(maps);
        loadingView(true, "");
    }

    @Override
    public void callBackFixPassword(int code, JSONObject object, String mgs) {
        // On success the response is logged, the finish screen opens and this screen closes.
        // loadingView(false) below runs on both paths.
        if(code==0){
            Log.i("修改密码接口=====",JSONObject.toJSONString(object));
            startActivity(new Intent(this,VSetPwdFinishActivity.class));
            finish();
        } else {
            show_Toast(mgs);
        }
        loadingView(false, "");
    }

    /**
     * Empty; progress is shown through loadingView.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
