/*
 * Continues the flow from VKaiHu1Activity. It reads the phone, name and id number from the intent,
 * requests a verification code for that phone, and submits all four values through PVKaiHuImpl.
 * Each request shows a loading view that its callback hides again. The countdown timer field
 * limits how often a new code can be requested and is cancelled when the screen is destroyed. A
 * successful submit posts a list refresh event, opens VKaiHu3Activity and closes both form
 * screens.
 */
package com.galberex.mvp.module.jiedian;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.ActivityManagerUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

public class VKaiHu2Activity extends BaseActivity<PVKaiHuImpl> implements CVKaiHu.IVVKaiHu {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.get_codetv_btn)
    TextView get_codetv_btn;
    @BindView(R.id.submit)
    Button submit;

    String phone;
    String name;
    String id_num;

    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null when a key is absent, and these values go into the requests
        // unchanged.
        phone=getIntent().getStringExtra("phone");
        name=getIntent().getStringExtra("name");
        id_num=getIntent().getStringExtra("id_num");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, without trimming, so a code made of spaces is still
                // sent.
                if(TextUtils.isEmpty(code.getText().toString())){
                    show_Toast("请填写验证码");
                }else{
                    submit();
                }
            }
        });
        get_codetv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vkai_hu2;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVKaiHuImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void getCode(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone",phone);
        Map<String, String> m = TestSignUtil.signMap(paramsMap);
        mPresenter.getCode(m);
        loadingView(true);
    }

    @Override
    public void callBackgetCode(int code, JSONObject json, String msg) {
        if (code == 0) {
            // Disabling the label blocks another code request until the countdown's onFinish
            // enables it again.
            get_codetv_btn.setEnabled(false);
            timer_reg.start();
            get_codetv_btn.setText("60s");
        }else{
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Counts down 60 seconds in one-second steps. Integer division of the remaining milliseconds
     * gives the label, so 45500 ms shows "45s".
     */
    CountDownTimer timer_reg = new CountDownTimer(60000,1000) {
        //        参数一：从多少开始  参数二：每秒钟减一
        @Override
        public void onTick(long millisUntilFinished) {   //每秒钟回调一次
            get_codetv_btn.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {      //计时结束后回调一次
            get_codetv_btn.setEnabled(true);
            get_codetv_btn.setText(getResources().getString(R.string.send_phone_code));
        }
    };


    private void submit(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone",phone);
        paramsMap.put("authCode",code.getText().toString());
        paramsMap.put("name",name);
        paramsMap.put("identityCertificate",id_num);
        Map<String, String> m = TestSignUtil.signMap(paramsMap);
        mPresenter.submit(m);
        loadingView(true);
    }

    @Override
    public void callBacksubmit(int code, JSONObject json, String msg) {
        if (code == 0) {
            // The event is posted before the screens change, so anything listening for
            // REFRESH_KH_LIST can reload its list.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_KH_LIST,null));
            startActivity(VKaiHu3Activity.class);
            // Closing VKaiHu1Activity and then this screen leaves the result screen on top, so
            // going back skips both form steps.
            ActivityManagerUtils.getInstance(this).finishActivityByName(VKaiHu1Activity.class);
            finish();

        }else{
            show_Toast(msg);
        }
        // Runs on both branches, so the loading view is hidden after success and after failure.
        loadingView(false);
    }

    /**
     * Required by the view interface; this screen does nothing with it.
     */
    @Override
    public void callBackgetCanShowAdd(int code, JSONObject json, String msg) {

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the label after the screen is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }
}
