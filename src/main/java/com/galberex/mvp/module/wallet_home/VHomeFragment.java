/*
 * Drives a wallet home screen: it shows the account balance, fund rows, a subscription card, an
 * image banner and the two newest notifications, and routes taps to other screens. Nearly every
 * data request follows one pattern: build a parameter map, pass it through TestSignUtil.signMap,
 * and hand it to mPresenter. The answer comes back through a matching callback method, where a
 * result of 0 means success and -2 usually sends the user to login. initView wires the views and
 * fires the first requests, and onResume refreshes the balance, verification status, notifications
 * and the ZSS flag each time the screen returns. Callbacks share state through fields, chiefly
 * shouye_balance, subscriptionBean and imageList, which the click handlers then read.
 */
package com.galberex.mvp.module.wallet_home;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.HomeChatBean;
import com.galberex.mvp.bean.HomeChatNewBean;
import com.galberex.mvp.bean.HomeFundBean;
import com.galberex.mvp.bean.HomeNewFundBean;
import com.galberex.mvp.bean.PhoneDto;
import com.galberex.mvp.bean.UpdateBean;
import com.galberex.mvp.module.bean.ItemMoneyTypeBean;
import com.galberex.mvp.module.bean.LukyBagBean;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.VCapitalSecuritySetActivity;
import com.galberex.mvp.module.caifu.VSelectCurrencyTypActivity;
import com.galberex.mvp.module.caifu.dingtou.hold.HoldDingtouActivity;
import com.galberex.mvp.module.caifu.fund.FundInfosActivity;
import com.galberex.mvp.module.caifu.newVersion.VSingleAssetActivity;
import com.galberex.mvp.module.fund_new.VFundDetailActivity;
import com.galberex.mvp.module.jiedian.VScanBuySoldActivity;
import com.galberex.mvp.module.little_goal.VLittelGoalChartActivity;
import com.galberex.mvp.module.little_goal.VReceiveGoalActivity;
import com.galberex.mvp.module.new_fund.VDQDEActivity;
import com.galberex.mvp.module.personal.dingqi_touzi.VSeletPropertyActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterActivity;
import com.galberex.mvp.module.personal.invite.newversion.VInviteActivity;
import com.galberex.mvp.module.wallet_home.capture.UminiCaptureActivity;
import com.galberex.mvp.module.wallet_home.msg.MessageListActivity;
import com.galberex.mvp.module.wallet_home.qrcode.VQrcodeShoukuanActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouMessageActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionActivity;
import com.galberex.mvp.module.wallet_home.subscription.SubscriptionSuccessActivity;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.MyCircleIndicator;
import com.galberex.utils.NoScrollViewManager;
import com.galberex.utils.NotificationParseUtils;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.UpdateUtils;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;
import com.galberex.widget.dialog.LuckBagDialog;
import com.galberex.widget.popwindow.LittleGoalPopupWindow;
import com.galberex.widget.slidingmenu.SlidingAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view half of a presenter pair. createPresenter builds PHomeImpl with this fragment
 * as the callback target, the private request helpers hand signed maps to mPresenter, and the
 * CHome.IVHome callbacks receive the results on this object. It is also its own banner click
 * listener, so banner taps arrive in OnBannerClick.
 */
