/*
 * First step of phone registration: the user picks an area code, enters a phone number, requests a
 * code sent to that phone, submits it for checking, and then moves on to
 * VregisterpasswordActivity. Each request is built as a string map, passed through
 * TestSignUtil.signMapWithoutCommon and handed to PRegisterImpl, whose results come back through
 * the IVRegister callbacks here. The is_Token_Alive flag links the flows: a code request answered
 * with code 2 clears it, so the next tap first fetches a new app token and only then asks for the
 * code again. A 60 second CountDownTimer keeps the send button disabled between requests, and
 * onDestroy cancels it.
 */
package com.galberex.mvp.module.personal.login_register;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.activity.WelcomeGuideActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VRegisterActivity extends BaseActivity<PRegisterImpl> implements CRegister.IVRegister{
    @BindView(R.id.linearlayout_status)
    LinearLayout linearlayoutStatus;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.imageView_tel)
    ImageView imageViewTel;
    @BindView(R.id.editText_logAcc)
    EditText editTextLogAcc;
    @BindView(R.id.relativeLayout_acc)
    RelativeLayout relativeLayoutAcc;
    @BindView(R.id.imageView_psd)
    ImageView imageViewPsd;
    @BindView(R.id.editText_yzm)
    EditText editTextYzm;
    @BindView(R.id.textview_yzm_btn)
    TextView textviewYzm;
    @BindView(R.id.relativeLayout_psd)
    RelativeLayout relativeLayoutPsd;
    @BindView(R.id.imageView_yzm)
    ImageView imageViewYzm;
    @BindView(R.id.relativeLayout_yzm)
    RelativeLayout relativeLayoutYzm;
    @BindView(R.id.register_next)
    RelativeLayout register_next;
    @BindView(R.id.area_numbtn_tv)
    TextView area_numbtn_tv;
    /**
     * Key of the area chosen in AreaCodeSelectActivity. It stays null until that screen returns
     * RESULT_OK, and it is forwarded to the password screen as it stands.
     */
    private String area_key;
    String p_code;
    @BindView(R.id.hide_keyboard)
    LinearLayout hide_keyboard;
    String clipContent;
    /**
     * Starts true, so the first tap requests the code with whatever token AuthPreferences already
     * holds. Only callBackGetCode_Reg sets it false, and only calBackCreatToken sets it back to
     * true.
     */
    private boolean is_Token_Alive = true; //标记token是否过期，默认创建是没有过期的
    @Override
    public int setContentViewId() {
        return R.layout.activity_register;
    }



    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Back does not finish this activity; it opens WelcomeGuideActivity with itemid "4". Every
        // click stream here uses throttleFirst, so taps within one second of an accepted tap are
        // dropped and a double tap cannot send two requests.
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            Intent intent = new Intent(this,WelcomeGuideActivity.class);
            intent.putExtra("itemid","4");
            startActivity(intent);
        }));
        addDisposable(RxView.clicks(textviewYzm).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            // When the token is marked stale, calBackCreatToken calls getCode itself, so a single
            // tap still ends in a code request.
            if (is_Token_Alive){
                getCode();
            }else {
                //先请求token再获取验证码
                creatToken();
            }
        })); //获取验证码事件
        addDisposable(RxView.clicks(hide_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            SysUtils.hideKeyBoard(this);
        })); //hide_keyboard
        addDisposable(RxView.clicks(register_next).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {

            test_code();
        }));
        // The current label, for example "+1", goes to the picker as "myet". Request code 1 is
        // what onActivityResult matches to read the answer.
        addDisposable(RxView.clicks(area_numbtn_tv).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            String s = area_numbtn_tv.getText().toString();
            Intent intent = new Intent(VRegisterActivity.this,AreaCodeSelectActivity.class);
            intent.putExtra("myet",s);
            intent.putExtra("myet1","");
            startActivityForResult(intent,1); //开启第二个activity 并且给第二个activity发送一个Intent对象

        }));

    }

    @Override
    public void createPresenter() {
        // The presenter receives this activity as its IVRegister view, so the callbacks below run
        // when its requests finish.
        mPresenter = new PRegisterImpl(mContext,this);
    }


    /**
     * Counts down 60 s in 1 s steps. Integer division turns, for example, 42,300 ms left into
     * "42s". The button is re-enabled only in onFinish.
     */
    CountDownTimer timer_reg = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textviewYzm.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            textviewYzm.setEnabled(true);
            textviewYzm.setText(getResources().getString(R.string.send_phone_code));
        }
    };
    //请求token==========================================================================
    private void creatToken() {
        // The spinner is hidden again in calBackCreatToken, whatever the result.
        loadingView(true,"加载中");
        Map<String,String> map1 = new HashMap();
        map1.put("gateway_uid","1000");
        map1.put("app_version","1.0.0");
        Map<String, String> stringStringMap1 = TestSignUtil.signMapWithoutCommon(map1);//签名
        mPresenter.getCreatToken(stringStringMap1);
    }
    @Override
    public void calBackCreatToken(int code, JSONObject data, String message) { //请求token的回调
        showToast(message);
        loadingView(false,"");
        if(code==0){//正常要带回去的参数只有token一个
            Log.i("创建token为=====", "token received");
            AuthPreferences.saveAppToken(data.getString("token")); //存token
            is_Token_Alive = true;
            getCode();
        }
    }

    //请求注册验证码==========================================================================
    private void getCode(){

        String phone_num = editTextLogAcc.getText().toString().trim();
        // The area label loses its plus sign and is joined to the number, so "+1" and "5550100"
        // become the phone value "1-5550100".
        String phone_area = area_numbtn_tv.getText().toString().trim().replace("+","");
        // An empty number stops here, before any request is made or any spinner is shown.
        if (TextUtils.isEmpty(phone_num)){
            show_Toast(getResources().getString(R.string.input_phone_number));
            return;
        }
        // A stored language choice wins; when none is saved, the system language is sent.
        String yuyanma = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(yuyanma)){
            yuyanma = SystemLanguageUtils.getSystemLanguage();
        }
        String appToken = AuthPreferences.getAppToken();

        Map<String,String> map1 = new HashMap();
        map1.put("token",appToken);
        map1.put("gateway_uid","1000");
        map1.put("phone",phone_area+"-"+phone_num);
        map1.put("lang",yuyanma);
        Map<String, String> stringStringMap = TestSignUtil.signMapWithoutCommon(map1);//签名
        mPresenter.getCode_Reg(stringStringMap);//注册验证码
        // Shown after the request is handed off, and hidden in callBackGetCode_Reg.
        loadingView(true,"");
    }
            @Override
            public void callBackGetCode_Reg(int code, JSONObject data, String message) { //注册验证码的回调
                showToast(message);
                if(code==0){
                    textviewYzm.setEnabled(false);
                    timer_reg.start();
                    textviewYzm.setText("60s");
                }else {
                    if (code==2){
                        show_Toast(getString(R.string.tokengq));
                        is_Token_Alive = false;
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }
                loadingView(false,"");
            }

    //注册验证码测试==========================================================================

    private void test_code() { //注册验证码校验

        // Repeats getCode's phone and language steps and adds the typed code under "code", so the
        // check is made against the same "area-number" phone value the code was sent to.
        String phone_num = editTextLogAcc.getText().toString().trim();
        String phone_area = area_numbtn_tv.getText().toString().trim().replace("+","");
        if (TextUtils.isEmpty(phone_num)){
            showToast("手机号不能为空");
            return;
        }
        String yanzheng_phonecode = editTextYzm.getText().toString().trim();
        if (TextUtils.isEmpty(yanzheng_phonecode)){
            show_Toast(getResources().getString(R.string.input_phone_code)); //请输入验证码
            return;
        }
        String yuyanma = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(yuyanma)){
            yuyanma = SystemLanguageUtils.getSystemLanguage();
        }
        String appToken = AuthPreferences.getAppToken();
        Map<String,String> map1 = new HashMap();
        map1.put("token",appToken);
        map1.put("gateway_uid","1000");
        map1.put("phone",phone_area+"-"+phone_num);
        map1.put("lang",yuyanma);
        map1.put("code",yanzheng_phonecode);
        Log.i("封装好的参数为===", map1.keySet().toString());
        Map<String, String> stringStringMap = TestSignUtil.signMapWithoutCommon(map1);//签名
        mPresenter.regCdoe_test(stringStringMap);//注册验证码校验
        loadingView(true,"");

    }
    @Override
    public void callBackRegCdoe_test(int code, JSONObject data, String message) { //注册验证码校验
        loadingView(false,"");
        if(code==0){
            String phone_num = editTextLogAcc.getText().toString().trim();
            String phone_area = area_numbtn_tv.getText().toString().trim().replace("+","");
            if (TextUtils.isEmpty(phone_num)){
                show_Toast(getResources().getString(R.string.input_phone_number));
                return;
            }
            String invitationCode = "";
            // The clipboard supplies the invitation code. If the first clip item's trimmed text
            // has exactly 6 characters, such as "AB12CD", that text is passed on as it is. A clip
            // of any other length gives "", and an empty clipboard gives null.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cm.getPrimaryClip();
            if (clipData!=null){
                CharSequence clipText = clipData.getItemAt(0).getText();
                String text = clipText == null ? "" : clipText.toString();
                if (text.trim().length()==6){
                    invitationCode = text;
                }
            }else {
                invitationCode = null;
            }
            Intent intent = new Intent(VRegisterActivity.this,VregisterpasswordActivity.class);
            intent.putExtra("phone",phone_num);
            intent.putExtra("area",phone_area);
            intent.putExtra("area_key",area_key);
            intent.putExtra("invitationCode",invitationCode);
            startActivity(intent);
            finish();
        }else if(code==1){ //验证码不正确
            show_Toast(getString(R.string.wrong_phone_code));
        }
        else {
            show_Toast(message);
        }
    }
    /**
     * Required by IVRegister but left empty on this screen, like callBackshow_86 below.
     */
    @Override
    public void callBacktest_Phone(int code, JSONObject data, String message) { //验证手机号是否注册

    }

    @Override
    public void callBackshow_86(int code, JSONObject data, String message) {

    }


    /**
     * Left empty, as is hideLoading; this screen shows and hides its spinner through loadingView
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks that would otherwise write to textviewYzm after the
        // activity is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through VRegisterActivity_ViewBinding.
        ButterKnife.bind(this);//注册了butterknife，这样你就可以直接使用XML中定义的id
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 有数据返回
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);

        // The picker sends the display text as "mytv", which is set on the area button, and the
        // key as "mytv1", which is kept in area_key. Any other result code leaves both unchanged.
        if (requestCode == 1) { //接收第二个activity传过来的值
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String s = bundle.getString("mytv");
                area_key = bundle.getString("mytv1");
                area_numbtn_tv.setText(s);
                Log.i("返回的区号的key====", area_key); //只有返回信息才能拿到key值

                Toast.makeText(VRegisterActivity.this, "返回信息=" + s + area_key, Toast.LENGTH_LONG);
            }else{
                Toast.makeText(VRegisterActivity.this, "返回信息有问题", Toast.LENGTH_SHORT);
            }
        }

    }


}
