/*
 * Personal-center fragment that shows the user's nickname, avatar, UMI name, growth index,
 * lucky-bag count and pending market-maker count, and sends taps on its rows to other screens.
 * Each onResume fires signed presenter requests, and the presenter answers through the matching
 * callBack methods, which fill the views and usually send the user to login on status 2. Some rows
 * pick their target from the stored getZss value, while the risk and super-partner rows ask the
 * server first and choose the screen in their callbacks. Values from the user-info reply are kept
 * in fields and passed as intent extras by later clicks.
 */
package com.galberex.mvp.module.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.PushManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.comm.service.IntentService;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.HomeFundBean;
import com.galberex.mvp.bean.SoldBuyBean;
import com.galberex.mvp.module.caifu.newVersion.VCol_ManActivity;
import com.galberex.mvp.module.jiedian.VJieDShenheActivity;
import com.galberex.mvp.module.jiedian.VJiedianMainActivity;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.personal.account_info.VAccountInfoActivity;
import com.galberex.mvp.module.personal.advice.VAdviceActivity;
import com.galberex.mvp.module.personal.creditbook.VCreditBookActivity;
import com.galberex.mvp.module.personal.dingqi_touzi.VDoubleBuyActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterActivity;
import com.galberex.mvp.module.personal.invite.newversion.VInviteActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VMarketMakerActivity;
import com.galberex.mvp.module.personal.market_maker.newversion.activity.VMarketManagerActivity;
import com.galberex.mvp.module.personal.master.VMasterIndexActivity;
import com.galberex.mvp.module.personal.risk_assessment.VMyRiskTypeActivity;
import com.galberex.mvp.module.personal.risk_assessment.VRiskAssessmentActivity;
import com.galberex.mvp.module.personal.shequ_award.VCommuntityRewardActivity;
import com.galberex.mvp.module.personal.super_partener.VSuperPartenerActivity;
import com.galberex.mvp.module.personal.super_partener.VUpgradeSuperPartenerActivity;
import com.galberex.mvp.module.personal.unlimited_member.UnlimitedMembershipActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouMessageActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 我的
 */
public class VPerFragment extends BaseFragment<PPerImpl> implements CPer.IVPer {

    @BindView(R.id.imageview_touxiang)
    CircleImageView imageviewTouxiang;
    @BindView(R.id.textview_name)
    TextView textviewName;
    @BindView(R.id.textview_vip)
    TextView textviewUmi;
    @BindView(R.id.goto_rengou)
    View goto_rengou;
    @BindView(R.id.luky_bag_num)
    TextView luky_bag_num;
    @BindView(R.id.master_index_llayout)
    LinearLayout master_index_llayout;
    @BindView(R.id.my_shequ_llayout)
    RelativeLayout my_shequ_llayout;
    @BindView(R.id.invite_friends_rel)
    RelativeLayout invite_friends_rel;
    @BindView(R.id.xinyon_zhangben_rel)
    RelativeLayout xinyon_zhangben_rel;
    @BindView(R.id.dingqi_touzi_rel)
    RelativeLayout dingqi_touzi_rel;
    @BindView(R.id.fengxian_cepin_rel)
    RelativeLayout fengxian_cepin_rel;
    @BindView(R.id.help_center_rel)
    RelativeLayout help_center_rel;
    @BindView(R.id.suggestion_rel)
    RelativeLayout suggestion_rel;
    @BindView(R.id.textview_masterindex)
    TextView textview_masterindex;
    @BindView(R.id.system_set_imagbtn)
    ImageButton system_set_imagbtn;
    @BindView(R.id.umi_member_rel)
    RelativeLayout umi_member_rel;
    @BindView(R.id.my_lukybag_llayout)
    RelativeLayout my_lukybag_llayout;
    @BindView(R.id.userinfo_rellayout)
    RelativeLayout userinfo_rellayout;
    @BindView(R.id.market)
    View market;
    @BindView(R.id.market_maker_ordernum)
    TextView market_maker_ordernum;
    @BindView(R.id.zuoshi_sahang_rel)
    LinearLayout zuoshi_sahang_rel;
    @BindView(R.id.nointernet_layout)
    LinearLayout nointernet_layout;
    @BindView(R.id.shoukuan_info_rellayout)
    RelativeLayout shoukuan_info_rellayout;
    @BindView(R.id.rengou_tx)
    TextView rengou_tx;
    @BindView(R.id.super_partener_rel)
    RelativeLayout super_partener_rel;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;

