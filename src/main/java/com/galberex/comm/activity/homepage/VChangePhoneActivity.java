/*
 * First screen of changing the bound phone number. It reads the stored user info JSON, shows the
 * "phone" value, and opens VVerifyPhoneActivity when the change button is tapped. The back button
 * simply finishes the screen.
 */
package com.galberex.comm.activity.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;

/**
 * 描述：修改绑定手机号码---->第一步
 */
public class VChangePhoneActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.change)
    TextView change;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vchange_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //展示电话号码
        String userInfo = AuthPreferences.getUserInfo();
        // With no stored user info the phone text keeps whatever the layout defines, and no JSON
        // parsing is attempted.
        if(!TextUtils.isEmpty(userInfo)){
            JSONObject jsonObject = JSONObject.parseObject(userInfo);
            String phone = jsonObject.getString("phone");
            phone_num.setText("你的手机号："+phone);
        }
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VVerifyPhoneActivity.class);
            }
        });
    }

    /**
     * No presenter is created, because this screen makes no network requests.
     */
    @Override
    public void createPresenter() {

    }
}
