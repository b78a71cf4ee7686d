/*
 * Shows a three-step security checklist (payment password, collection info, advanced account
 * verification) and expands the first step that is not done. Each onResume starts a chain of three
 * signed presenter requests: real-name status, then pay-password status, then collection info.
 * Each callback stores a boolean flag and starts the next request, and the last callback calls
 * refresh_List. refresh_List turns the three flags into open_id, which the adapter's convert reads
 * to decide which row is expanded, which rows show the done icon and whether the finish button
 * appears. Each row's inner button opens the screen for that step, and coming back re-runs the
 * chain through onResume.
 */
package com.galberex.comm.activity.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.CollectionManageBean;
import com.galberex.mvp.module.bean.ItemStepViewBean;
import com.galberex.mvp.module.caifu.CVCapitalSecuritySet;
import com.galberex.mvp.module.caifu.PVCapitalSecuritySetImpl;
import com.galberex.mvp.module.caifu.VAccountRenzhengActivity;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.personal.account_security.VAccountSetPaypasswordActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 描述：安全认证
 */
public class VAssetsSaftySetActivity extends BaseActivity<PVCapitalSecuritySetImpl> implements CVCapitalSecuritySet.IVVCapitalSecuritySet {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vassets_safty_set;
    }

    /**
     * The three step rows, shared with the adapter; convert rewrites their open flags on every
     * bind, so the false passed at construction is only a starting value.
     */
    private List<ItemStepViewBean> itemStepViewBeans = new ArrayList<>();
    /**
     * Starts with no data; rows appear only when refresh_List hands it itemStepViewBeans after all
     * three requests have answered.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    @BindView(R.id.wancheng_btn_rellayout)
    RelativeLayout wancheng_btn_rellayout;
    /**
     * Set by refresh_List to "1", "2" or "3" (the number of the first unfinished step) or "4" (all
     * done); convert compares it with equals, so it must be set before the adapter binds any row.
     */
    private String open_id;
    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Clearing first keeps the list at exactly three entries even if initView runs again;
        // convert indexes items 0 to 2 directly.
        itemStepViewBeans.clear();
        itemStepViewBeans.add(new ItemStepViewBean("1","设置支付密码", R.drawable.safety_step1,"为保障您的账户安全，请设置支付密码","去设置",false));
        itemStepViewBeans.add(new ItemStepViewBean("2","完善收款信息", R.drawable.safety_step2,"为方便交易，请绑定您的实名支付账户","去完善",false));
        itemStepViewBeans.add(new ItemStepViewBean("3","高级帐户认证", R.drawable.safety_step3,"提交身份证件或护照，10秒完成认证","去认证",false));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mQuickAdapter);
        // throttleFirst drops any further taps within one second of the first, so a double tap
        // cannot call finish twice; the subscription is handed to the base class through
        // addDisposable.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        addDisposable(RxView.clicks(wancheng_btn_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取实名认证状态
        getRealNmeStatus();
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVCapitalSecuritySetImpl(mContext,this);
    }

    //获取实名认证状态
    private void getRealNmeStatus() {
        // The loading view is shown before the checks below, and a missing account or token
        // returns without sending any request, which also stops the whole chain.
        loadingView(true, "加载中");
        //登录之后保存的账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        //登录之后保存的token
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        //语言类型
        String languageSet = AuthPreferences.getLanguageSet();
        // Falls back to the device language when no language preference was stored.
        if (TextUtils.isEmpty(languageSet)) languageSet = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("token", appToken);
        map.put("gateway_uid", userAccount);
        map.put("uid", userAccount);
        map.put("lang", languageSet);
        //进行请求数据加密
        Map<String, String> map1 = TestSignUtil.signMap(map);
        // The answer arrives in callBackRealNmeStatus, which continues the chain.
        mPresenter.getRealNmeStatus(map1);

    }

    /**
     * The three flags keep their previous value when a request fails, because the callbacks only
     * assign them on status 0.
     */
    boolean realname_status = false;
    boolean paypwd_status = false;
    boolean collectioninfo_status = false;
    /**
     * True only when verifyStatus is "0"; it sends the third step's button to
     * VAccountRenzhengActivity instead of the document upload screens.
     */
    boolean isShenghezhong = false;//是否是审核中
    @Override
    public void callBackRealNmeStatus(int status, JSONObject jsonObjectData, String message) {
        // Status 0 is success. A verifyStatus of "1" sets realname_status, "0" sets
        // isShenghezhong, and any other value clears both.
        if(status==0){
            Log.i("实名认证状态返回的的参数为===",JSONObject.toJSONString(jsonObjectData));
            String verifyStatus = jsonObjectData.getString("verifyStatus");
            if(verifyStatus.equals("1")){
                realname_status = true;
                isShenghezhong = false;
            }else if(verifyStatus.equals("0")){
                realname_status = false;
                isShenghezhong = true;
            }else {
                realname_status = false;
                isShenghezhong = false;
            }
        }else {
            show_Toast(message);
        }
        loadingView(false);
        // The chain goes on whether or not this request succeeded, so a failure here still leads
        // to the other two requests and a redraw.
        getPayPassword_status();
    }

    //获取是否设置过支付密码状态
    private void getPayPassword_status() {
        //登录之后保存的token
        String appToken = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(appToken))return;
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(userAccount))return;
        //语言类型
        String languageSet = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(languageSet)) languageSet = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid",userAccount);
        map.put("uid",userAccount);
        map.put("token",appToken);
        map.put("lang",languageSet);
        //进行请求数据加密
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.getPayPassword_status(map1);
        // Unlike the first request, the loading view here is shown after the request has been
        // dispatched.
        loadingView(true, "");
    }


    @Override
    public void callBackPayPassword(int status, JSONObject jsonObjectData, String message) {
        if(status==0){
            loadingView(false, "");
            Log.i("获取密码设置状态信息=====", JSONObject.toJSONString(jsonObjectData));
            //返回的数据类型为boolean类型
            paypwd_status = jsonObjectData.getBooleanValue("data");
        }else {
            show_Toast(message);
        }
        loadingView(false, "");
        // Next link of the chain: collection info, whose callback redraws the list.
        getUserCollectionInfo();
    }
    //获取用户收款信息
    private void getUserCollectionInfo() {
        //登录之后保存的token
        String appToken = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(appToken))return;
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(userAccount))return;
        //语言类型
        String languageSet = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(languageSet)) languageSet = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid",userAccount);
        map.put("uid",userAccount);
        map.put("token",appToken);
        map.put("lang",languageSet);
        //进行请求数据加密
        Map<String, String> map1 = TestSignUtil.signMap(map);
        mPresenter.getUserCollectionInfo(map1);
        loadingView(true, "");
    }


    @Override
    public void callBackCollectionInfo(int status, JSONObject jsonObjectData, String message) {
        if(status == 0){
            Log.i("收款信息界面接口==", JSONObject.toJSONString(jsonObjectData));
            // The "data" array is serialised back to text and parsed into CollectionManageBean
            // objects; any non-empty list counts as having collection info.
            String dataStr = JSONArray.toJSONString(jsonObjectData.getJSONArray("data"));
            List<CollectionManageBean> collectionManageBeans = JSONObject.parseArray(dataStr, CollectionManageBean.class);
            if(collectionManageBeans.size()>0){
                collectioninfo_status = true;
            }else {
                collectioninfo_status = false;
            }
        }else {
            show_Toast(message);
        }
        loadingView(false, "");
        // Last link of the chain; only now are the rows rebuilt.
        refresh_List();
    }
    /**
     * Steps are checked strictly in order. For example, with paypwd true, collection false and
     * realname true the result is "2", because real-name status is consulted only after the first
     * two are true. All three true gives "4".
     */
    private void refresh_List() {
        if(paypwd_status == false){
            open_id = "1";
        }else {
            //支付密码设置成功再判断收款信息
            if(collectioninfo_status == false){
                open_id = "2";
            }else {
                //实名认证
                if(realname_status == false){
                    open_id = "3";
                }else {
                    open_id = "4";
                }
            }
        }
        // The list is replaced with the same three objects, and notifyDataSetChanged forces every
        // visible row to rebind so convert reads the new open_id.
        mQuickAdapter.replaceData(itemStepViewBeans);
        mQuickAdapter.notifyDataSetChanged();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Inner (non-static) class so that convert can read open_id and isShenghezhong and reach
     * wancheng_btn_rellayout of the enclosing activity.
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemStepViewBean, BaseViewHolder> {
        public QuickAdapter(){
            super(R.layout.item_capitalsecurity_set);
        }
        @Override
        protected void convert(BaseViewHolder helper, ItemStepViewBean item) {
            //外层的圆形
            helper.setText(R.id.left_num_tv,item.getStep_id())
                    .setText(R.id.outbtn_name,item.getOutbtn_name())
                    .setBackgroundRes(R.id.inner_imagview,item.getInner_imag())
                    .setText(R.id.operation_desc_tv,item.getOperation_desc())
                    .setText(R.id.innerbtn_name,item.getInnerbtn_name());
            //左边圆圈的内容
            TextView left_num_tv = helper.getView(R.id.left_num_tv);
            //右下边的按钮
            TextView outbtn_name = helper.getView(R.id.outbtn_name);
            View top_linview = helper.getView(R.id.top_linview);
            View head_linview = helper.getView(R.id.head_linview);
            View down_lineview = helper.getView(R.id.down_lineview);
            View bottom_lineview = helper.getView(R.id.bottom_lineview);
            // Every row gets its step number here; the branches below blank it and set the done
            // icon for steps that are already completed.
            left_num_tv.setText(item.getStep_id());
            //第一步判断是否设置了支付密码
            if(open_id.equals("1")){
                //展开第一个条目
                mQuickAdapter.getItem(0).setIf_open(true);
                mQuickAdapter.getItem(1).setIf_open(false);
                mQuickAdapter.getItem(2).setIf_open(false);
                if(helper.getLayoutPosition()==0){
                    // The current row and completed rows get the gray outer-button shape, and rows
                    // still ahead get bg_shape_security.
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==1){
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security);
                }else if(helper.getLayoutPosition()==2){
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security);
                }
            }else if(open_id.equals("2")){
                mQuickAdapter.getItem(0).setIf_open(false);
                mQuickAdapter.getItem(1).setIf_open(true);
                mQuickAdapter.getItem(2).setIf_open(false);
                if(helper.getLayoutPosition()==0){
                    helper.setText(R.id.left_num_tv,"");
                    // A completed step loses its number and shows the wancheng_safety background
                    // in the left circle.
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==1){
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==2){
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security);
                }
            }else if(open_id.equals("3")){
                mQuickAdapter.getItem(0).setIf_open(false);
                mQuickAdapter.getItem(1).setIf_open(false);
                mQuickAdapter.getItem(2).setIf_open(true);
                if(helper.getLayoutPosition()==0){
                    helper.setText(R.id.left_num_tv,"");
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==1){
                    helper.setText(R.id.left_num_tv,"");
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==2){
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security);
                }
            }else if(open_id.equals("4")){
                // With every step done, all rows collapse and the finish button is shown; its
                // click, set in initView, closes the screen.
                mQuickAdapter.getItem(0).setIf_open(false);
                mQuickAdapter.getItem(1).setIf_open(false);
                mQuickAdapter.getItem(2).setIf_open(false);
                if(helper.getLayoutPosition()==0){
                    helper.setText(R.id.left_num_tv,"");
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==1){
                    helper.setText(R.id.left_num_tv,"");
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security_gry);
                }else if(helper.getLayoutPosition()==2){
                    helper.setText(R.id.left_num_tv,"");
                    left_num_tv.setBackgroundResource(R.drawable.wancheng_safety);
                    // The last row keeps bg_shape_security for its outer button even when
                    // completed, unlike the first two rows.
                    outbtn_name.setBackgroundResource(R.drawable.bg_shape_security);
                }
                //完成按钮可见
                wancheng_btn_rellayout.setVisibility(View.VISIBLE);

            }
            //未展开的条目隐藏内层布局
            if(!item.isIf_open()){
                helper.getView(R.id.inner_llayout).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.inner_llayout).setVisibility(View.VISIBLE);
            }
            //内层按钮的点击跳转
            if(helper.getLayoutPosition()==2){
                helper.setOnClickListener(R.id.innerbtn_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userInfo = AuthPreferences.getUserInfo();
                        // Without stored user info the click does nothing.
                        if(TextUtils.isEmpty(userInfo))return;
                        JSONObject object = JSONObject.parseObject(userInfo);
                        //国籍为216的显示身份证认证，其他的国籍显示护照认证
                        String nationality = object.getString("nationality");
                        // When verification is not under review, a nationality equal to "216"
                        // opens the ID-card upload screen and any other value opens the passport
                        // screen; while under review, the verification status screen opens
                        // instead.
                        if(!isShenghezhong){
                            //首次审核
                            if(nationality.equals("216")){
                                //跳转到身份证扫描界面
                                Intent intent = new Intent(VAssetsSaftySetActivity.this,VUploadIDCardActivity.class);
                                startActivity(intent);
                            }else {
                                //跳转到护照认证界面
                                Intent intent = new Intent(VAssetsSaftySetActivity.this, VUploadPassportActivity.class);
                                startActivity(intent);
                            }
                        }else {
                            //审核中
                            startActivity(VAccountRenzhengActivity.class);
                        }
                    }
                });
            }else if(helper.getLayoutPosition()==0){
                helper.setOnClickListener(R.id.innerbtn_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去设置支付密码
                        Intent intent = new Intent(VAssetsSaftySetActivity.this,VAccountSetPaypasswordActivity.class);
                        // The payment-password screen receives its hint text through the "tips"
                        // extra.
                        intent.putExtra("tips",getResources().getString(R.string.set_pay_password));
                        startActivity(intent);
                    }
                });
            }else if(helper.getLayoutPosition()==1){
                helper.setOnClickListener(R.id.innerbtn_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(VCollectionManageActivity.class);
                    }
                });
            }
            // The first row hides the connector line above it and the last row hides the lines
            // below it, so the vertical line runs only between steps.
            if(helper.getLayoutPosition()==2){
                head_linview .setVisibility(View.GONE);
                down_lineview.setVisibility(View.GONE);
                bottom_lineview.setVisibility(View.INVISIBLE);
            }
            if(helper.getLayoutPosition()==0){
                top_linview.setVisibility(View.INVISIBLE);
            }
        }
    }

}
