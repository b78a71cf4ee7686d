/*
 * Lets the user appeal one order, named by the id extra, by choosing one of three fixed reasons or
 * writing their own. initView reads the id and isappeal extras, disables the submit view when
 * isappeal is false, and shows the text box only while rb4 is checked. Submitting picks the first
 * checked reason, asks for confirmation in a TiShenSuDialog, and then sponsor puts id and content
 * into a map, signs it and passes it to the presenter. The presenter answers through
 * callbacksponsor.
 */
package com.galberex.mvp.module.wallet_home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.CVShenSu;
import com.galberex.mvp.module.zichan.cunru.PVShenSuImpl;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.dialog.TiShenSuDialog;

import java.util.HashMap;
import java.util.Map;

//订单申诉

public class VTiShenSuActivity extends BaseActivity<PVShenSuImpl> implements CVShenSu.IVVShenSu {
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.ed_ly)
    View ed_ly;
    @BindView(R.id.sponsor)
    TextView sponsor;
    @BindView(R.id.editext)
    EditText editext;
    /**
     * Order id from the intent; null when the extra is absent, and sent unchanged.
     */
    String id;
    /**
     * Defaults to true when the extra is missing, so only an explicit false disables submitting.
     */
    boolean isappeal = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_ti_shen_su;
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        isappeal = getIntent().getBooleanExtra("isappeal", true);
        if(!isappeal){
            sponsor.setBackground(getResources().getDrawable(R.drawable.btn_gray_3));
            sponsor.setEnabled(false);
        }
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden at start; the rb4 listener below keeps the box visible only while rb4 is checked.
        ed_ly.setVisibility(View.GONE);
        rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking only hides the box, so typed text stays, but it is read only while
                // rb4 is checked.
                if (b) {
                    editext.setEnabled(true);
                    ed_ly.setVisibility(View.VISIBLE);
                } else {
                    ed_ly.setVisibility(View.GONE);
                }
            }
        });


        sponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = null;
                // Checked from rb1 to rb4 and the first checked one wins. With none checked, or
                // rb4 with empty text, content stays empty and a toast is shown instead of the
                // dialog.
                if (rb1.isChecked()) {
                    content = "我并没有收到买家的转款";
                } else if (rb2.isChecked()) {
                    content = "收到买家付款，但金额不符";
                } else if (rb3.isChecked()) {
                    content = "收到买家付款，但付款信息实名信息不符";
                } else if (rb4.isChecked()) {
                    content = editext.getText().toString();
                }
                if (!TextUtils.isEmpty(content)) {
                    TiShenSuDialog tiShenSuDialog = new TiShenSuDialog(mContext);
                    // Copied into a local that never changes so the anonymous listener can capture
                    // it.
                    String finalContent = content;
                    tiShenSuDialog.setOnClickBottomListener(new TiShenSuDialog.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                           // Nothing is sent until the user confirms in the dialog.
                           sponsor(id,finalContent);

                        }
                    });
                    tiShenSuDialog.show();

                } else {
                    show_Toast("申诉内容不能为空");
                }
            }
        });
    }

    @Override
    public void createPresenter() {
        mPresenter=new PVShenSuImpl(mContext,this);
    }
    private void sponsor(String id,String content) {
        // Returns without a request when no token or account is stored.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String,String> signMap = new HashMap<>();
        // id and content go into the map before TestSignUtil.signMap is called, so the signed map
        // is built from both.
        signMap.put("id",id);
        signMap.put("content",content);
        Map<String,String> signedMap = TestSignUtil.signMap(signMap);
        Log.i("设备信息1==", JSONObject.toJSONString(signMap));
        JSONObject.toJSONString(signMap);
        mPresenter.sponsor(signedMap);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void callbacksponsor(int code, JSONObject jsonObject, String msg) {
        // Only code 0 is handled: it opens the result screen and posts RefreshEvent GET_ORDER_DETAIL_REFRESH so
        // listeners for that event can reload; other codes give the user no feedback.
        if (code == 0) {
            VRengouSuccessActivity.start(mContext,"申诉已提交","请等待申诉专员的处理","",true,true,true);
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GET_ORDER_DETAIL_REFRESH, null));

        }
    }
}
