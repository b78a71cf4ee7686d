/*
 * Lets the user start a little goal only after two checks pass: a payment password is set and at
 * least one collection account exists. Each onResume runs the chain. getPayPassword_status asks
 * the presenter, callBackPayPassword stores if_setpassword and then calls getUserCollectionInfo,
 * and callBackCollectionInfo stores has_paycol and combines both flags to enable or disable
 * use_ly. Because the second callback reads if_setpassword, the password check must finish first.
 * Tapping use_ly sends the use request, and its callback opens VLittelGoalChartActivity.
 */
package com.galberex.mvp.module.little_goal;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSetPaypasswordActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*收到小目标的页面*/
public class VReceiveGoalActivity extends BaseActivity<PVReceiveGoalImpl> implements CVReceiveGoal.IVReceiveGoal{
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.psw_status_0)View psw_status_0;
    @BindView(R.id.psw_status_1)View psw_status_1;
    @BindView(R.id.paycol_status_0)View paycol_status_0;
    @BindView(R.id.paycol_status_1)View paycol_status_1;
    @BindView(R.id.use_ly)View use_ly;
    @BindView(R.id.root)View root;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vreceive_goal;
    }

    /**
     * Written by callBackPayPassword and read later by callBackCollectionInfo when it decides the
     * button state.
     */
    boolean if_setpassword = false;
    /**
     * Written only by callBackCollectionInfo; true when the returned account list is not empty.
     */
    boolean has_paycol = false;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VReceiveGoalActivity.this.finish();
            }
        });

        // Disabled views do not fire click listeners, so this only sends a request once
        // callBackCollectionInfo has enabled use_ly.
        use_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLittleGoal();
            }
        });

        // psw_status_0 is the view shown when no password exists; coming back from the opened
        // screen runs onResume, which repeats both checks.
        psw_status_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VAccountSetPaypasswordActivity.class);
            }
        });
        // paycol_status_0 is shown when the account list is empty; on return, onResume refreshes
        // both status rows.
        paycol_status_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VCol_ManActivity.class);
            }
        });
    }

    /**
     * Runs the check chain every time the screen comes back to the front, so changes made in the
     * pushed screens show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPayPassword_status();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVReceiveGoalImpl(mContext,this);
    }
    //获取支付密码的状态
    private void getPayPassword_status() {
        // Blocks root until callBackCollectionInfo re-enables it. The early returns below, or a
        // failed password callback, leave root disabled because the collection request is never
        // sent.
        root.setEnabled(false);
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> requestParameters = new HashMap<>();
        // The request carries no fields of its own; the presenter gets only what signMap returns
        // for an empty map.
        Map<String, String> params = TestSignUtil.signMap(requestParameters);
        Log.i("封装好的参数为===", JSONObject.toJSONString(requestParameters));
        mPresenter.getPayPassword_status(params);
    }
    @Override
    public void callBackPayPassword(int code, JSONObject jsonObject, String msg) {
        // Code 0 means success. fastjson's getBooleanValue gives false when "data" is absent,
        // which counts as "no password".
        if(code==0){
            if_setpassword = jsonObject.getBooleanValue("data");
            if(if_setpassword){
                psw_status_0.setVisibility(View.GONE);
                psw_status_1.setVisibility(View.VISIBLE);
            }else{
                psw_status_0.setVisibility(View.VISIBLE);
                psw_status_1.setVisibility(View.GONE);
            }
            // Chained here rather than sent alongside, so if_setpassword is already current when
            // the button state is computed.
            getUserCollectionInfo();//获取收款账户信息
        }else{
            show_Toast(msg);
        }
    }

    //获取收款账户信息
    private void getUserCollectionInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> requestParameters = new HashMap<>();
        Map<String, String> params = TestSignUtil.signMap(requestParameters);

        mPresenter.getUserCollectionInfo(params);
    }
    @Override
    public void callBackCollectionInfo(int code, JSONObject jsonObject, String msg) {
        if(code==0){
            JSONArray collectionInfoList = jsonObject.getJSONArray("data");

            List<CollectionManageBean> listData = JSONObject.parseArray(JSONArray.toJSONString(collectionInfoList), CollectionManageBean.class);
            // Only the list size matters here; the parsed beans are not otherwise used.
            if(listData.size()==0){
                has_paycol = false;
                paycol_status_0.setVisibility(View.VISIBLE);
                paycol_status_1.setVisibility(View.GONE);
            }else{
                has_paycol = true;
                paycol_status_0.setVisibility(View.GONE);
                paycol_status_1.setVisibility(View.VISIBLE);
            }

            // Example: password set and two accounts gives an enabled button with
            // little_goal_style2_. If either check fails, the button is disabled with
            // little_goal_style2.
            if(has_paycol&&if_setpassword){
                use_ly.setEnabled(true);
                use_ly.setBackground(getDrawable(R.drawable.little_goal_style2_));
            }else{
                use_ly.setEnabled(false);
                use_ly.setBackground(getDrawable(R.drawable.little_goal_style2));
            }
        }else{
            show_Toast(msg);
        }
        // Runs on both success and error, so root is re-enabled whenever this callback arrives.
        root.setEnabled(true);
    }

    //使用小目标
    private void getLittleGoal() {
        // Same token and account guards as the status checks; with either one empty, no request is
        // sent and no loader is shown.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> requestParameters = new HashMap<>();
        Map<String, String> params = TestSignUtil.signMap(requestParameters);
        mPresenter.getLittelGoal(params);
        // Shown after the request is dispatched; callBackgetLittelGoal hides it.
        loadingView(true);
    }
    @Override
    public void callBackgetLittelGoal(int code, JSONObject jsonObject, String msg) {
        // A non-zero code only adds a toast; the loader is still hidden and the chart screen still
        // opens.
        if(code!=0){
            show_Toast(msg);
        }
        loadingView(false);
        startActivity(VLittelGoalChartActivity.class);
    }
    /**
     * Left empty; this screen drives its loader through loadingView in getLittleGoal and its
     * callback instead.
     */
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }

}