    private List<SoldBuyBean> itemBeans = new ArrayList<SoldBuyBean>();
    private String growth_index;
    /**
     * Filled by callBackMianInfo and passed as the "umi" extra, so it stays null if the profile
     * row is tapped before that reply arrives.
     */
    String uName;
    /**
     * Static, so every instance and getUser_name share it; it starts with a default and is
     * replaced by the nickname from each user-info reply.
     */
    public static String user_name = "新宝";
    /**
     * Set only by setSubscriptionView and never reset, so it keeps the last matching product
     * between calls.
     */
    private HomeFundBean subscriptionBean;

    /**
     * The bundle is empty; nothing is read from the arguments in this class.
     */
    public static VPerFragment newInstance() {
        VPerFragment fragment = new VPerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getUser_name() {
        return user_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Push registration runs once per fragment creation, unlike the data requests, which
        // repeat on every resume.
        super.onCreate(savedInstanceState);
        // 注册推送服务
        PushManager.getInstance().registerPushIntentService(getContext(), IntentService.class);
    }

    @Override
    protected void initView() {

        StatusBarUtil.StatusBarLightMode(getActivity());

        // This default listener opens the subscription-message screen until
        // callbackgetRengou_Status replaces it with one that matches the server status.
        goto_rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击立即认购
                startActivity(VRengouMessageActivity.class);
            }
        });

        // 点击个人信息
        addDisposable(RxView.clicks(userinfo_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // uName comes from the last user-info reply, so the extra is null before the first
            // reply.
            Intent intent = new Intent(getActivity(), VAccountInfoActivity.class);
            intent.putExtra("umi", uName);
            startActivity(intent);
        }));

        // 点击系统设置
        addDisposable(RxView.clicks(system_set_imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VGeneralSettingsActivity.class);
        }));

        // 点击umi会员
        addDisposable(RxView.clicks(umi_member_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(UnlimitedMembershipActivity.class);
        }));

        // 点击节点商管理
        market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 判断是否为节点商或者经理人身份
                if (AuthPreferences.getZss().equals("1")) {
                    // Reached when the stored getZss value is "1"; "2" opens the review screen and
                    // any other value opens the main node screen.
                    startActivity(VJiedianShouyeActivity.class);
                }
                // 判断是否为申请中节点商
                else if (AuthPreferences.getZss().equals("2")) {
                    startActivity(VJieDShenheActivity.class);
                }
                // 判断是否为非节点商或者非经理人身份
                else {
                    startActivity(VJiedianMainActivity.class);
                }

            }
        });

        // 点击做市商管理
        addDisposable(RxView.clicks(zuoshi_sahang_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // 判断是否为做市商
            if (AuthPreferences.getZss().equals("1")) {
                // 是做市商跳做市商页面
                startActivity(VMarketMakerActivity.class);
            } else {
                // 不是做市商跳申请页面
                startActivity(VMarketManagerActivity.class);
            }
        }));

        // 点击收款信息
        addDisposable(RxView.clicks(shoukuan_info_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VCol_ManActivity.class);
        }));

        // 点击umi大师指数
        addDisposable(RxView.clicks(master_index_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(getActivity(), VMasterIndexActivity.class);
            // growth_index is null before the first user-info reply; afterwards it is the decimal
            // text of a long, for example "1234".
            intent.putExtra("zhishu", growth_index);
            startActivity(intent);
        }));

        // 点击福袋
        addDisposable(RxView.clicks(my_lukybag_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The lucky-bag row opens the same invite screen as the invite-friends row below.
            startActivity(VInviteActivity.class);
        }));

        // 点击我的社区
        addDisposable(RxView.clicks(my_shequ_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VCommuntityRewardActivity.class);
        }));

        // 点击邀请朋友
        addDisposable(RxView.clicks(invite_friends_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VInviteActivity.class);
        }));

        // 点击信用账本
        addDisposable(RxView.clicks(xinyon_zhangben_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VCreditBookActivity.class);
        }));

        // 点击定期投资
        addDisposable(RxView.clicks(dingqi_touzi_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VDoubleBuyActivity.class);
        }));

        // 点击风险测评
        addDisposable(RxView.clicks(fengxian_cepin_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // 获取当前用户风险评估状态
            getRiskRecord();
        }));

        // 点击超级合伙人：按是否达标打开升级或超级合伙人页面
        addDisposable(RxView.clicks(super_partener_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // This only starts the request; the loading view is shown there and the target screen
            // is chosen in callBackSuperPartenerNum.
            getSuperPartenerNum();
        }));

        // 点击帮助中心
        addDisposable(RxView.clicks(help_center_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VHelpCenterActivity.class);
        }));

        // 点击意见建议
        addDisposable(RxView.clicks(suggestion_rel).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VAdviceActivity.class);
        }));

    }

    @Override
    public void onResume() {
        // The requests run on every resume, so the counts and profile refresh whenever the user
        // comes back. Three of them return early when no app token or account is stored; the
        // subscription-status request has no such check.
        super.onResume();
        // 获取福袋数量
        getLukyBagNumber();

        // 获取用户信息
        getUserMian_info();

        // 获取做市商队列
        getMaketMake_shouye();

        // 获取是否显示认购或者预约
        getRengou_status();

    }

    /**
     * 获取是否显示认购或者预约
     *
     */
    private void getRengou_status() {
        // No parameters are added before signing, so the request sends only what signMap builds
        // from an empty map.
        Map<String, String> map = new HashMap<String, String>();
        // 数据签名
        Map<String, String> signMap = TestSignUtil.signMap(map);

        // The reply arrives in callbackgetRengou_Status, which sets the button text and its click
        // target.
        mPresenter.getRengou_Status(signMap);
    }

    @Override
    public void callBackgetRengou_Status(int status, JSONObject data, String msg) {

        // Only status 0 is handled; any other status leaves the current listener and label as they
        // were.
        if (status==0) {
            // 数据正常
            if ("1".equals(data.getString("data"))) {
                // A data value of "1" keeps the subscribe-now target; any other value, including a
                // missing one, switches to the reservation screen below.
                goto_rengou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击立即认购
                        startActivity(VRengouMessageActivity.class);
                    }
                });

                // 显示立即认购
                rengou_tx.setText("立即认购");
            }
            // 预约
            else {

                // SubscriptionActivity is started through its own static start method with the
                // fragment's context, not through startActivity.
                goto_rengou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击立即预约
                        SubscriptionActivity.start(mContext);
                    }
                });

                // 显示立即预约
                rengou_tx.setText("立即预约");
            }


        }

    }



    @Override
    public void callbackGetFundAdver(int code, List<HomeFundBean> list, String data){
        // The whole list is serialized to JSON for the log on every call, whatever the code.
        Log.e("fundlog","获取基金广告返回======>"+ JSON.toJSONString(list));
        // Only code 0 with a non-empty list goes on; a null or empty list returns before anything
        // is removed.
        if (code == 0){
            if (list == null || list.size() == 0){
                return;
            }
            // 移除第一条
            if (list.get(0) != null && "HHZS".equals(list.get(0).getCategories_name())){
                // Both branches drop the first entry; the HHZS check only decides whether the
                // removed bean is kept in a local variable. For example, [A, B, C] leaves [B, C]
                // for setSubscriptionView.
                HomeFundBean fundBean = list.remove(0);
            }else{
                list.remove(0);
            }
            setSubscriptionView(list);
        }
    }


    /**
     * 设置预约按钮状态
     * @param products
     */
    private void setSubscriptionView(List<HomeFundBean> products){
        // Finds the first product whose id is 9 or 10, removes it from the list and keeps it in
        // subscriptionBean; only id 10 changes the label.
        if (products == null || products.size() == 0){
            return;
        }
        // The loop stops at the first match, so with ids [3, 9, 10] only the 9 at index 1 is
        // removed and the 10 stays in the list.
        for (int i = 0; i < products.size(); i++){
            if (products.get(i).getId() == 9 || products.get(i).getId() == 10){
                subscriptionBean = products.remove(i);
                break;
            }
        }

        // Null only if no match has been found in this call or any earlier one, because the field
        // is not cleared before the loop.
        if (subscriptionBean == null){
            return;
        }

        // Id 10 sets the subscribe-now text; id 9 is still taken out of the list but leaves the
        // label unchanged.
        if (subscriptionBean.getId() == 10){
            rengou_tx.setText("立即认购");

        }
    }


    @Override
    public void createPresenter() {
        // The presenter is given this fragment as its view, so every request below is answered
        // through the callBack methods of this class.
        mPresenter = new PPerImpl(mContext, this);
    }


    // ------------------------------------------------

    /**
     * 获取主页信息接口
     */
    private void getUserMian_info() {

        // Without a stored token and account nothing is sent, and the profile views keep their
        // previous contents.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        // The language value is only checked here; it is not put into the request map.
        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getMain_info(signMap);
    }

    @Override
    public void callBackMianInfo(int status, JSONObject data, String msg) {

        // Status 0 fills the profile from the nested "data" object; status 2 hides loading and
        // goes to login; other statuses change nothing.
        if (status == 0) {
            Log.i(TAG, "我的界面用户信息接口返回的参数--->" + JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                JSONObject data1 = data.getJSONObject("data");
                // 保存用户信息
                AuthPreferences.saveUserInfo(JSONObject.toJSONString(data1));
                // The whole nested object has already been saved to preferences as a JSON string
                // before the views are updated.
                textviewName.setText(data1.getString("nickname"));
                // Updating the static field here is what getUser_name later returns.
                user_name = data1.getString("nickname");
                String portrait = data1.getString("portrait");
                LoadImageUrl(imageviewTouxiang, portrait);
                uName = data1.getString("uname");
                textviewUmi.setText("UMI:" + uName);
                // fastjson's getLongValue returns 0 for a missing or null value, so growth_index
                // is at least "0"; a value of 1234 becomes "1234".
                growth_index = "" + data1.getLongValue("growth_index");

                if (TextUtils.isEmpty(growth_index)) {
                    textview_masterindex.setText("0");
                } else {
                    textview_masterindex.setText(growth_index);
                }

            }
        } else if (status == 2) {
            // Loading is hidden before login so a spinner started elsewhere does not stay on
            // screen.
            loadingView(false, "");
            toLogin();
        }
    }

    // -----------------------------------------------
    /**
     * 获取超级合伙人收益接口
     */
    private void getSuperIncome() {

        // Follows the same token, account and language checks as the other request methods; its
        // reply goes to callBackSuperIncome.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getSuperIncome(signMap);
    }

    @Override
    public void callBackSuperIncome(int status, JSONObject data, String msg) {

        // On status 0 the reply is logged and then getIfMaketMaker is called, so the market-maker
        // request only goes out after a successful income reply.
        if (status == 0) {
            Log.i(TAG, "我的界面超级合伙人收益接口返回--->" + JSONObject.toJSONString(data));
            // data的值
            if (data.containsKey("data")) {
                // The value is read into a local variable only; no view is updated from it.
                String dataA = data.getString("data");

            }

            // 获取是否为做市商
            getIfMaketMaker();
        } else if (status == 2) {
            toLogin();
        }

    }

    // -------------------------
    /**
     * 获取是否为做市商接口
     */
    private void getIfMaketMaker() {
        // Reached from callBackSuperIncome; like the other requests, it returns early when the
        // token or account is missing.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.ifMaketMaker(signMap);
    }

    @Override
    public void callBackIfMaketMaker(int status, JSONObject data, String msg) {

        // Statuses 0 and 2 both hide loading; any other status leaves it as it is.
        if (status == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取是否为做市商接口返回的参数--->" + JSONObject.toJSONString(data));

        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        }

    }

    /**
     * 获取福袋数量
     */
    private void getLukyBagNumber() {

        // The reply fills luky_bag_num in callBackLukyBayNumber.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getLukyBagNumber(signMap);

    }

    @Override
    public void callBackLukyBayNumber(int status, JSONObject data, String msg) {


        if (status == 0) {
            Log.i(TAG, "获取福袋数量接口返回的参数--->" + JSONObject.toJSONString(data));

            // If the "data" key is missing the count shows "0"; otherwise the server string is
            // shown as it is.
            if (data.containsKey("data")) {
                String data1 = data.getString("data");
                // 显示福袋数量
                luky_bag_num.setText(data1);

            } else {
                // Non-zero statuses other than 2 leave the previous count on screen.
                luky_bag_num.setText("0");
            }

        } else if (status == 2) {
            toLogin();
        }
    }

    /**
     * 获取做市商首页数量
     */
    private void getMaketMake_shouye() {
        // 获取token和account
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<String, String>();
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getMaketMake_shouye(signMap);

    }

    @Override
    public void callbackMaketMakerShouye(int status, JSONObject data, String msg) {
        // Only status 0 is handled here, so this reply never sends the user to login.
        if (status == 0) {
            Log.i(TAG, "获取做市商首页待处理接口返回的参数--->" + JSONObject.toJSONString(data));

            // The "data" value is shown directly as the pending count, with no default when it is
            // missing.
            String datas = data.getString("data");
            market_maker_ordernum.setText(datas);

        }
    }

    // -----------------------------
    /**
     *
     * 获取超级合伙人是否达标数量接口
     */
    private void getSuperPartenerNum() {

        // The account is checked before the token, the reverse of the other methods; if either is
        // empty nothing is sent and no loading is shown.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        // Loading is shown only after both checks pass, and callBackSuperPartenerNum hides it for
        // every status.
        loadingView(true, "加载中");
        // 查看当前系统语言参数
        String language = AuthPreferences.getLanguageSet();

        if (TextUtils.isEmpty(language)) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<String, String>();

        // The map is still empty when logged, so this shows "{}".
        Log.i("封装好的参数为===", map.toString());

        Map<String, String> signMap = TestSignUtil.signMap(map);

        mPresenter.getSuperPartenerNum(signMap);
    }

    @Override
    public void callBackSuperPartenerNum(int status, JSONObject data, String msg) {
        Log.i("获取超级合伙人数接口==", JSONObject.toJSONString(data));
        // Status 0 hides loading and picks a screen from the nested "status" field; if the "data"
        // key is missing no screen opens.
        if (status == 0) {
            // 获取data
            loadingView(false, "");
            // A "status" of "0" opens the upgrade screen; any other value opens the super-partner
            // screen.
            if (data.containsKey("data")) {
                JSONObject datas = data.getJSONObject("data");
                // 达标状态
                String counts = datas.getString("status");

                // 判断-----------为0 打开升级超级合伙人页面,否则打开超级合伙人页面-------------------------------------
                if (counts.equals("0")) {
                    startActivity(VUpgradeSuperPartenerActivity.class);
                } else {
                    startActivity(VSuperPartenerActivity.class);
                }

            }

        } else {
            // Any non-zero status hides loading, but only status 2 goes to login.
            loadingView(false, "");
            if (status == 2) {
                toLogin();
            }
        }
    }

    /**
     * Sends the request for the user's risk-assessment state; callbackGetRiskRecord opens the
     * screen that matches the reply. No loading view is shown here, although the callback hides
     * one.
     */
    private void getRiskRecord() {
        // 获取token和account
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        // 查看当前系统语言参数
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // 封装参数
        Map<String, String> map = new HashMap<String, String>();

        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getRiskRecord(signMap);
        // The log runs after the request is sent and prints the map given to signMap, which is
        // still empty.
        Log.i(TAG, "打印参数--->" + JSONObject.toJSONString(map));
    }

    @Override
    public void callbackGetRiskRecord(int status, JSONObject data, String msg) {
        // Only statuses 0 and 2 are handled; any other status opens no screen and leaves loading
        // as it is.
        if (status == 0) {
            loadingView(false, "");
            Log.i(TAG, "获取风险评测状态的接口返回的参数--->" + JSONObject.toJSONString(data));
            // EvaluatingStatus "1" opens the risk-type screen with RiskValue as an extra; any
            // other value opens the assessment screen.
            JSONObject dataA = data.getJSONObject("data");
            // 获取当前用户的风险评估状态
            String EvaluatingStatus = dataA.getString("EvaluatingStatus");

            // 获取其风险评测的得分
            String RiskValue = dataA.getString("RiskValue");

            // 为1时打开风险类型页面，否则打开风险测评页面
            if (EvaluatingStatus.equals("1")) {
                // RiskValue is passed as the string the server sent, with no conversion.
                Intent intent = new Intent(getActivity(), VMyRiskTypeActivity.class);
                intent.putExtra("RiskValue", RiskValue);
                startActivity(intent);
            } else {
                startActivity(VRiskAssessmentActivity.class);
            }

        } else if (status == 2) {
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain every id bound above, or binding fails in onCreateView.
        return R.layout.fragment_per1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view first; binding must come after that, because it looks
        // up the ids in the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound after the base class has handled its own view teardown, so the
        // bound fields are null from this point on.
        unbinder.unbind();
    }

    /**
     * Left empty, so the base class's loading hooks do nothing on this screen; the requests use
     * loadingView instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
