/*
 * Runs a document verification screen. It shows the user's nationality from stored user info,
 * opens a choice screen for the document kind, and opens the upload screen that matches the last
 * choice. The `type` field links these steps: `onActivityResult` writes it, and the `shot`
 * listener reads it. The label in `card_tv` follows each new value of `type`.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CountryUtils;

public class VAdvAuthenActivity extends BaseActivity {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.choose)
    View choose;
    @BindView(R.id.nation)
    TextView nation;
    @BindView(R.id.shot)
    TextView shot;
    @BindView(R.id.card_tv)
    TextView card_tv;

    /**
     * Starts as "0", so until a choice comes back, tapping `shot` opens the ID card upload screen.
     */
    String type = "0";

    @Override
    public int setContentViewId() {
        return R.layout.activity_vadv_authen;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();

        String userInfo = AuthPreferences.getUserInfo();
        // With no stored user info the nationality label is left as is; listeners are still attached.
        if (!TextUtils.isEmpty(userInfo)) {
            // The nationality is read as a string code. Code "216" gets a fixed label, and every
            // other code is mapped to a name by CountryUtils.get_Country.
            String nationality = JSONObject.parseObject(userInfo).getString("nationality");
            if (nationality.equals("216"))       nation.setText("中国");
            else nation.setText(CountryUtils.get_Country(nationality));
        }

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VAdvAuthenActivity.this,VAdvChooseActivity.class);
                // Request code 1 is the value that onActivityResult checks before it reads the
                // returned type.
                startActivityForResult(intent,1);
            }
        });

        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" opens the passport upload; any other value, including the default "0",
                // opens the ID card upload.
                if(type.equals("1")){
                    Intent intent = new Intent(VAdvAuthenActivity.this, VUploadPassportActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(VAdvAuthenActivity.this, VUploadIDCardActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1. VAdvChooseActivity sets result code 1 only when an option is
        // tapped. Leaving it with its back button sends no result, so Android reports
        // RESULT_CANCELED (0) and `type` and the label keep their earlier values.
        if(requestCode == 1 && resultCode == 1){
            type = data.getStringExtra("type");
            // "0" gets the ID card label and any other value gets the passport label, which
            // matches how the `shot` listener branches.
            if(type.equals("0")){
                card_tv.setText("身份证");
            }else{
                card_tv.setText("护照");
            }
        }
    }
}
