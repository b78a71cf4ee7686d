/*
 * Lets the user choose one of three reasons for an order: two fixed texts, or free text typed into
 * an input area that is shown only while the third option is checked. After a confirm dialog, the
 * order id and chosen text are signed and sent through the presenter. `callbacksponsor` then
 * handles the reply. The intent supplies the order `id` and an `isappeal` flag; when the flag is
 * false, the submit button is greyed out and disabled.
 */
package com.galberex.mvp.module.zichan.cunru;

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
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.dialog.ShenSuDialog;

import java.util.HashMap;
import java.util.Map;

public class VShenSuActivity extends BaseActivity<PVShenSuImpl> implements CVShenSu.IVVShenSu {


    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.sponsor)
    TextView sponsor;
    @BindView(R.id.editext)
    EditText editext;
    @BindView(R.id.edit_ly)
    View edit_ly;
    boolean isappeal=false;
    String id;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        id = getIntent().getStringExtra("id");
        // Defaults to true, so a caller that omits the extra gets an enabled submit button.
        isappeal = getIntent().getBooleanExtra("isappeal", true);
        if (!isappeal){
            sponsor.setBackground(getResources().getDrawable(R.drawable.btn_gray_3));
            sponsor.setEnabled(false);
        }

        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The input area starts hidden, and the `rb3` listener below is the only code that shows
        // or hides it.
        edit_ly.setVisibility(View.GONE);
        rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    editext.setEnabled(true);
                    edit_ly.setVisibility(View.VISIBLE);
                }else {
                    edit_ly.setVisibility(View.GONE);
                }
            }
        });

        sponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no option is checked, this stays null; `TextUtils.isEmpty` treats null as
                // empty, so the toast is shown. An empty custom text is handled the same way.
                String finalContent=null;
                if (rb1.isChecked()){
                    finalContent = "我已完成付款，卖家未及时放行";
                } else if (rb2.isChecked()){
                    finalContent = "我向卖家多转了钱";
                } else if (rb3.isChecked()){
                    finalContent = editext.getText().toString();
                }
                if (!TextUtils.isEmpty(finalContent)) {
                    // `finalContent` is reassigned above, so the anonymous listener needs this
                    // copy that is never reassigned.
                    String finalContent1 = finalContent;
                    ShenSuDialog shenSuDialog=new ShenSuDialog(mContext);
                    shenSuDialog.setOnClickBottomListener(new ShenSuDialog.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            // The request goes out only after the user confirms in the dialog.
                            sponsor(id, finalContent1);
                        }
                    });
                    shenSuDialog.show();
                }else {
                    show_Toast("申诉内容不能为空");
                }
            }
        });
    }


    @Override
    public void createPresenter() {
        this.mPresenter = new PVShenSuImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_v_shen_su;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns without any message or request when the stored token or user account is empty.
     */
    private void sponsor(String id,String content) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        // The signed map, not `map`, is what reaches the presenter.
        Map<String, String> signedMap = TestSignUtil.signMap(map);// 签名
        Log.i("设备信息1==", JSONObject.toJSONString(map));
        JSONObject.toJSONString(map);
        mPresenter.sponsor(signedMap);
    }
    @Override
    public void callbacksponsor(int code, JSONObject info, String msg) {
        if (code==0) {
            VRengouSuccessActivity.start(mContext, "申诉已提交", "请等待申诉专员的处理", "", true, false, false);
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GET_ORDER_DETAIL_REFRESH, null));
        }else {
            if (code == 1) {
                finish();
            }
            show_Toast(msg);
        }
    }



}
