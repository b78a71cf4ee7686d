/*
 * Lets the user enter a PIN twice plus a third text field, checks them, and sends a signed request
 * through the presenter to set the PIN. initView wires the back and finish buttons and one clear
 * icon per field. The finish button drives set_Pincode, and the presenter answers through
 * callBacksetPinCode. The "from" intent extra is read once in initView and decides both the title
 * and where a successful result leads. Loading is shown when the request is sent and hidden when
 * the callback arrives.
 */
package com.galberex.comm.activity.homepage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.CVSetPinCode;
import com.galberex.mvp.module.personal.PVSetPinCodeImpl;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VSetPinCodeActivity extends BaseActivity<PVSetPinCodeImpl> implements CVSetPinCode.IVVSetPinCode {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pin_tx1)
    EditText pin_tx1;
    @BindView(R.id.pin_tx2)
    EditText pin_tx2;
    @BindView(R.id.pin_tx3)
    EditText pin_tx3;
    @BindView(R.id.clear1)
    ImageView clear1;
    @BindView(R.id.clear2)
    ImageView clear2;
    @BindView(R.id.clear3)
    ImageView clear3;
    /**
     * Holds the "from" intent extra. "setting" changes the title, and "logging" sends a successful
     * result on to VCheckPinCodeActivity. Any other value, including null, leads to the success
     * screen instead.
     */
    String from;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        from=getIntent().getStringExtra("from");
        // Calling equals on the literal keeps a missing (null) extra from throwing.
        if("setting".equals(from)){
            title.setText(getResources().getText(R.string.xgpm));
        }
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty before anything else is checked, and only the
                // first two must match; the third is sent as typed. For example "1234", "1234",
                // "x" proceeds, while "1234", "1243", "x" shows the mismatch message.
                if (!TextUtils.isEmpty(pin_tx1.getText().toString()) && !TextUtils.isEmpty(pin_tx2.getText().toString())
                        && !TextUtils.isEmpty(pin_tx3.getText().toString())
                ) {
                    if (pin_tx1.getText().toString().equals(pin_tx2.getText().toString())) {
                        set_Pincode();
                    }else {
                        show_Toast(getResources().getString(R.string.regist_text13));
                    }
                }else{
                    show_Toast(getResources().getString(R.string.regist_text12));
                }
            }
        });
        pin_tx1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift as
            // text appears and disappears.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clear1.setVisibility(View.INVISIBLE);
                } else {
                    clear1.setVisibility(View.VISIBLE);
                }
            }
        });
        clear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides this icon again.
                pin_tx1.setText("");
            }
        });
        // Same show and hide rule as the first field, tied to clear2.
        pin_tx2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clear2.setVisibility(View.INVISIBLE);
                } else {
                    clear2.setVisibility(View.VISIBLE);
                }
            }
        });
        clear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pin_tx2.setText("");
            }
        });
        // Same rule again for the third field and clear3.
        pin_tx3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clear3.setVisibility(View.INVISIBLE);
                } else {
                    clear3.setVisibility(View.VISIBLE);
                }
            }
        });
        clear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pin_tx3.setText("");
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vset_pin_code;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVSetPinCodeImpl(mContext, this);
    }

    /**
     * Without a stored app token the method returns before any request or loading indicator, so
     * the click has no visible effect.
     */
    private void set_Pincode() {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language))
            language = SystemLanguageUtils.getSystemLanguage();
        Map<String,String> params=new HashMap<>();
       // Only the first PIN field and the third field, sent under "hint", go into the request.
       // TestSignUtil.signMap signs the map, and the presenter receives the signed copy rather
       // than params.
       params.put("pinCode",pin_tx1.getText().toString());
       params.put("hint",pin_tx3.getText().toString());
        Map<String, String> map = TestSignUtil.signMap(params);
        mPresenter.setPinCode(map);
        // The indicator turns on after the request is handed off and turns off in
        // callBacksetPinCode.
        loadingView(true, "");
    }
    @Override
    public void callBacksetPinCode(int code, JSONObject object, String message) {
        // A code of 0 means success. Any other code shows the server message and leaves the screen
        // open for another try.
        if (code == 0) {
            if("logging".equals(from)){
                startActivity(VCheckPinCodeActivity.class);
            }else{
                VRengouSuccessActivity.start(mContext,"修改成功","PIN码修改成功","");
            }
            // Closing after starting the next screen keeps back navigation from returning to PIN
            // entry.
            finish();
        }else {
            show_Toast(message);
        }
        // Runs on both branches, even after finish(), so the indicator does not stay on.
        loadingView(false, "");
    }

    /**
     * Empty because progress display goes through loadingView instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
