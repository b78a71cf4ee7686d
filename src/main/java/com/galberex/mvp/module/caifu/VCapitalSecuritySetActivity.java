/*
 * Shows a two-step security checklist, real-name verification and then a payment password, and
 * steers the user to whichever step is still open. onResume reads the stored verification status
 * and password flag and reduces them to a step code in open_id. It then rebuilds the list. The
 * adapter's convert reads that code for each row to mark steps done, open one step's action button
 * or show the finish button. With code "4" it instead jumps to an ID-card or passport upload
 * screen and finishes. The request methods send a signed empty map through the presenter, and the
 * callbacks below receive the results.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemStepViewBean;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSetPaypasswordActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VCapitalSecuritySetActivity extends BaseActivity<PVCapitalSecuritySetImpl> implements CVCapitalSecuritySet
        .IVVCapitalSecuritySet {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.wancheng_btn_rellayout)
    RelativeLayout wancheng_btn_rellayout;

    private List<ItemStepViewBean> itemStepViewBeans = new ArrayList<>();
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    /**
     * Reloaded from preferences on each onResume; callBackPayPassword can also overwrite it from
     * the server's "data" field.
     */
    boolean if_setpassword = false;
    /**
     * These flags stop the upload screen from being launched more than once. convert runs once per
     * row, and both rows take the code "4" branch.
     */
    boolean is_Active = false;
    boolean is_Active1 = false;
    /**
     * Step code "1" to "4", set in onResume. convert calls equals on it, so it must be set before
     * the adapter binds any row.
     */
    private String open_id;
    private String is_Complete;
    String v_State;

    @Override
    public int setContentViewId() {
        return R.layout.activity_capital_security_set;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        addDisposable(RxView.clicks(wancheng_btn_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();
        is_Complete = getIntent().getStringExtra("isComplete");
        v_State = AuthPreferences.getRealname_Status();
        if_setpassword = AuthPreferences.getPassWord_Status();
        // Mapping: status "0" or "1" gives "3" with a password and "2" without. Status "2" or "3"
        // gives "4" with a password and "1" without. For example, status "2" with a password set
        // gives "4", which redirects to an upload screen. Any other status leaves open_id as it
        // was.
        switch (v_State) {
            case "0":
                if (if_setpassword) {
                    open_id = "3";
                } else {
                    open_id = "2";
                }
                break;
            case "1":
                if (if_setpassword) {
                    open_id = "3";
                } else {
                    open_id = "2";
                }
                break;
            case "2":
            case "3":
                if (if_setpassword) {
                    open_id = "4";
                } else {
                    open_id = "1";
                }
                break;
        }
        // Runs after open_id is set, because rebinding the rows makes convert read it.
        list_Init();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCapitalSecuritySetImpl(mContext, this);
    }

    private void getZhengjianInfo() {
        // The loading view is shown before the checks below. On an early return no request is
        // made, so callBackRealNmeStatus is not called.
        loadingView(true, "加载中");
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Log.i("封装好的参数为===", map.toString());
        // Even with no parameters, the request goes out as the map produced by
        // TestSignUtil.signMap, not the raw map.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getRealNmeStatus(signMap);

    }

    @Override
    public void callBackRealNmeStatus(int status, JSONObject result, String error) {
        // Status 0 is success. Status 2 posts a LOGOUT event on RxBus for other listeners to
        // handle.
        if (status == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(result));
            result.getString("verifyStatus");
        } else if (status == 2) {
            RxBus.getDefault().post(new RefreshEvent<String>(RefreshEvent.LOGOUT, null));
        }
    }

    private void getPayPassword_status() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        // The signed map is what the presenter receives; the log line prints the unsigned map.
        Map<String, String> signMap = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===", JSONObject.toJSONString(map));
        mPresenter.getPayPassword_status(signMap);
    }

    @Override
    public void callBackPayPassword(int status, JSONObject result, String error) {
        // Status 0 updates if_setpassword from the boolean "data" field, and status -2 sends the
        // user to login. The final loadingView call hides the loading view whatever the status.
        if (status == 0) {
            loadingView(false, "");
            Log.i("获取密码设置状态信息=====", JSONObject.toJSONString(result));
            if_setpassword = result.getBooleanValue("data");
            Log.i("密码设置状态为=====", JSONObject.toJSONString(if_setpassword));
        } else if (status == -2) {
            loadingView(false, "");
            toLogin();
        }
        loadingView(false, "");
    }

    private void list_Init() {
        // Clearing first keeps repeated onResume calls from piling up duplicate rows. Both steps
        // start with if_open false, and convert later opens one according to open_id.
        itemStepViewBeans.clear();
        itemStepViewBeans.add(new ItemStepViewBean("1", "实名账户认证", R.mipmap.realname, "提交身份证或护照，自动获取信息，10秒搞定", "去实名认证", false));
        itemStepViewBeans.add(new ItemStepViewBean("2", "设置支付密码", R.mipmap.zhifu_password, "为保障您的账户安全，请设置支付密码", "去设置支付密码", false));
        mQuickAdapter.replaceData(itemStepViewBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The layout manager and adapter are set again on every call, so the list is fully rebuilt
        // each time.
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void callBackCollectionInfo(int status, JSONObject result, String error) {

    }

    public class QuickAdapter extends BaseQuickAdapter<ItemStepViewBean, BaseViewHolder> {

        public QuickAdapter() {
            // Each row is inflated from item_capitalsecurity_set and filled in convert.
            super(R.layout.item_capitalsecurity_set);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemStepViewBean item) {
            helper.setText(R.id.left_num_tv, item.getStep_id()).
                    setText(R.id.outbtn_name, item.getOutbtn_name()).
                    setBackgroundRes(R.id.inner_imagview, item.getInner_imag()).
                    setText(R.id.operation_desc_tv, item.getOperation_desc()).
                    setText(R.id.innerbtn_name, item.getInnerbtn_name());

            TextView CircleinTv = helper.getView(R.id.left_num_tv);
            TextView CircleoutTv = helper.getView(R.id.outbtn_name);
            View up_View = helper.getView(R.id.head_linview);
            View down_View = helper.getView(R.id.down_lineview);

            // Code "1" means step 1 is pending: the first item is opened, and every other row gets
            // the pale green circle, grey button and connector colour. When row 0 is bound,
            // getItem(0) is the item itself, so if_open is already true when it is checked below.
            if (open_id.equals("1")) {
                mQuickAdapter.getItem(0).setIf_open(true);
                if (helper.getLayoutPosition() != 0) {
                    CircleinTv.setBackgroundResource(R.drawable.bg_circle_grenn_light);
                    CircleoutTv.setBackgroundResource(R.drawable.bg_shape_security_gry);
                    CircleoutTv.setTextColor(Color.parseColor("#A3E4D7"));
                    up_View.setBackgroundColor(Color.parseColor("#A3E4D7"));
                }
            } else if (open_id.equals("2")) {
                mQuickAdapter.getItem(1).setIf_open(true);
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.left_num_tv, "");
                    CircleinTv.setBackgroundResource(R.mipmap.wancheng);
                }
            } else if (open_id.equals("3")) {
                mQuickAdapter.getItem(0).setIf_open(false);
                mQuickAdapter.getItem(1).setIf_open(false);
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.left_num_tv, "");
                    CircleinTv.setBackgroundResource(R.mipmap.wancheng);
                }
                if (helper.getLayoutPosition() == 1) {
                    helper.setText(R.id.left_num_tv, "");
                    CircleinTv.setBackgroundResource(R.mipmap.wancheng);
                }
                wancheng_btn_rellayout.setVisibility(View.VISIBLE);
            } else if (open_id.equals("4")) {
                // With no saved user info this returns early, so the visibility and click setup
                // below is skipped for this row.
                String res_Info = AuthPreferences.getUserInfo();
                if (TextUtils.isEmpty(res_Info)) return;
                JSONObject jsonObject = JSONObject.parseObject(res_Info);
                String national_id = jsonObject.getString("nationality");
                // The nationality value chooses between the ID-card upload screen and the passport
                // upload screen. finish then closes this checklist.
                if (national_id.equals("216")) {
                    if (!is_Active) {
                        is_Active = true;
                        Intent intent = new Intent(VCapitalSecuritySetActivity.this, VUploadIDCardActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    if (!is_Active1) {
                        is_Active1 = true;
                        Intent intent = new Intent(VCapitalSecuritySetActivity.this, VUploadPassportActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            //true,显示
            if (!item.isIf_open()) {
                LinearLayout inner_llayout = helper.getView(R.id.inner_llayout);
                inner_llayout.setVisibility(View.GONE);
            } else {
                if (helper.getLayoutPosition() == 0) {

                    helper.setOnClickListener(R.id.innerbtn_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String res_Info = AuthPreferences.getUserInfo();
                            if (TextUtils.isEmpty(res_Info)) return;
                            JSONObject jsonObject = JSONObject.parseObject(res_Info);
                            String national_id = jsonObject.getString("nationality");
                            if (national_id.equals("216")) {
                                Intent intent = new Intent(VCapitalSecuritySetActivity.this, VUploadIDCardActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(VCapitalSecuritySetActivity.this, VUploadPassportActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                } else if (helper.getLayoutPosition() == 1) {
                    helper.setOnClickListener(R.id.innerbtn_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(VCapitalSecuritySetActivity.this,
                                    VAccountSetPaypasswordActivity.class);
                            intent.putExtra("tips", getResources().getString(R.string.set_pay_password));
                            startActivity(intent);
                        }
                    });
                }
            }
            // The second row is the last step, so both of its connector lines are hidden.
            if (helper.getLayoutPosition() == 1) {
                up_View.setVisibility(View.GONE);
                down_View.setVisibility(View.GONE);
            }
        }
    }


}
