/*
 * Second registration screen: it reads the phone, area, area key and invitation code from its
 * intent and lets the user type a password twice. On the confirm tap it checks that both fields
 * are filled, that they match and that the text passes checkString, then starts VFinishRegActivity
 * with those four values plus the password. No request is made here. Focus listeners move the
 * bright underline to the focused field, and text watchers show each field's clear icon only while
 * that field has text.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

public class VRegSetPwdActivity extends BaseActivity {

    @BindView(R.id.set_pwd)
    TextView set_pwd;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.clear1)
    ImageView clear1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;


    /**
     * Left empty because this screen makes no server calls and never uses a presenter.
     */
    @Override
    public void createPresenter() {

    }



    @Override
    public int setContentViewId() {
        return R.layout.activity_vreg_set_pwd;
    }

    /**
     * Filled from the incoming intent in initView and forwarded unchanged in the next intent; a
     * missing extra stays null and is passed on as null.
     */
    String phone_reg,areaCode,area_key,invitationCode;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        phone_reg = getIntent().getStringExtra("phone");
        areaCode = getIntent().getStringExtra("area");
        area_key = getIntent().getStringExtra("area_key");
        invitationCode = getIntent().getStringExtra("invitationCode");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        set_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and only the first failure is reported: an empty
                // field, then a mismatch, then the strength rule. For example, "Abc12345" in both
                // fields passes all three: it has length 8, an uppercase A, lowercase letters and
                // digits.
                if (!TextUtils.isEmpty(pwd1.getText().toString()) && !TextUtils.isEmpty(pwd2.getText().toString())){
                    if (pwd1.getText().toString().equals(pwd2.getText().toString())){
                        if (checkString(pwd1.getText().toString())){
                            Intent intent = new Intent(VRegSetPwdActivity.this, VFinishRegActivity.class);
                            intent.putExtra("phone",phone_reg);
                            intent.putExtra("area",areaCode);
                            intent.putExtra("area_key",area_key);
                            intent.putExtra("invitationCode",invitationCode);
                            // Only the first field is sent; the equality test above ensures the
                            // second holds the same text.
                            intent.putExtra("password",pwd1.getText().toString());
                            // This activity is not finished, so going back from the next screen
                            // returns here with both fields still filled.
                            startActivity(intent);
                        }else {
                            show_Toast(getResources().getString(R.string.correct_pwd));

                        }
                    }else {
                        show_Toast(getResources().getString(R.string.nosame_password));

                    }
                }else {
                    show_Toast(getResources().getString(R.string.qsrmm));

                }

            }
        });

        // Only gaining focus is handled. Each listener brightens its own underline and dims the
        // other, so the highlight follows whichever field was focused last.
        pwd1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    line1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    line2.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                }
            }
        });

        pwd2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    line2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    line1.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                }
            }
        });

        pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear done by the icon below, so clearing a
                // field also hides its icon.
                if (TextUtils.isEmpty(s.toString())){
                    clear.setVisibility(View.INVISIBLE);
                }else {
                    clear.setVisibility(View.VISIBLE);
                }
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd1.setText("");
            }
        });

        pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())){
                    clear1.setVisibility(View.INVISIBLE);
                }else {
                    clear1.setVisibility(View.VISIBLE);
                }
            }
        });
        clear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd2.setText("");
            }
        });

    }

    /**
     * Returns true only when the text is 8 to 16 characters long, inclusive, and has at least one
     * digit, one uppercase letter and one lowercase letter. Symbols are allowed but count toward
     * nothing. Through the else-if chain each character sets at most one flag. Example: "abcdefg1"
     * has the right length, a digit and lowercase letters but no uppercase, so it fails;
     * "Abcdefg1" passes.
     */
    private static boolean checkString(String income) {
        boolean isHaveDigit = false;  //密码是否包含数字
        boolean isHaveUppercase = false;  //密码是否包含大写字母
        boolean isHaveLowercase = false;  //密码是否包含小写字母

        boolean isRigthLength = false;  //密码长度是否符合

        // The length comes from String.length in UTF-16 chars, so 7 is rejected and 16 is
        // accepted.
        if (income.length() < 8 || income.length() > 16){
            isRigthLength = false;
        } else {
            isRigthLength = true;
        }

        char[] aimString = income.toCharArray();  //取出每一位字符
        for (char c : aimString) {
            // Character.isDigit, isUpperCase and isLowerCase accept Unicode digits and letters,
            // not only ASCII ones.
            if (Character.isDigit(c)) {
                isHaveDigit = true;
            } else if (Character.isUpperCase(c)) {
                isHaveUppercase = true;
            } else if (Character.isLowerCase(c)) {
                isHaveLowercase = true;
            }
        }
        if (isHaveDigit && isHaveUppercase && isHaveLowercase && isRigthLength){
            return true;
        } else {
            return false;
        }
    }

}
