/*
 * First registration screen: it checks the phone number with the server, requests a verification
 * code and checks it, then starts VRegSetPwdActivity with the phone, area code, area key and
 * invitation code. Each request builds a parameter map that includes the stored app token, passes
 * it through TestSignUtil.signMap and hands it to the PRegisterImpl presenter, which answers
 * through the matching callBack method. Result code 2 in a callback records the request in tag and
 * calls creatToken; calBackCreatToken then saves the new token and repeats the tagged request.
 * Taps arrive through throttled Rx streams, and a 60-second timer locks the code button after a
 * code is sent.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.login_register.AreaCodeSelectActivity;
import com.galberex.mvp.module.personal.login_register.CRegister;
import com.galberex.mvp.module.personal.login_register.PRegisterImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.popwindow.XieYiPopwindow;
import com.galberex.widget.popwindow.YinsiPopwindow;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/*
 *
 * 注册页面
 *
 * */
public class VRegistActivity extends BaseActivity<PRegisterImpl> implements CRegister.IVRegister{

    @BindView(R.id.clear)
    ImageView clear;              //右侧的关闭按钮
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;          //返回按钮
    @BindView(R.id.editText_logAcc)
    EditText editTextLogAcc;
    @BindView(R.id.get_codetv_btn)
    TextView textviewYzm;
    @BindView(R.id.register_next)
    TextView register_next;
    @BindView(R.id.yzm_num)
    EditText editTextYzm;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.area_numtv_btn)
    TextView area_numbtn_tv;      //区号
    @BindView(R.id.qy_code)
    EditText qy_code;             //邀请码
    @BindView(R.id.up_down)
    ImageView up_down;           //上下箭头
    @BindView(R.id.expand_ly)
    View expand_ly;              //展开的页面
    @BindView(R.id.yinsi)
    TextView yinsi;              //隐私协议


    boolean is_Open = false;
    /**
     * Starts as the intent extra; callBackRegCdoe_test may replace it with the typed code before
     * forwarding it.
     */
    String invitationCode;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Clears the stored token, so the first successful response in calBackCreatToken takes its
        // no-token branch.
        AuthPreferences.saveAppToken("");
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        invitationCode = getIntent().getStringExtra("invitationCode");
        qy_code.setText(invitationCode);


        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap sends only one request. The code itself is requested only from the success
        // callback of test_Phone.
        addDisposable(RxView.clicks(textviewYzm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    //获取验证码
                    test_Phone();
                }));

        // Starts code verification; the password screen opens only from callBackRegCdoe_test.
        addDisposable(RxView.clicks(register_next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    //下一步

                    test_code();
                }));

        addDisposable(RxView.clicks(service)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    //显示服务协议
                    new XPopup.Builder(this)
                            .asCustom(new XieYiPopwindow(this))
                            .show();
                }));

        addDisposable(RxView.clicks(yinsi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> {
                    //显示隐私协议
                    new XPopup.Builder(this)
                            .asCustom(new YinsiPopwindow(this))
                            .show();
                }));

        editTextLogAcc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
                editTextLogAcc.setText("");
            }
        });

        // The three focus listeners each brighten one underline and dim the other two.
        editTextLogAcc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    line1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    line2.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                    line3.setBackgroundColor(Color.parseColor("#31FFFFFF"));

                }
            }
        });

        editTextYzm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    line2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    line1.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                    line3.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                }
            }
        });

        qy_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    line2.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                    line1.setBackgroundColor(Color.parseColor("#31FFFFFF"));
                    line3.setBackgroundColor(Color.parseColor("#FFFFFF"));


                }
            }
        });



        // Sent with the token cleared above. The area-code button gets its click handling only
        // from this request's callback.
        get_isSHow();//判断是否显示86
    }

    @Override
    public void createPresenter() {
        // The presenter takes this activity as its view and reports every result through the
        // callBack methods below.
        mPresenter = new PRegisterImpl(mContext,this);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * area_key is set by callBackshow_86 or by the area picker result and is forwarded to the next
     * screen. tag names the request to repeat after a token refresh and is read in
     * calBackCreatToken.
     */
    String area_key,tag;
    /**
     * Requests a new app token. The response arrives in calBackCreatToken, which also hides the
     * loading view.
     */
    private void creatToken(){   //先获取token
        loadingView(true,"加载中");
        Map<String,String> params = new HashMap<>();
        params.put("gateway_uid","1000");
        params.put("app_version","1.0.0");
        Map<String,String > json = TestSignUtil.signMap(params);
        mPresenter.getCreatToken(json);
    }
    /*
     *
     * 获取token的回调函数
     * */
    @Override
    public void calBackCreatToken(int code, JSONObject data, String msg) {
        // If no token was stored yet, the new one is saved and a second token request is made.
        // Only when a token is already stored does the response trigger the retry named by tag.
        // Starting from the cleared store, two token responses therefore arrive before the
        // original request is repeated.
        if (code == 0){
            if (TextUtils.isEmpty(AuthPreferences.getAppToken())){ //先验证是否储存了token
                AuthPreferences.saveAppToken(data.getString("token"));
                creatToken();
            }else {
                AuthPreferences.saveAppToken(data.getString("token")); //保存了一次临时的token
                // Each case calls the same method that failed, and that method may set tag again
                // if it also gets code 2.
                switch (tag){
                    case "getcode":
                        getCode();
                        break;
                    case "isShow":
                        get_isSHow();
                        break;
                    case "testPhone":
                        test_Phone();
                        break;
                }
            }

        }
        loadingView(false,"");

    }

    /*
     *
     * 获取手机验证码接口
     * @Phone 手机号
     * @areaCode 区号
     * @lang 语言
     * */
    private void getCode(){
        String phone = editTextLogAcc.getText().toString().trim();
        String areaCode = area_numbtn_tv.getText().toString().trim().replace("+","");
        if (TextUtils.isEmpty(phone)){
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        // A stored language choice wins; if none is stored, the system language is used.
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("gateway_uid","1000");
        // The area text is trimmed and its plus sign removed, so "+852" and phone "12345678" are
        // sent as "852-12345678".
        params.put("phone",areaCode+"-"+phone);
        params.put("lang",language);

        Map<String,String > json = TestSignUtil.signMap(params);
        mPresenter.getCode_Reg(json);

        loadingView(true,"");
    }
    @Override
    public void callBackGetCode_Reg(int code, JSONObject data, String msg) {
        // Code 0 disables the button and starts the countdown. "60s" is set so the label changes
        // at once, and onTick rewrites it each second.
        if (code == 0){
            textviewYzm.setEnabled(false);
            timer_reg.start();
            textviewYzm.setText("60s");
        }else if (code == 2){
            tag = "getcode";
            creatToken();
        }else {
            show_Toast(msg);
        }
        loadingView(false,"");

    }

    /*
     * 检测手机验证码接口
     * @Phone 手机号
     * @areaCode 区号
     * @lang 语言
     * */
    private void test_code(){

        // test_code validates in order: phone first, then the code, stopping at the first empty
        // field.
        String phone = editTextLogAcc.getText().toString().trim();
        String areaCode = area_numbtn_tv.getText().toString().trim().replace("+","");
        if (TextUtils.isEmpty(phone)){
            showToast("手机号不能为空");
            return;
        }
        String code = editTextYzm.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            show_Toast(getResources().getString(R.string.input_phone_code));
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("gateway_uid","1000");
        params.put("phone",areaCode+"-"+phone);
        params.put("lang",language);
        params.put("code",code);
        // Logs only the key names, not their values.
        Log.i("封装好的参数为===",params.keySet().toString());

        Map<String,String > json = TestSignUtil.signMap(params);
        mPresenter.regCdoe_test(json);

        loadingView(true,"");

    }
    @Override
    public void callBackRegCdoe_test(int code, JSONObject data, String msg) {
        // Loading is hidden first, so every branch clears it, including the early return.
        loadingView(false,"");

        if (code == 0){
            // Phone and area are read again from the fields when the response arrives, so any edit
            // made while the request was pending is what gets forwarded.
            String phone = editTextLogAcc.getText().toString().trim();
            String areaCode = area_numbtn_tv.getText().toString().trim().replace("+","");
            if (TextUtils.isEmpty(phone)){
                show_Toast(getResources().getString(R.string.input_phone_number));
                return;
            }
            // The length test and the stored code both use the trimmed text. Any other
            // length keeps the code from the intent.
            if (qy_code.getText().toString().trim().length() == 6){//邀请码是六位时使用输入的邀请码
                invitationCode = qy_code.getText().toString().trim();
            }
            Intent intent = new Intent(this, VRegSetPwdActivity.class);
            intent.putExtra("phone",phone);
            intent.putExtra("area",areaCode);
            intent.putExtra("area_key",area_key);
            intent.putExtra("invitationCode",invitationCode);
            startActivity(intent);
        }else if (code == 1){
            show_Toast(getString(R.string.wrong_phone_code));
        }else {
            show_Toast(msg);
        }
    }

    /*
     * 判断手机号是否已注册接口
     * @Phone 手机号
     * @lang 语言
     * */
    private void test_Phone(){

        // Unlike getCode and test_code, the phone is sent here without the area prefix.
        String phone = editTextLogAcc.getText().toString().trim(); //手机号码
        if (TextUtils.isEmpty(phone)){
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)){
            language = SystemLanguageUtils.getSystemLanguage();
        }
        String token = AuthPreferences.getAppToken();
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("gateway_uid","1000");
        params.put("phone",phone);
        params.put("lang",language);

        Map<String,String > json = TestSignUtil.signMap(params);
        mPresenter.test_Phone(json);

        loadingView(true,"");

    }
    @Override
    public void callBacktest_Phone(int code, JSONObject data, String msg) {
        // Code 0 means the check passed and goes straight on to getCode. Code 2 retries after a
        // token refresh. Code 1 shows a fixed message, and any other code shows the server
        // message.
        if (code == 0){
            getCode();
        }else if (code == 2){
            tag = "testPhone";
            creatToken();
        }else if (code == 1){
            show_Toast("手机号已被注册");
        }else {
            show_Toast(msg);
        }
        loadingView(false,"");
    }
    /*
     * 判断是否显示86的接口
     * */
    private void get_isSHow(){
        // Sends the literal phone value "86" with the token; no language is included.
        String token = AuthPreferences.getAppToken();
        Map<String,String> params = new HashMap<>();
        params.put("phone","86");
        params.put("token",token);
        params.put("gateway_uid","1000");

        Map<String,String > json = TestSignUtil.signMap(params);
        mPresenter.show_86(json);
        loadingView(true,"");
    }
    @Override
    public void callBackshow_86(int code, JSONObject data, String msg) {
        // Codes 0 and 3 each set area_key and attach a click stream that opens
        // AreaCodeSelectActivity with request code 1. The stream passes the current area text and
        // an isShow flag: true for code 0, false for code 3. Code 0 keeps the layout's area text,
        // while code 3 replaces it with "+852".
        if (code == 0){
            //显示86
            area_key="216";
            addDisposable(RxView.clicks(area_numbtn_tv)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((o) -> {
                        //跳转区号选择
                        String areacpde = area_numbtn_tv.getText().toString();
                        Intent intent = new Intent(this, AreaCodeSelectActivity.class);
                        intent.putExtra("myet",areacpde);
                        intent.putExtra("myet1","");
                        intent.putExtra("isShow",true);
                        startActivityForResult(intent,1);
                    }));

        }else {
            if (code == 3){
                //显示852
                area_numbtn_tv.setText("+852");//显示区号
                area_key="85";
                addDisposable(RxView.clicks(area_numbtn_tv)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe((o) -> {
                            //跳转区号选择
                            String areacpde = area_numbtn_tv.getText().toString();
                            Intent intent = new Intent(this, AreaCodeSelectActivity.class);
                            intent.putExtra("myet",areacpde);
                            intent.putExtra("myet1","");
                            intent.putExtra("isShow",false);
                            startActivityForResult(intent,1);

                        }));
            }

            // Code 2 retries this request after a token refresh; any other code leaves the area
            // button without click handling.
            if (code == 2){
                tag = "isShow";
                creatToken();
            }
        }
        loadingView(false,"");

    }

    /**
     * Runs for 60000 ms with 1000 ms ticks. Integer division rounds down, so 42700 ms left shows
     * "42s".
     */
    CountDownTimer timer_reg = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textviewYzm.setText(millisUntilFinished/1000 + "s");
        }

        @Override
        public void onFinish() {
            textviewYzm.setEnabled(true);
            textviewYzm.setText(getResources().getString(R.string.send_phone_code));

        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.activity_vregist;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views after the activity is
        // destroyed.
        if (timer_reg != null){
            timer_reg.cancel();
            timer_reg = null;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);
        // Request code 1 matches the picker started from callBackshow_86. The extra "mytv" gives
        // the area text to show and "mytv1" gives the new area_key.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String re = data.getExtras().getString("mytv");
                area_key = data.getExtras().getString("mytv1");
                area_numbtn_tv.setText(re);//显示区号
                Log.i("返回的区号的key====",area_key);
                Toast.makeText(this, "返回信息=" + re+area_key, Toast.LENGTH_LONG);
            } else {
                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }
    }
}