public class VHomeFragment extends BaseFragment<PHomeImpl> implements CHome.IVHome, OnBannerListener {
    /**
     * Request code for the scanner launched in getPermions; onActivityResult matches it before
     * reading the scanned code.
     */
    private static final int REQUEST_SCAN = 0;
    /**
     * The only permission checked before opening the scanner is the camera.
     */
    private static String[] PERMISSIONS = {Manifest.permission.CAMERA};
    @BindView(R.id.tv_recharg)
    TextView tvRecharge;
    @BindView(R.id.walllet_money_tv)
    TextView walllet_money_tv;
    @BindView(R.id.pay_llayout)
    LinearLayout pay_llayout;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ib_home_msg)
    ImageButton ibMsg;
    @BindView(R.id.ll_home_mixed)
    LinearLayout llMixed;
    /**
     * Although the id suggests a layout, this is bound as a TextView; setSubscriptionView rewrites
     * its label when the subscription item has id 10.
     */
    @BindView(R.id.ll_home_zhuanqu)
    TextView tvzhuanqu;
    @BindView(R.id.shoukuan_llayout)
    LinearLayout shoukuan_llayout;
    /**
     * Tapping this icon flips canSeeBalance and swaps between showing shouye_balance and a mask of
     * six asterisks.
     */
    @BindView(R.id.iv_home_see_balance)
    ImageView ivCanSee;
    /**
     * The subscription card is visible only when the fund response contains an item with id 9 or
     * 10; setSubscriptionView hides it otherwise.
     */
    @BindView(R.id.ll_home_suscription)
    LinearLayout llSubscription;
    @BindView(R.id.tv_suscription_action)
    TextView tvSubscriptionAction;
    @BindView(R.id.tv_home_suscription_tips1)
    TextView tvSubscriptionTips1;
    @BindView(R.id.tv_home_suscription_tips2)
    TextView tvSubscriptionTips2;
    @BindView(R.id.tv_home_suscription_tips3)
    TextView tvSubscriptionTips3;
    @BindView(R.id.tv_home_suscription_total)
    TextView tvSubscriptionTotal;
    @BindView(R.id.tixian_llayout)
    LinearLayout tixian_llayout;
    @BindView(R.id.shouye_buyinto_llayout)
    LinearLayout shouye_buyinto_llayout;
    @BindView(R.id.shouye_dingtou_llayout)
    LinearLayout shouye_dingtou_llayout;
    /**
     * The banner is configured twice: initView sets it up with three local images, and
     * callbackgetLittleGoalBanner rebuilds it, possibly with a fourth image.
     */
    @BindView(R.id.bannerView)
    Banner bannerView;
    @BindView(R.id.banner_layout)
    FrameLayout banner_layout;
    @BindView(R.id.shouye_push_llayout)
    LinearLayout shouye_push_llayout;
    @BindView(R.id.shouye_tibi_llayout)
    LinearLayout shouye_tibi_llayout;
    @BindView(R.id.have_internet_layout)
    LinearLayout have_internet_layout;
    @BindView(R.id.nointernet_layout)
    LinearLayout nointernet_layout;
    /**
     * Hidden when the notification response is an empty list, and shown otherwise; tapping it
     * opens VGalbeRexPushActivity.
     */
    @BindView(R.id.ll_home_push)
    LinearLayout llHomePush;
    @BindView(R.id.tv_home_push1)
    TextView tvPushInfo1;
    @BindView(R.id.tv_home_push2)
    TextView tvPushInfo2;
    @BindView(R.id.xmb_ly)
    View xmb_ly;
    /**
     * push_ly1 and push_ly2 are the rows for the first and second notification; the second row is
     * hidden when only one notification arrives.
     */
    @BindView(R.id.push_ly1)
    View push_ly1;
    @BindView(R.id.push_ly2)
    View push_ly2;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;
    @BindView(R.id.rengou_topview)
    View rengou_topview;
    /**
     * Shown only when callbackGetMsgUnreadCount reports a count above zero.
     */
    @BindView(R.id.iv_home_msg_point)
    ImageView ivPoint;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.fund_empty_view)
    View fund_empty_view;
    /**
     * Uses a layout manager that refuses vertical scrolling, so the list never scrolls on its own;
     * its rows come from mQuickAdapter.
     */
    @BindView(R.id.rv_home_fund)
    RecyclerView rvFund;
    @BindView(R.id.rl_home_msg)
    RelativeLayout rlMsg;
    @BindView(R.id.iv_home_fund_img)
    ImageView ivFundImg;
    @BindView(R.id.tv_home_fund_name)
    TextView tvFundName;
    @BindView(R.id.tv_fund_action)
    TextView tvFundAction;
    @BindView(R.id.tv_home_fund_benifit)
    TextView tvBenifit;
    @BindView(R.id.tv_home_fund_benifit_tips)
    TextView tvBenifitTips;
    @BindView(R.id.tv_home_fund_dollor_unit)
    TextView tvDollorUnit;
    @BindView(R.id.tv_home_fund_proid)
    TextView tvProid;
    @BindView(R.id.tv_home_fund_proid_unit)
    TextView tvProidUnit;
    @BindView(R.id.tv_home_fund_proid_tips)
    TextView tvProidTips;
    @BindView(R.id.tv_home_fund_tips1)
    TextView tvFundTips1;
    @BindView(R.id.tv_home_fund_tips2)
    TextView tvFundTips2;
    @BindView(R.id.tv_home_fund_tips3)
    TextView tvFundTips3;


    private TextView huilv_show;
    private Button nothanks_btn;
    private Button ensure_btn;
    /**
     * Holds the last "barCode" extra returned by the scanner; it is forwarded as "code" to
     * VScanBuySoldActivity.
     */
    private String scan_result;
    private boolean is_open = false;

    /**
     * Obtained from the system vibrator service in initView.
     */
    private Vibrator vibrator;
    /**
     * Popup inflated from popupwindow_zhuangzhang in initView. callBackReadContactBook shows it
     * when the contact list is empty; its two buttons and onDestroyView dismiss it.
     */
    private PopupWindowFactory mPopupWindow;
    /**
     * Balance text from callBackHomeYueData. It stays null until the first successful response,
     * and the withdraw, buy and push handlers use TextUtils.isEmpty on it to refuse with a "wait"
     * toast until it is loaded.
     */
    private String shouye_balance;
    /**
     * Starts false; each throttled tap on ivCanSee inverts it, so odd taps reveal the balance and
     * even taps mask it.
     */
    private boolean canSeeBalance = false;
    /**
     * Server privacy flag read in callBackSetInfo: "0" masks the balance text and "1" shows it.
     */
    private String wallet_privacy_protection;

    private String eur_str;
    private String gbp_str;
    private String jpy_str;

    private double eur;
    private double gbp;
    private double jpy;
    /**
     * Request code passed to PermissionUtils.requestMorePermissions when the camera permission has
     * to be requested again.
     */
    private final int REQUEST_CODE_PERMISSIONS = 55;//权限请求码
    /**
     * Kept as a field so onDestroy can dismiss a lucky-bag dialog that is still showing; it is
     * null until callBackHomeLukyBag succeeds.
     */
    LuckBagDialog dialog;
    /**
     * Drawable ids for the banner, in display order. The index of each image is the position
     * OnBannerClick1 switches on, so reordering this list changes where each banner tap leads.
     */
    List<Integer> imageList;
    private SlidingAdapter slidingAdapter;
    private HomeChatBean lastPushBean;
    /**
     * Filled in initView with four currency entries; USD is the one created with "1" and the other
     * three with "0".
     */
    private List<ItemMoneyTypeBean> itemTypeBeanList = new ArrayList<>();
    /**
     * The subscription item picked out by setSubscriptionView, or null when none arrived.
     * llSubscription is set to GONE whenever this is null, and a GONE view receives no clicks, so
     * the click handler only runs while the card is visible with a bean behind it.
     */
    private HomeFundBean subscriptionBean;
    /**
     * Created with the fragment, attached to rvFund in initView, and refilled by
     * callbackGetFundAdver.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();
    private int currentIndex;
    private boolean if_clicked = false;
    /**
     * Kept as a numeric string: the failure branch of callBackHomeChatData passes it to
     * Integer.valueOf, which throws NumberFormatException on anything else.
     */
    private String offset = "0";
    private String[] currency = {"EUR", "JPY", "GBP"};

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static VHomeFragment newInstance() {
        VHomeFragment fragment = new VHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Runs the one-time setup. It shows a popup or runs a version check, builds the transfer
     * popup, currency list and fund list, wires every click handler, and fires the initial
     * requests for balance, verification, settings, funds and banner.
     */
    @Override
    protected void initView() {
        StatusBarUtil.StatusBarLightMode(getActivity());
        // The saved flag decides which of two things runs. When it is set, the little-goal popup
        // is shown and the flag is cleared, and no version check is made on this pass. When it is
        // clear, getNewAppVersion runs instead.
        if (AuthPreferences.getIsRg_In()) {
            LittleGoalPopupWindow popupWindow = new LittleGoalPopupWindow(getActivity());
            new XPopup.Builder(getActivity())
                    .asCustom(popupWindow)
                    .show();
            popupWindow.setOnClickBottomListener(new LittleGoalPopupWindow.OnClickBottomListener() {
                @Override
                public void onGoto() {
                    startActivity(VReceiveGoalActivity.class);
                }
            });
            // Clearing the flag right after showing the popup makes it appear once per time the
            // flag is set.
            AuthPreferences.setIsRg_In(false);
        } else {
            getNewAppVersion();
        }
        getHomeYueData();
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // Inflated without a parent because the view is handed to PopupWindowFactory, not to the
        // fragment's layout.
        View pop_view = getLayoutInflater().inflate(R.layout.popupwindow_zhuangzhang, null);
        nothanks_btn = pop_view.findViewById(R.id.nothanks_btn);
        ensure_btn = pop_view.findViewById(R.id.ensure_btn);
        // The popup size is given as 320 by 250 dp, converted to pixels with dip2px for the
        // current screen density.
        mPopupWindow = new PopupWindowFactory(getActivity(), pop_view, SysUtils.dip2px(getActivity(), 320), SysUtils.dip2px(getActivity(), 250), true, 4);
        itemTypeBeanList.add(new ItemMoneyTypeBean(R.mipmap.usd_green, "USD", "1"));
        itemTypeBeanList.add(new ItemMoneyTypeBean(R.mipmap.gbp_gry, "GBP", "0"));
        itemTypeBeanList.add(new ItemMoneyTypeBean(R.mipmap.eur_gry, "EUR", "0"));
        itemTypeBeanList.add(new ItemMoneyTypeBean(R.mipmap.jpy_gry, "JPY", "0"));
        // The anonymous subclass returns false from canScrollVertically, which stops the
        // RecyclerView from scrolling itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvFund.setLayoutManager(linearLayoutManager);

        rvFund.setAdapter(mQuickAdapter);

        //小目标
        xmb_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VLittelGoalChartActivity.class);
            }
        });
        //查看余额
        addDisposable(RxView.clicks(ivCanSee).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            canSeeBalance = !canSeeBalance;
            if (canSeeBalance) {
                ivCanSee.setImageResource(R.mipmap.icon_balance_unsee);
                walllet_money_tv.setText(shouye_balance);
            } else {
                ivCanSee.setImageResource(R.mipmap.icon_balance_see);
                walllet_money_tv.setText("******");
            }
        }));
        // rlMsg opens the message list, while the ibMsg handler below leads to the camera check
        // and scanner.
        addDisposable(RxView.clicks(rlMsg).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(MessageListActivity.class);
        }));
        // Goes through the camera permission check first; the scanner opens only from the
        // onHasPermission branch of getPermions.
        addDisposable(RxView.clicks(ibMsg).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            getPermions();
        }));
        // llScan opens the recharge screen.
        addDisposable(RxView.clicks(llScan).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VFBRechargeActivity.class);
        }));
        // Closing the popup without acting.
        addDisposable(RxView.clicks(nothanks_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            mPopupWindow.dismiss();
        }));
        //通讯录开启
        addDisposable(RxView.clicks(ensure_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(getActivity(), VReadContactActivity.class);
            intent.putExtra("tag", "no");
            startActivity(intent);
            mPopupWindow.dismiss();
        }));
        //充值
        addDisposable(RxView.clicks(tvRecharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

        }));
        // The transfer entry does not navigate directly; callBackReadContactBook chooses between
        // the popup and the contact screen depending on whether any contacts come back.
        addDisposable(RxView.clicks(pay_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            readContactBook();
        }));
        addDisposable(RxView.clicks(shoukuan_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VQrcodeShoukuanActivity.class);
        }));
        // Withdraw is refused with a "wait" toast until shouye_balance has been loaded.
        addDisposable(RxView.clicks(tixian_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(shouye_balance)) {
                startActivity(VTixianActivity.class);
            } else {
                show_Toast(getResources().getString(R.string.wait));
            }
        }));
        //买入
        addDisposable(RxView.clicks(shouye_buyinto_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Passes the loaded balance string under "usd_balc" to the currency picker.
            if (!TextUtils.isEmpty(shouye_balance)) {
                Intent intent = new Intent(getActivity(), VSelectCurrencyTypActivity.class);
                intent.putExtra("usd_balc", shouye_balance);
                startActivity(intent);
            } else {
                show_Toast(getResources().getString(R.string.wait));
            }
        }));
        // Opens the fixed-investment property picker with no extras.
        addDisposable(RxView.clicks(shouye_dingtou_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            startActivity(VSeletPropertyActivity.class);
        }));
        addDisposable(RxView.clicks(llSubscription).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Id 9 picks its screen from data1. Boolean.parseBoolean returns true only for "true"
            // in any letter case, so "true" opens SubscriptionActivity, and any other value,
            // including null, opens SubscriptionSuccessActivity with a null second argument. For
            // example, data1 "TRUE" leads to SubscriptionActivity.
            if (subscriptionBean.getId() == 9) {
                if (Boolean.parseBoolean(subscriptionBean.getData1())) {
                    SubscriptionActivity.start(mContext);
                } else {
                    SubscriptionSuccessActivity.start(mContext, null);
                }
            } else {
                // The only other id setSubscriptionView keeps is 10; here data1 is parsed the same
                // way and passed as "is_rengou".
                boolean rengou = Boolean.parseBoolean(subscriptionBean.getData1());
                Intent intent = new Intent(getActivity(), VRengouMessageActivity.class);
                intent.putExtra("is_rengou", rengou);
                startActivity(intent);
            }
        }));
        addDisposable(RxView.clicks(llMixed).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Opens fund information for the fixed category code "HHZS".
            FundInfosActivity.start(mContext, "HHZS");
        }));
        //推送
        addDisposable(RxView.clicks(shouye_push_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Like withdraw, the push screen needs the balance loaded and receives it under
            // "balance".
            if (!TextUtils.isEmpty(shouye_balance)) {
                Intent intent = new Intent(getActivity(), VShouyePushActivity.class);
                intent.putExtra("balance", shouye_balance);
                startActivity(intent);
            } else {
                show_Toast(getResources().getString(R.string.wait));
            }
        }));
        addDisposable(RxView.clicks(shouye_tibi_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Posts GOTO_LICAI on the RxBus with no payload; banner position 0 posts the same
            // event.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_LICAI, null));
        }));
        addDisposable(RxView.clicks(llHomePush).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Tapping the notification area opens the full push list.
            startActivity(new Intent(getActivity(), VGalbeRexPushActivity.class));
        }));
        NoScrollViewManager manager = new NoScrollViewManager(mContext);
        manager.setScrollEnabled(false);

        //判断实名状态
        getRealNmeStatus();
        //获取通用设置
        getSetInfo();

        // Fills the fund rows and the subscription card through callbackGetFundAdver.
        getFundAdver();

        //请求横幅数据
        imageList = new ArrayList<>();
        imageList.add(R.drawable.banner_img_1);
        imageList.add(R.drawable.banner_img_2);
        imageList.add(R.drawable.banner_img_3);
        ImageAdapter adapter = new ImageAdapter(imageList);
        bannerView.setIndicator(new MyCircleIndicator(getActivity()));
        // setAdapter returns the banner, which lets the listener and start calls be chained.
        bannerView.setAdapter(adapter)
                 .setOnBannerListener(this)
                 .start();
        // Its callback may append a fourth image and rebuild this banner.
        getLittleGoalBanner();
    }



    /**
     * Refreshes on every resume, not only on first creation: verification status, balance and
     * notifications through getHomeData, plus the ZSS flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHomeData();
        getIfZss();
    }

    /**
     * Groups the requests that must be repeated whenever the screen comes back into view.
     */
    private void getHomeData() {
        getRealNmeStatus();
        getHomeYueData();
        getNotification();
    }

    /**
     * Returns without a request unless both the app token and the user account are stored. When
     * both exist, it sends an empty map after signing.
     */
    private void getFundAdver() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<String, String>();
        params = TestSignUtil.signMap(params);

        mPresenter.getFundAdver(params);

    }

    @Override
    public void callbackGetFundAdver(int result, List<HomeNewFundBean> list, String msg) {
        if (result == 0) {
            rvFund.setVisibility(View.VISIBLE);
            fund_empty_view.setVisibility(View.GONE);
            List<HomeFundBean> fundList = JSON.parseArray(JSON.toJSONString(list), HomeFundBean.class);
            // Finds the first item with id 9 or 10, the same item setSubscriptionView lifts out
            // for the card, so the index refers to the same position in both lists.
            int subscriptionIndex = -1;
            // The null check in the loop condition covers a parse that yields null; in that case
            // the index stays -1 and no row is removed.
            for (int i = 0; fundList != null && i < fundList.size(); i++) {
                if (fundList.get(i).getId() == 9 || fundList.get(i).getId() == 10) {
                    subscriptionIndex = i;
                    break;
                }
            }
            setSubscriptionView(fundList);
            List<HomeNewFundBean> fundRows = list;
            // Removes the subscription item from a new ArrayList, which keeps the presenter's list
            // unchanged. For example, ids [3, 9, 5] give index 1: the card shows item 9 and the
            // rows become [3, 5]. Only the first matching item is removed.
            if (subscriptionIndex >= 0) {
                fundRows = new ArrayList<>(list);
                fundRows.remove(subscriptionIndex);
            }
            mQuickAdapter.replaceData(fundRows);
        }
    }


    /**
     * Asks PermissionUtils about the camera permission and acts on one of three outcomes: launch
     * the scanner, explain then request again, or request again directly.
     */
    public void getPermions() {
        PermissionUtils.checkMorePermissions(getActivity(), PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                // Launched for a result so onActivityResult receives the scanned code under
                // REQUEST_SCAN.
                startActivityForResult(new Intent(getActivity(), UminiCaptureActivity.class), REQUEST_SCAN);
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                // After an earlier refusal, the explanation dialog's confirm button requests the
                // permission again with REQUEST_CODE_PERMISSIONS.
                showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                // When the user has refused and chosen not to be asked again, the request is made
                // directly with no explanation.
                PermissionUtils.requestMorePermissions(getActivity(), PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * Shows a dialog with a fixed title and message about the camera; the confirm button runs the
     * given listener.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getActivity())
                .setTitle("申请权限")
                .setMessage("我们需要摄像头的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            scan_result = data.getStringExtra("barCode");
            Log.i("首页扫码返回数据", "result-->" + scan_result);
            Intent intent = new Intent(getActivity(), VScanBuySoldActivity.class);
            intent.putExtra("code", scan_result);
            startActivity(intent);
        }
    }

    @Override
    public void createPresenter() {
        mPresenter = new PHomeImpl(mContext, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //请求首页余额展示
    private void getHomeYueData() {
        Map<String, String> params_sum = new HashMap<>();
        params_sum.put("currency", "USDC");
        Map<String, String> signParams = TestSignUtil.signMap(params_sum);

        Log.i("封装数据==", JSONObject.toJSONString(params_sum));
        mPresenter.getHomeYueData(signParams);
    }

    //余额总额回调
    @Override
    public void callBackHomeYueData(int result, JSONObject data, String msg) {
        if (result == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            if (data.containsKey("data")) {
                shouye_balance = data.getString("data");
                walllet_money_tv.setText(shouye_balance);
            }
        } else if (result == -2) {
            toLogin();
        }
    }

    //请求通用设置
    private void getSetInfo() {
        // Requests the general settings with an empty signed map; the answer carries the privacy
        // flag.
        Map<String, String> params_sum = new HashMap<>();
        Map<String, String> signParams = TestSignUtil.signMap(params_sum);

        Log.i("封装好的参数为===", JSONObject.toJSONString(params_sum));
        mPresenter.getSetInfo(signParams);
    }

    @Override
    public void callBackSetInfo(int result, JSONObject data, String msg) {
        if (result == 0) {
            Log.i("获取通用设置界面信息=====", JSONObject.toJSONString(data));
            wallet_privacy_protection = data.getString("wallet_privacy_protection");
            if (wallet_privacy_protection.equals("0")) {
                walllet_money_tv.setText("****");
            } else if (wallet_privacy_protection.equals("1")) {
                walllet_money_tv.setText(shouye_balance);
            }
        }
    }

    /**
     * Sends the given currency code for a rate lookup, but only when both the token and the
     * account are stored.
     */
    private void getHomeRateData(String currency) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("currency", currency);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getHomeRateData(signParams);
    }

    @Override
    public void callBackHomeRateData(int result, JSONObject data, String msg) {

    }


    /**
     * Needs the token, the account and the cached user-info JSON, and sends the "phone" read from
     * that JSON; a missing piece ends the method silently.
     */
    private void getHomeLukyBag() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        String phone = JSONObject.parseObject(userInfo).getString("phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Log.i("缓存的电话数据dddddd==", phone);

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getHomeLukyBag(signParams);
    }

    @Override
    public void callBackHomeLukyBag(int result, JSONObject data, String msg) {
        // On success the "data" amount is formatted with twoNumber for the dialog. Opening the bag
        // goes to the single-asset screen for "BTC" with currencyType "3" and closes the dialog;
        // result -2 sends the user to login.
        if (result == 0) {
            double aDouble = data.getDouble("data");
            dialog = new LuckBagDialog(mContext, SysUtils.twoNumber(aDouble));
            dialog.setOnClickBottomListener(new LuckBagDialog.OnClickBottomListener() {
                @Override
                public void onOpenBag() {
                    Intent intent = new Intent(getActivity(), VSingleAssetActivity.class);
                    intent.putExtra("currencyName", "BTC");
                    intent.putExtra("currencyType", "3");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (result == -2) {
            toLogin();
        }
    }

    //请求聊天内容
    private void getHomeChatData(String offset) {
        //用户账号
        String userInfo = AuthPreferences.getUserInfo();
        Log.i("缓存的注册接口返回数据====", userInfo);
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        String phone = JSONObject.parseObject(userInfo).getString("phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        //token
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) {
            return;
        }

        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", "6");
        params.put("phone", phone);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("设备信息==", JSONObject.toJSONString(params));
        mPresenter.getHomeChatData(signParams);
    }

    @Override
    public void callBackHomeChatData(int result, JSONObject data, String msg) {
        // Success is only handled while is_front is true. Any other case, including a success that
        // arrives while is_front is false, falls into the else branch and shows msg as a toast.
        if (result == 0 && is_front) {
            List<HomeChatBean> list = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), HomeChatBean.class);
        } else {
            showToast(msg);
            Integer.valueOf(offset);
        }
    }


    //请求以读标记
    private void getHomeChatSign(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        String phone = JSONObject.parseObject(userInfo).getString("phone");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("id", id);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装的已读请求数据==", JSONObject.toJSONString(params));
        mPresenter.getHomeChatSign(signParams);
    }

    //已读回调
    @Override
    public void callBackHomeChatSign(int result, JSONObject data, String msg) {
        if (result == 0) {
            loadingView(false, "");
            Log.i("聊天是否已读===", JSONObject.toJSONString(data));
        } else if (result == -2) {
            loadingView(false, "");
            toLogin();
        }
    }


    //清空聊天列表
    private void deleteHomeChatList(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        String phone = JSONObject.parseObject(userInfo).getString("phone");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("id", id);
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装的请求数据==", JSONObject.toJSONString(params));
        mPresenter.deleteHomeChatList(signParams);
    }

    @Override
    public void callBackDeleteChatList(int result, JSONObject data, String msg) {
        if (result == 0) {
            Log.i("聊天列表删除接口返回===", JSONObject.toJSONString(data));
        } else if (result == -2) {
            toLogin();
        }
    }

    /**
     * Sends the installed version name under the key "versionCode", with appType "1"; it needs
     * both an account and a token.
     */
    private void getNewAppVersion() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("versionCode", UpdateUtils.getVersionName(getActivity()));
        params.put("appType", "1");
        Log.i("封装好的参数为===", params.toString());
        params = TestSignUtil.signMap(params);
        mPresenter.getNewAppVersion(params);
    }

    @Override
    public void callBackNewAppVersion(int result, UpdateBean data, String msg) {
        // Switching on a null String throws NullPointerException, which is why data and getEnforce
        // are checked first. "0" builds UpdateUtils with true and "1" with false; any other value
        // shows nothing.
        if (result == 0) {
            if (data == null) {
                return;
            }
            if (data.getEnforce() == null) {
                return;
            }
            switch (data.getEnforce()) {
                case "0":
                    new UpdateUtils(getActivity(), data.getVersionCode(), true, data.getVersionNote(), data.getDownloadFile()).checkUpdateInfo();
                    break;
                case "1":
                    new UpdateUtils(getActivity(), data.getVersionCode(), false, data.getVersionNote(), data.getDownloadFile()).checkUpdateInfo();
                    break;
                default:
                    break;
            }


        }
    }

    // 获取实名认证状态
    private void getRealNmeStatus() {
        Map<String, String> params = new HashMap<>();
        Log.i("封装好的参数为===", params.toString());
        params = TestSignUtil.signMap(params);
        mPresenter.getRealNmeStatus(params);
    }

    @Override
    public void callBackRealNmeStatus(int result, JSONObject data, String msg) {
        if (result == 0) {
            Log.i("实名认证状态返回的的参数为===", JSONObject.toJSONString(data));
            AuthPreferences.saveRealname_Status(data.getString("verifyStatus"));
        }
    }

    /**
     * Requests banner data with an empty signed map after the token, account and user-info checks;
     * its callback, callBackShouyeBnnerList, has an empty body.
     */
    private void getShouyeBnner() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String userInfo = AuthPreferences.getUserInfo();
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装的请求数据==", JSONObject.toJSONString(params));
        mPresenter.getShouyeBnner(signParams);
    }

    /**
     * Requests one page of lucky bags: the given offset with a fixed limit of 8.
     */
    private void getLukyBagList(String offset) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", offset);
        params.put("limit", "8");
        params = TestSignUtil.signMap(params);
        mPresenter.getLukyBagList(params);
    }

    @Override
    public void callBackLukyBagList(int result, JSONObject data, String msg) {
        if (result == 0) {
            loadingView(false, "");
            showToast(msg);
            Log.i("获取福袋列表接口==", JSONObject.toJSONString(data));
            List<LukyBagBean> list = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), LukyBagBean.class);
        } else if (result == -2) {
            showToast(msg);
            toLogin();
        }
    }

    //请求通讯录数据
    private void readContactBook() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("offset", "0");
        params.put("limit", "8");
        params = TestSignUtil.signMap(params);
        mPresenter.readContactBook(params);
    }

    @Override
    public void callBackReadContactBook(int result, JSONArray data, String msg) {
        if (result == 0) {
            Log.i("读取通讯录数据接口===", JSONObject.toJSONString(data));
            List<PhoneDto> phoneDtoList = JSONObject.parseArray(JSONArray.toJSONString(data), PhoneDto.class);
            if (phoneDtoList == null || phoneDtoList.size() == 0) {
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(pay_llayout, Gravity.CENTER, 0, 0);
                }
            } else {
                Intent intent = new Intent(getActivity(), VReadContactActivity.class);
                intent.putExtra("tag", "has");
                startActivity(intent);
            }
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        OnBannerClick1(position);
    }

    public void onBannerChanged(int position) {

    }

    /**
     * Asks for the fund list of category "MBDT", passing false as the presenter's second argument;
     * the reply arrives in callbackTargetListByType.
     */
    private void getDingtouInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("categories_name", "MBDT");
        Log.i("封装好的参数为===", params.toString());
        params = TestSignUtil.signMap(params);
        mPresenter.getFundListByType(params, false);
    }

    @Override
    public void callbackTargetListByType(int result, JSONObject data, String msg) {
        if (result == 0) {
            if (data != null && !"null".equals(data.toString())) {
                FundIndexBean.FundInvestmentDetailsListBean listBean = JSON.parseObject(JSON.toJSONString(data), FundIndexBean.FundInvestmentDetailsListBean.class);
                if (listBean != null) {
                    HoldDingtouActivity.start(mContext, listBean, false);
                }
            }
        } else if (result == -2) {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Sent with an empty signed map and no login check; the reply decides whether the banner gets
     * a fourth image.
     */
    private void getLittleGoalBanner() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装数据==", JSONObject.toJSONString(params));
        mPresenter.getLittleGoalBanner(signParams);
    }

    @Override
    public void callbackgetLittleGoalBanner(int result, boolean show_flag, String
            msg) {
        if (result == 0) {
            if (show_flag) {
                imageList.add(R.drawable.banner_img_4);
            }
            ImageAdapter adapter = new ImageAdapter(imageList);
            bannerView.setIndicator(new MyCircleIndicator(getActivity()));
            bannerView.setAdapter(adapter)
                    .setOnBannerListener(this)
                    .start();
        }
    }

    /**
     * Positions follow the order of imageList: 0 posts GOTO_LICAI, 1 opens invite, 2 opens the
     * help center, and 3 opens the goal screen. Any other position does nothing.
     */
    public void OnBannerClick1(int position) {
        switch (position) {
            case 0:
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_LICAI, null));
                break;
            case 1:
                startActivity(VInviteActivity.class);
                break;
            case 2:
                startActivity(VHelpCenterActivity.class);
                break;
            case 3:
                startActivity(VReceiveGoalActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the literal strings "title" and "content" as a push after checking only the user
     * account; it logs the map before and after signing.
     */
    private void send_Push() {
        AuthPreferences.getAppToken();
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        String uid = null;
        String userInfo = AuthPreferences.getUserInfo();
        if (!TextUtils.isEmpty(userInfo)) {
            uid = JSONObject.parseObject(userInfo).getString("uid");
        }
        Map<String, String> params = new HashMap<>();
        params.put("title", "title");
        params.put("content", "content");
        Log.i("封装好的参数为===", params.toString());
        params = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", params.toString());
        mPresenter.sendPush(params);
    }

    @Override
    public void callBacksendPush(int result, JSONObject data, String msg) {

    }

    /**
     * Opens security settings only when is_PasswordStatus_loaded is true; otherwise it shows a
     * waiting toast.
     */
    private void goto_Verify() {
        if (is_PasswordStatus_loaded) {
            startActivity(VCapitalSecuritySetActivity.class);
        } else {
            show_Toast("请等待数据加载完成");
        }
    }

    @Override
    public void callbackActivityRecord(int result, JSONObject data, String msg) {

    }


    /**
     * Starts false and is read by goto_Verify.
     */
    boolean is_PasswordStatus_loaded = false;

    //查询支付密码开启状态
    private void getPayPassword_status() {
        //token
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.getPayPassword_status(signParams);
    }

    /**
     * Chooses the branch in callBackPayPassword.
     */
    String tag;

    @Override
    public void callBackPayPassword(int result, JSONObject data, String msg) {
        if (result == 0 && data.getBoolean("data")) {
            switch (tag) {
                case "zhuanzhang"://转账
                    break;
                case "tixian"://提现
                    break;
                case "push"://推送
                default:
                    break;
            }
        }
    }

    /* 查询无限会员状态 */
    private void selectMemberShip() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String languageSet = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params = TestSignUtil.signMap(params);
        mPresenter.select_memberShip(params);
    }

    @Override
    public void callBackSelectMemberShip(int result, JSONObject data, String msg) {
        if (result == 0) {
            Log.i("无限会员首页查询会员状态data据返回==", JSONObject.toJSONString(data));
            AuthPreferences.setMemberShip(data.getString("card_start"));
        }
    }

    /**
     * Called from onResume, so the ZSS flag is refreshed every time the screen returns, as long as
     * a token and account exist.
     */
    private void getIfZss() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String languageSet = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params = TestSignUtil.signMap(params);
        mPresenter.getIfZSS(params);
    }

    @Override
    public void callBackgetIfZSS(int result, JSONObject data, String msg) {
        // Only "0", "1" and "2" are stored; any other string leaves the saved value as it was. A
        // non-zero result shows msg as a toast.
        if (result == 0) {
            String data1 = data.getString("data");
            switch (data1) {
                case "0":
                    AuthPreferences.setZss("0");
                    break;
                case "1":
                    AuthPreferences.setZss("1");
                    break;
                case "2":
                    AuthPreferences.setZss("2");
                    break;
                default:
                    break;
            }
        } else {
            show_Toast(msg);
        }
    }

    /**
     * Sends the bag id for opening once a token and account exist.
     */
    private void openLuckyBag(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params = TestSignUtil.signMap(params);
        mPresenter.openLuckyBag(params);
    }

    @Override
    public void callBackopenLuckyBag(int result, JSONObject data, String msg) {
        // Success needs no action. Code 33 posts GOTO_REALNAME on the RxBus instead of a toast,
        // and every other failure shows msg.
        if (result != 0) {
            if (result == 33) {
                RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
            } else {
                show_Toast(msg);
            }
        }
    }

    @Override
    public void callBackShouyeBnnerList(int result, JSONObject data, String msg) {

    }

    @Override
    public void callbackGetNormalChat(int result, JSONObject data, String msg) {

    }

    /**
     * Banner adapter whose items are drawable resource ids from imageList.
     */
    public class ImageAdapter extends BannerAdapter<Integer, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<Integer> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // FIT_XY stretches each image to fill the full-size view, whatever its aspect ratio.
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }

        @Override
        public int getItemCount() {
            // Reports zero items when the data list is null, instead of asking the base class.
            return mDatas == null ? 0 : super.getItemCount();
        }

        @Override
        public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
            // Hands the drawable id and a 6 dp value, converted to pixels, to
            // LoadImageUrlRoundBanner.
            LoadImageUrlRoundBanner(holder.imageView, data, SysUtils.dip2px(mContext, 6));
        }

        /**
         * Keeps the ImageView created in onCreateHolder so onBindView can reach it.
         */
        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;


            public BannerViewHolder(ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }

    @Override
    public void callbackGetNotificationReadStatus(int result, int count, String msg) {

    }

    /**
     * Resets subscriptionBean first, so a response without id 9 or 10 clears the previous card. It
     * then removes the first matching item from the given list, which changes the caller's list.
     * The total text is the fixed string "12000".
     */
    private void setSubscriptionView(List<HomeFundBean> list) {
        subscriptionBean = null;
        if (null == list || list.size() == 0) {
            llSubscription.setVisibility(View.GONE);
            return;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == 9 || list.get(i).getId() == 10) {
                    subscriptionBean = list.remove(i);
                    break;
                }
            }
            if (subscriptionBean != null) {
                llSubscription.setVisibility(View.VISIBLE);
                tvSubscriptionTips1.setText(subscriptionBean.getDetail1());
                tvSubscriptionTips2.setText(subscriptionBean.getDetail2());
                tvSubscriptionTips3.setText(subscriptionBean.getDetail3());
                tvSubscriptionTotal.setText("12000");
                // Only id 10 restyles the action button, renames the header label and shows
                // rengou_topview; id 9 leaves those views as they are.
                if (subscriptionBean.getId() == 10) {
                    tvSubscriptionAction.setText("马上去认购");
                    tvSubscriptionAction.setTextColor(Color.parseColor("#ffffff"));
                    tvSubscriptionAction.setBackgroundResource(R.drawable.bg_rengou_btn);

                    tvzhuanqu.setText("认购专区");

                    rengou_topview.setVisibility(View.VISIBLE);
                }
            } else {
                llSubscription.setVisibility(View.GONE);
            }
        }
    }


    /****************************首页推送通知 start***************************************/
    private void getNotification() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> signParams = TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.getNotification(signParams);
    }

    @Override
    public void callbackGetNotification(int result, JSONObject data, String msg) {
        // Shows at most two notifications. An empty list hides the area, one item hides the second
        // row, and two or more fill both rows from the first two items. Each text is built by
        // NotificationParseUtils from send_type and send_detail, and each time by getTimeState1
        // from create_time.
        if (result == 0) {
            List<HomeChatNewBean> list = JSONObject.parseArray(JSONArray.toJSONString(data.getJSONArray("data")), HomeChatNewBean.class);
            if (list.size() == 0) {
                llHomePush.setVisibility(View.GONE);
            } else {
                llHomePush.setVisibility(View.VISIBLE);
                if (list.size() == 1) {
                    push_ly2.setVisibility(View.GONE);
                    tvPushInfo1.setText(NotificationParseUtils.parseNotification(mContext, list.get(0).getSend_type(), list.get(0).getSend_detail()));
                    time1.setText(SysUtils.getTimeState1(list.get(0).getCreate_time()));
                } else {
                    push_ly1.setVisibility(View.VISIBLE);
                    push_ly2.setVisibility(View.VISIBLE);
                    tvPushInfo1.setText(NotificationParseUtils.parseNotification(mContext, list.get(0).getSend_type(), list.get(0).getSend_detail()));
                    tvPushInfo2.setText(NotificationParseUtils.parseNotification(mContext, list.get(1).getSend_type(), list.get(1).getSend_detail()));
                    time1.setText(SysUtils.getTimeState1(list.get(0).getCreate_time()));
                    time2.setText(SysUtils.getTimeState1(list.get(1).getCreate_time()));
                }
            }
        }
    }

    //已读未读改变标记
    private void setNotificationFlag(String id) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.changeMsgFlag(params);
    }

    @Override
    public void callbackChangeMsgFlag(int result, JSONObject data, String msg) {

    }

    //获取消息是否已读
    private void getUnreadMsgCount() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.getMsgUnreadCount(params);
    }

    @Override
    public void callbackGetMsgUnreadCount(int result, int count, String msg) {
        if (count > 0) {
            ivPoint.setVisibility(View.VISIBLE);
        } else {
            ivPoint.setVisibility(View.GONE);
        }
    }

    //获取消息是否已读
    private void getNotificationReadStatus() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        //用户账号
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) {
            return;
        }

        //语言设置
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap<>();
        TestSignUtil.signMap(params);
        Log.i("封装好的参数为===", JSONObject.toJSONString(params));
        mPresenter.getNotificationReadStatus(params);
    }

    /*************************首页推送通知 end*****************************************/


    public class QuickAdapter extends BaseQuickAdapter<HomeNewFundBean, BaseViewHolder> {

        /**
         * Every row inflates home_fund_item_ly.
         */
        public QuickAdapter() {
            super(R.layout.home_fund_item_ly);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeNewFundBean item) {
            View view = helper.getView(R.id.root);
            helper.setText(R.id.name, item.getFund_name());
            helper.setText(R.id.rate, SysUtils.twoNumber(item.getYield()));
            helper.setText(R.id.min, item.getMin_purchase());
            switch (item.getType()) {
                case "1":
                    helper.setText(R.id.hold_time, "低风险、零费率、持有6个月");
                    break;
                case "10":
                    helper.setText(R.id.hold_time, "中风险、零费率、持有1个月");
                    break;
                case "4":
                    helper.setText(R.id.hold_time, "低风险、零费率、持有7天");
                    break;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap on a fund, while the saved flag is empty or "1", opens
                    // VDQDEActivity and sets the flag to "0". Later taps then go to
                    // VFundDetailActivity. Both screens receive the fund type under "id".
                    String first_Homepage = AuthPreferences.getFirst_Homepage();
                    if (TextUtils.isEmpty(first_Homepage) || first_Homepage.equals("1")) {
                        Intent intent = new Intent(getActivity(), VDQDEActivity.class);
                        intent.putExtra("id", item.getType());
                        startActivity(intent);
                        AuthPreferences.setFirst_Homepage("0");
                    } else {
                        Intent intent = new Intent(getActivity(), VFundDetailActivity.class);
                        intent.putExtra("id", item.getType());
                        startActivity(intent);
                    }
                }
            });

        }


    }
}
