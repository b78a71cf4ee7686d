/*
 * First step of changing the bound phone number. It shows the current number from the stored
 * user-info JSON and lets the user pick an area code from AreaCodeSelectActivity and type a new
 * number. After the user confirms in a popup, it asks the presenter to send a code to the new
 * number. When the server accepts, it starts VVerifyCodeActivity with the same combined number.
 * The presenter type is shared with VVerifyCodeActivity, but here only the send callback does
 * anything.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.CVVerifyPhone;
import com.galberex.mvp.module.personal.PVVerifyPhoneImpl;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.popwindow.SendNewPhonePopwindow;

import java.util.HashMap;
import java.util.Map;

public class VVerifyPhoneActivity extends BaseActivity<PVVerifyPhoneImpl> implements CVVerifyPhone.IVVVerifyPhone {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.goto_verify)
    TextView goto_verify;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.phone_info)
    TextView phone_info;

    /**
     * Filled from the area picker's "mytv1" extra and only logged here. The request uses area_tv's
     * text instead.
     */
    String area_key;
    @Override
    protected void initView() {
        super.initView();
        //更改沉浸式状态栏字体为黑色
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String userInfo = AuthPreferences.getUserInfo();
        // With no stored user info, the label keeps its layout text. Otherwise the number comes
        // from the JSON key "phone".
        if (!TextUtils.isEmpty(userInfo)){
            JSONObject jsonObject = JSONObject.parseObject(userInfo);
            String phone = jsonObject.getString("phone");
            phone_info.setText("更换手机号后，下次登录可使用新手机号登录。当前手机号：" + phone);
        }
        area_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String area_phone = area_tv.getText().toString();
                Intent intent = new Intent(VVerifyPhoneActivity.this, AreaCodeSelectActivity.class);
                // The currently shown area code goes to the picker as "myet", and "myet1" is sent
                // empty.
                intent.putExtra("myet", area_phone);
                intent.putExtra("myet1", "");
                // Request code 1 is matched in onActivityResult to read the chosen area code back.
                startActivityForResult(intent, 1);
            }
        });
        goto_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the number's length and digits are left for the
                // server to judge.
                if (!TextUtils.isEmpty(num.getText().toString())){
                    SendNewPhonePopwindow popwindow = new SendNewPhonePopwindow(VVerifyPhoneActivity.this,"我们将发送验证码短信到下面的号码：" + area_tv.getText().toString() + num.getText().toString());
                    new XPopup.Builder(VVerifyPhoneActivity.this)
                            .asCustom(popwindow)
                            .show();
                    // Nothing is sent when the popup opens. send_Code runs only when the popup
                    // reports onGoto.
                    popwindow.setOnClickBottomListener(new SendNewPhonePopwindow.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            send_Code();
                        }
                    });
                }else {
                    show_Toast("请输入手机号");
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vverify_phone;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVVerifyPhoneImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void send_Code(){
        String token = AuthPreferences.getAppToken();
        // Without an app token, nothing is sent and no loading view is shown.
        if (TextUtils.isEmpty(token))return;
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> paramsMap = new HashMap<>();
        // Drops the "+" from the area code and joins it to the number with "-": "+44" and "7000"
        // become "44-7000".
        paramsMap.put("newPhone",area_tv.getText().toString().replace("+", "") + "-" + num.getText().toString());
        Map<String, String> sign = TestSignUtil.signMap(paramsMap);
        mPresenter.send_NewPhoneCode(sign);
        loadingView(true,"");
    }

    @Override
    public void callBacksend_NewPhoneCode(int code, JSONObject obj, String msg) {
        if (code==0){
            Intent intent = new Intent(VVerifyPhoneActivity.this,VVerifyCodeActivity.class);
            // Rebuilt in the same format as in send_Code, because VVerifyCodeActivity resends and
            // verifies using exactly this string.
            intent.putExtra("phone", area_tv.getText().toString().replace("+", "") + "-" + num.getText().toString());
            startActivity(intent);
        }else {
            show_Toast(msg);
        }
        loadingView(false,"");
    }

    /**
     * Left empty: this screen never calls verify, and the interface requires the method.
     */
    @Override
    public void callBackverify_NewPhoneCode(int code, JSONObject obj, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);

        // Only the area-picker result (request 1) is handled.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String mytv = data.getExtras().getString("mytv");
                area_key = data.getExtras().getString("mytv1");
                // area_tv's text is what send_Code and the send callback later read as the area
                // code.
                area_tv.setText(mytv);
                Log.i("返回的区号的key====", area_key);
                Toast.makeText(this, "返回信息=" + mytv + area_key, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Left empty: logout is not started from this screen.
     */
    @Override
    public void callBacklog_Out(int code, JSONObject obj, String msg) {

    }
}
