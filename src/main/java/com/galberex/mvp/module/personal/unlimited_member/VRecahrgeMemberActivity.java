/*
 * Sells membership cards. A fixed list of three BuyMemberBean cards is shown first and then
 * replaced by the server list from searchMemberShip. Tapping a row's buy button records select_id
 * and total_price and opens a confirm popup. Confirming opens a pay-password popup. When the
 * password is complete, yanzhengPayPassword checks it, and on success buyMemberShip buys
 * select_id. On success the app opens VBuyPresentComActivity with total_price and this screen
 * closes. The two shared fields therefore must be set by a row tap before the password flow runs.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.galberex.mvp.module.bean.BuyMemberBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class VRecahrgeMemberActivity extends BaseActivity<PVRecahrgeMemberImpl> implements CVRecahrgeMember.IVVRecahrgeMember, KuangPasswordEditText.PasswordFullListener {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.recharge_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.luky_listbtn)
    Button Luky_listbtn;


    @BindView(R.id.user_nikename)
    TextView user_nikename;
    @BindView(R.id.outof_datetime)
    TextView outof_datetime;
    @BindView(R.id.used_daytimes)
    TextView used_daytimes;


    private List<BuyMemberBean> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    /**
     * Confirm-purchase popup, built in initView from popupwindow_buymember; rows fill its text
     * views before showing it.
     */
    private PopupWindowFactory mPopupWindow;

    /**
     * Looked up from the pay-password popup layout.
     */
    private LinearLayout loading_llayout;
    //弹窗布局控件
    private TextView quexiao_tvbtn;
    private RelativeLayout ensure_buy_relayout;
    private TextView price_num_tv;
    private TextView card_type;
    private TextView card_price;

    /**
     * Second popup, holding the pay-password input; it opens only from the confirm button.
     */
    private PopupWindowFactory mPopupWindow_pay;
    private PayPasswordView paypassword_view;

    private Vibrator vibrator;
    /**
     * Card price as text, set on each row tap and later sent as the "money" extra after a
     * successful purchase.
     */
    private String total_price;

    private String select_id;//被选择的id

    @Override
    public int setContentViewId() {
        return R.layout.activity_vrecahrgemember;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Intent extras fill the header only when card_start is present and not "0". Otherwise the
     * three header views keep their layout text.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        Intent intent = getIntent();
        String card_start = intent.getStringExtra("card_start");
        if (!TextUtils.isEmpty(card_start) && !card_start.equals("0")) {
            String nikename_yici = intent.getStringExtra("user_nikename");
            user_nikename.setText(nikename_yici);
            //过期时间
            String daoqi_time = intent.getStringExtra("daoqi_time");
            outof_datetime.setText(daoqi_time);
            //累计使用时间
            String used_time = intent.getStringExtra("used_time");
            used_daytimes.setText(used_time);
        }

        // The fixed list goes in first so the screen has rows at once; a successful
        // searchMemberShip callback then replaces it.
        load_List();
        searchMemberShip();

        //弹窗
        View ppwindow_view = getLayoutInflater().inflate(R.layout.popupwindow_buymember, null);
        //初始弹窗的控件
        quexiao_tvbtn = ppwindow_view.findViewById(R.id.quexiao_tvbtn);
        price_num_tv = ppwindow_view.findViewById(R.id.price_num_tv);
        card_type = ppwindow_view.findViewById(R.id.card_type);
        card_price = ppwindow_view.findViewById(R.id.card_price);
        ensure_buy_relayout = ppwindow_view.findViewById(R.id.ensure_buy_relayout);
        //确认购买弹窗
        mPopupWindow = new PopupWindowFactory(this, ppwindow_view,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 380), true, 4);


        //返回
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));


        //POP2充值密码弹窗
        View ppwindow_payview = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) ppwindow_payview.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) ppwindow_payview.findViewById(R.id.loading_llayout);
        //关闭
        TextView cancel_pay = ppwindow_payview.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_pay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The throttled cancel button only hides the pay popup; the typed password is
                    // left as it is.
                    mPopupWindow_pay.dismiss();
                }));
        //暴露接口监听
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        //支付框弹窗
        mPopupWindow_pay = new PopupWindowFactory(this, ppwindow_payview,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);


        //取消
        addDisposable(RxView.clicks(quexiao_tvbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPopupWindow.dismiss();
                }));

        //确认购买
        addDisposable(RxView.clicks(ensure_buy_relayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The confirm popup is dismissed and the phone vibrates for 30 ms. The pay
                    // popup then opens only if ifShow reports the confirm popup as closed.
                    mPopupWindow.dismiss();
                    vibrator.vibrate(30);
                    if (!mPopupWindow.ifShow()) {
                        //支付框
                        mPopupWindow_pay.showAtLocation(ensure_buy_relayout, Gravity.BOTTOM, 0, 0);
                    }
                }));

        // The adapter already holds the fixed rows from load_List, so attaching it here shows them
        // at once.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVRecahrgeMemberImpl(mContext, this);
    }

    /**
     * 查询会员信息数据
     */
    private void searchMemberShip() {
        // With no token or account the request is skipped. An empty language setting falls back to
        // the system language.
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        // The user account goes in under both gateway_uid and uid; the map sent is the one signMap
        // returns.
        params.put("gateway_uid", user_account);
        params.put("uid", user_account);
        params.put("token", token);
        params.put("lang", language);

        params = TestSignUtil.signMap(params);
        mPresenter.searchMemberShip(params);

    }

    @Override
    public void callBackSearchMemberShip(int code, JSONObject obj, String msg) {
        loadingView(false, "");
        // Any code other than 0 shows the message and sends the user to login.
        if (code == 0) {
            Log.i("无限会员查询会员信息data据返回==", JSONObject.toJSONString(obj));
            JSONArray arrayObj = obj.getJSONArray("data");
            String JsonObj = JSONObject.toJSONString(arrayObj);
            // The parsed server list replaces itemBeans wholesale, so the three fixed cards from
            // load_List are dropped.
            itemBeans = JSONArray.parseArray(JSONObject.toJSONString(arrayObj), BuyMemberBean.class);
            mAdapter.replaceData(itemBeans);
        } else {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * 固定数据
     */
    private void load_List() {
        // Three fixed cards; the adapter binds card_price, card_name, unit_price and sale_price
        // from them into each row.
        BuyMemberBean bean1 = new BuyMemberBean(30, "月度", 200, "0", "1104891444492916", "2019-07-18 09:52:38", "1", 0, 200);
        BuyMemberBean bean2 = new BuyMemberBean(120, "季度", 300, "1", "1104891444492916", "2019-05-19 10:53:23", "2", 0, 100);
        BuyMemberBean bean3 = new BuyMemberBean(365, "年度", 600, "2", "1104891444492916", "2019-05-19 10:54:17", "3", 1200, 100);
        itemBeans.add(bean1);
        itemBeans.add(bean2);
        itemBeans.add(bean3);

        // replaceData shows this list until the server list arrives.
        mAdapter.replaceData(itemBeans);
    }


    /**
     * 购买
     */
    private void buyMemberShip(String id) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", user_account);
        params.put("uid", user_account);
        params.put("token", token);
        // infiniteMemberId names the card being bought; the other keys match searchMemberShip.
        params.put("infiniteMemberId", id);
        params.put("lang", language);

        params = TestSignUtil.signMap(params);
        mPresenter.buyMemberShip(params);

    }

    @Override
    public void callBackBuyMemberShip(int code, JSONObject obj, String msg) {
        loadingView(false, "");
        if (code == 0) {
            Log.i("购买无限会员信息data返回==", JSONObject.toJSONString(obj));
            // A data value of -1 means the purchase did not go through. Any other value opens the
            // result screen with total_price and closes this one.
            int data = obj.getIntValue("data");
            if (data != -1) {
                Intent siteintent = new Intent(this, VBuyPresentComActivity.class);
                siteintent.putExtra("money", total_price);
                startActivity(siteintent);
                finish();
            } else {
                showToast(msg);
            }

        } else {
            // A non-zero code shows the message and then sends the user to login.
            showToast(msg);
            toLogin();
        }
    }

    //输入密码完成的回调
    @Override
    public void passwordFull(String password) {
        // The pay popup closes before the check, so the next attempt has to reopen it through the
        // confirm popup.
        mPopupWindow_pay.dismiss();

        //验证支付密码 password:tradePassword
        yanzhengPayPassword(password);
    }

    /**
     * 验证支付密码
     */
    private void yanzhengPayPassword(String pay_pass_word) {
        String token = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(token)) return;

        String user_account = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(user_account)) return;

        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) {
            language = SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap<>();
        params.put("gateway_uid", user_account);
        params.put("uid", user_account);
        params.put("token", token);
        //验证密码
        params.put("tradePassword", pay_pass_word);
        params.put("lang", language);

        params = TestSignUtil.signMap(params);
        mPresenter.yanzhengPayPassword(params);
    }

    @Override
    public void callbackYanzhengPayPassword(int code, JSONObject obj, String msg) {
        // The entered digits are cleared on every result, so the next attempt starts from an empty
        // field.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (code == 0) {
            loadingView(false, "");
            Log.i("Push单币种验证支付密码接口==", JSONObject.toJSONString(obj));
            // getBooleanValue is false when "data" is missing; false does not buy and shows the
            // message.
            boolean yanzheng = obj.getBooleanValue("data");
            //验证通过在购买
            if (yanzheng) {
                // select_id is whatever the last row tap stored.
                buyMemberShip(select_id);
            } else {
                show_Toast(msg);
            }
        } else {
            show_Toast(msg);
        }
    }


    public class QuickAdapter extends BaseQuickAdapter<BuyMemberBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_recharge_money);
        }

        @Override
        protected void convert(BaseViewHolder helper, BuyMemberBean item) {
            // The price shows as the whole number plus ".00", so a card_price of 200 reads
            // "200.00". The second line joins name, a middle dot and unit price, for example
            // "月度·200USDC/月".
            helper.setText(R.id.card_price_tv, item.getCard_price() + ".00")
                    .setText(R.id.every_price_tv, item.getCard_name() + "·" + item.getUnit_price() + "USDC/月");
            // A sale_price above 0 is drawn fully struck through, for example 1200 gives a struck
            // "1200USDC". Otherwise the text is set to empty so a recycled row keeps no old price.
            if (item.getSale_price() > 0) {
                TextView youhuiqian_jiage = helper.getView(R.id.youhuiqian_jiage);
                String tvstring = item.getSale_price() + "USDC";
                SpannableString spannableString = new SpannableString(tvstring);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, 0, tvstring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                youhuiqian_jiage.setText(spannableString);
            } else {
                helper.setText(R.id.youhuiqian_jiage, "");
            }
            Button buybtn = helper.getView(R.id.item_buybtn);
            // Recycled rows reuse buttons, so the subscription stored in the tag is disposed
            // first. Without this, a tap could also fire the listener of the item the button
            // showed before.
            Object oldClicks = buybtn.getTag(R.id.item_buybtn);
            if (oldClicks instanceof Disposable) {
                ((Disposable) oldClicks).dispose();
            }
            Disposable clicks = RxView.clicks(buybtn)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // Each tap overwrites the shared total_price and select_id that the later
                        // purchase steps read.
                        total_price = "" + item.getCard_price();

                        price_num_tv.setText(total_price);
                        card_price.setText(item.getUnit_price() + "USDC/月");
                        card_type.setText(item.getCard_name());

                        select_id = item.getId();

                        // The ifShow check keeps repeat taps from opening the popup again while it
                        // is already showing.
                        if (!mPopupWindow.ifShow()) {
                            mPopupWindow.showAtLocation(buybtn, Gravity.BOTTOM, 0, 0);
                        }

                    });
            // The new subscription is kept in the tag so the next bind of this button can dispose
            // it.
            buybtn.setTag(R.id.item_buybtn, clicks);
        }


    }


}
