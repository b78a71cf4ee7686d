/*
 * Shows the user's real-name verification details, read-only. initView asks the presenter for them
 * through getRealNmeInfo, which sends an empty parameter map signed by TestSignUtil once a stored
 * account and token exist. The reply comes back in CallBacRealNmeInfo. It maps the numeric gender
 * and document-type codes to string resources, masks the document number, and fills the text
 * views.
 */
package com.galberex.mvp.module.personal.account_info;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 个人信息
 */
public class VPersonalInforActivity extends BaseActivity<PVPersonalInforImpl> implements CVPersonalInfor.IVVPersonalInfor {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.idCard_name_tv)
    TextView idCard_name_tv;
    @BindView(R.id.idCard_sex_tv)
    TextView idCard_sex_tv;
    @BindView(R.id.idCard_guoji)
    TextView idCard_guoji;
    @BindView(R.id.zhengjian_type_tv)
    TextView zhengjian_type_tv;
    @BindView(R.id.zheengjian_id_tv)
    TextView zheengjian_id_tv;
    @BindView(R.id.zhengjian_datetime_tv)
    TextView zhengjian_datetime_tv;



    @Override
    public int setContentViewId() {
        return R.layout.activity_vpersonalinfor;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // The request starts as soon as the views are bound; the fields stay empty until the
        // callback fills them.
        getRealNmeInfo();
        //返回
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVPersonalInforImpl(mContext, this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //得到实名认证信息
    private void getRealNmeInfo() {
        //得到用户标志符
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        //得到app token
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // The request carries no fields of its own before signing.
        Map<String, String> map = new HashMap<>();

        Log.i("封装好的参数为===", map.toString());
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getRealNmeInfo(stringStringMap);
    }

    @Override
    public void CallBacRealNmeInfo(int code, JSONObject data, String msg) {
        if (code == 0) {//请求成功
            loadingView(false, "");
            Log.i("实名认证返回的证件的参数为===", String.valueOf(data.keySet()));

            // The details sit under a nested data object; a reply without it leaves every view
            // unchanged.
            if (data.containsKey("data")) {
                JSONObject realNameInfo = data.getJSONObject("data");


                //姓名
                idCard_name_tv.setText(realNameInfo.getString("name"));
                //0男 1女
                if(null!=realNameInfo.getInteger("gender")){
                    // A gender of 0 shows the man string and any other value shows the woman
                    // string; a missing gender skips this block and leaves the view as it was.
                    String sex = ""+realNameInfo.getInteger("gender");
                    if (!TextUtils.isEmpty(sex) && realNameInfo.getInteger("gender") == 0) {
                        idCard_sex_tv.setText(getResources().getString(R.string.man));
                    } else {
                        idCard_sex_tv.setText(getResources().getString(R.string.woman));
                    }
                }

                //国籍
                idCard_guoji.setText(realNameInfo.getString("nationality"));
                //证件类型:0身份证 1护照
                String zhengjianType = ""+realNameInfo.getInteger("type");
                // Integer.valueOf(0).equals copes with a missing type: null fails the test and
                // falls through to the passport text, as does any value other than 0.
                if (!TextUtils.isEmpty(zhengjianType) && Integer.valueOf(0).equals(realNameInfo.getInteger("type"))) {
                    zhengjian_type_tv.setText(getResources().getString(R.string.shenfeng_zheng));
                } else {
                    zhengjian_type_tv.setText(getResources().getString(R.string.huzhao));
                }
                //证件号码
                String identity_no = realNameInfo.getString("identity_no");
                if (!TextUtils.isEmpty(identity_no)) {
                    // Keeps only the first and last characters: "A1234567" becomes "A", sixteen
                    // asterisks, "7", so the fixed count hides the real length. A one-character
                    // number shows that character at both ends.
                    String start_one = identity_no.substring(0,1);
                    String end_one = identity_no.substring(identity_no.length()-1,identity_no.length());
                    identity_no = start_one+"****************"+end_one;
                }
                zheengjian_id_tv.setText(identity_no);

                //有效期
                zhengjian_datetime_tv.setText(realNameInfo.getString("indate"));
            }


        } else if (code == -2){
            // Code -2 sends the user to login; any other failure code is ignored, with no message.
            loadingView(false, "");
            toLogin();
        }
    }
}
