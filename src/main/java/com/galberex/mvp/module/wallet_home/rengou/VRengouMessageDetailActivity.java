/*
 * Runs a purchase screen where the user chooses a count of portions, sees the price, bonus
 * portions and total units update, then confirms and pays. The count picked with the minus and
 * plus icons drives the shared fields total_count, total_num, free_fenshu, total_fenshu and
 * total_rengou, which are recomputed in each place that shows them. Paying needs both check boxes
 * ticked and opens a confirmation popup, then a password popup. A full password is checked through
 * the presenter, and only a true result sends the subscription request, whose success opens the
 * success screen. The account balance is requested when the view is set up and is shown when its
 * callback arrives.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VRengouMessageDetailActivity extends BaseActivity<PRengouMessageImpl> implements KuangPasswordEditText.PasswordFullListener, CVRengoumessage.IVRengoumesaage {
    @BindView(R.id.imagebtn_back)
    View btn_back;
    @BindView(R.id.set_jian)
    ImageView set_ll_jian;
    @BindView(R.id.set_jiahao)
    ImageView set_ll_jiahao;
    @BindView(R.id.set_jishu)
    TextView set_ll_jishu;
    @BindView(R.id.free_fenshu)
    TextView free_ll_fenshu;
    @BindView(R.id.toal_count)
    TextView toal_ll_count;
    @BindView(R.id.set_zonge)
    TextView set_ll_zonge;
    @BindView(R.id.balance_tv)
    TextView balance_ll_tv;
    @BindView(R.id.set_btn)
    Button to_pay;
    @BindView(R.id.check_balance)
    CheckBox check_ll_balance;
    @BindView(R.id.set_check)
    CheckBox check_agree;
    /**
     * Starts at 1 and is reset to 1 in initView; the minus handler never lets it drop below 1, and
     * the plus handler sets no upper limit.
     */
    private int total_count = 1;//购买总份数
    /**
     * Gets one bonus portion for every ten bought, using integer division: 9 gives 0, 10 gives 1
     * and 25 gives 2.
     */
    private int free_fenshu = 1;//赠送份数
    private int total_fenshu;//总的可兑换的个数(购买份数+赠送份数)
    private int total_rengou;//认购总额
    private int quantity_svailable = 100;
    private boolean can_buy = true;
    private double total_num = 0;//认购总金额
    private double price = 1;//认购单价
    private PopupWindowFactory mPopupWindow;
    private PopupWindowFactory mPopupWindow_pay;
    TextView win_btn_quxiao, win_buy_umi_num, win_pay_num, win_total_num, win_cancel_pay;
    RelativeLayout win_queren_layout;
    /**
     * Multiplies every portion count, both in the cost and in the unit totals.
     */
    private int one_num = 1000;//每份UMI个数
    PayPasswordView paypassword_view;
    LinearLayout loading_llayout;
    String code;
    private String yu_e = "";


    @Override
    public void createPresenter() {
        mPresenter = new PRengouMessageImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_rengou_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        total_count = 1;
        // A missing extra gives a price of 0, so every total computed from it is 0.
        price = getIntent().getDoubleExtra("price", 0);
        code = getIntent().getStringExtra("code");
        getHomeYueData();
        //减少
        set_ll_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (total_count > 1) {
                    total_count--;
                    set_ll_jishu.setText("" + total_count);
                    // The cost is portions times units per portion times unit price; for example,
                    // 12 portions at a price of 0.5 give 12 * 1000 * 0.5 = 6000.0.
                    total_num = (double) total_count * one_num * price;
                    set_ll_zonge.setText("$" + SysUtils.twoNumber(total_num));
                    free_fenshu = total_count / 10;
                    free_ll_fenshu.setText(free_fenshu + "份");
                    total_fenshu = total_count + free_fenshu;
                    total_rengou = total_fenshu * one_num;
                    toal_ll_count.setText(total_rengou+" UMI");

                }
            }
        });
        //认购总金额
        total_num = (double) total_count * one_num * price;
        set_ll_zonge.setText("$" + SysUtils.twoNumber(total_num));
        //赠送份数
        free_fenshu = total_count / 10;
        free_ll_fenshu.setText(free_fenshu + "份");
        total_fenshu = total_count + free_fenshu;
        // Bought plus bonus portions in units, so 12 bought gives (12 + 1) * 1000 = 13000.
        total_rengou = total_fenshu * one_num;
        toal_ll_count.setText(total_rengou+" UMI");

        //增加
        set_ll_jiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                total_count++;
                set_ll_jishu.setText("" + total_count);
                total_num = (double) total_count * one_num * price;
                set_ll_zonge.setText("$" + SysUtils.twoNumber(total_num));
                free_fenshu = total_count / 10;
                free_ll_fenshu.setText(free_fenshu + "份");
                total_fenshu = total_count + free_fenshu;
                total_rengou = total_fenshu * one_num;
                toal_ll_count.setText(total_rengou+" UMI");


            }
        });
        to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!check_ll_balance.isChecked()) {
                    show_Toast("请选择支付方式");
                    return;
                }
                if (!check_agree.isChecked()) {
                    show_Toast("请同意认购服务条款");
                    return;
                }
                // Does nothing while the confirmation popup is already showing or can_buy is
                // false, so repeated taps do not open it again.
                if (!mPopupWindow.ifShow() && can_buy) {
                    mPopupWindow.showAtLocation(to_pay, Gravity.BOTTOM, 0, 0);
                    //认购总金额
                    total_num = (double) total_count * one_num * price;
                    //赠送份数
                    free_fenshu = total_count / 10;
                    total_fenshu = total_count + free_fenshu;
                    total_rengou = total_fenshu * one_num;


                    win_pay_num.setText(SysUtils.twoNumber(total_num) + " USDs");
                    // The popup lists only the bought units without the bonus, plus the unit price
                    // in the third field.
                    win_buy_umi_num.setText(total_count * one_num + "UMI");
                    win_total_num.setText(SysUtils.twoNumber(price) + " USDs");
                }

            }
        });

        //弹框1
        View inflate = getLayoutInflater().inflate(R.layout.popupwindow_rengou_pay, null);
        mPopupWindow = new PopupWindowFactory(this, inflate,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);
        // 设置按钮的点击事件
        win_btn_quxiao = inflate.findViewById(R.id.quxiao_tvbtn);
        win_buy_umi_num = inflate.findViewById(R.id.buy_umi_num);
        win_pay_num = inflate.findViewById(R.id.pay_num);
        win_total_num = inflate.findViewById(R.id.total_tv);
        win_queren_layout = inflate.findViewById(R.id.queren_llayout);
        win_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        // Closes the confirmation popup before opening the password popup. mPopupWindow_pay is
        // assigned further down in this method, before any tap can be handled.
        win_queren_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
                if (!mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.showAtLocation(to_pay, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        View inflate_pay = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = inflate_pay.findViewById(R.id.paypassword_view);
        loading_llayout = inflate_pay.findViewById(R.id.loading_llayout);
        win_cancel_pay = inflate_pay.findViewById(R.id.cancel_pay);

        // Registers this activity so that passwordFull runs as soon as all digits are entered.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        mPopupWindow_pay = new PopupWindowFactory(this, inflate_pay,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false, 4);

        //取消按钮
        win_cancel_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow_pay.ifShow()) {
                    mPopupWindow_pay.dismiss();
                }
            }
        });
        // throttleFirst ignores further back taps for one second after the first, so finish runs
        // once per burst; addDisposable keeps the subscription.
        addDisposable(RxView.clicks(btn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> finish()));

    }


    /**
     * Returns without a request or loading indicator when the saved token or account is empty; an
     * empty language setting falls back to the system language. The map is signed before it
     * reaches the presenter, and the loading indicator turns on after the call.
     */
    private void yanzhengPayPassword(String tradePassword) {
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", userAccount);
        map.put("uid", userAccount);
        map.put("token", appToken);
        map.put("tradePassword", tradePassword);
        map.put("lang", languageSet);
        Map<String, String> mapSign = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(mapSign);
        loadingView(true);
    }


    @Override
    public void callBackYanzhengPayPassword(int status, JSONObject data, String message) {
        // Clears the entered digits on every result, so a failed attempt starts from an empty
        // field.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        if (status == 0) {
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(data));
            // Only a true "data" value in the reply starts the purchase; a false value shows the
            // server message and leaves the password popup hidden.
            boolean isPay = data.getBooleanValue("data");
            if (isPay) {

                // Sends the bought count as text; bonus portions are not included in the request.
                getdo_umi_subscribe(String.valueOf(total_count));
            } else {
                show_Toast(message);
            }
        } else {
            show_Toast(message);
        }
        loadingView(false);

    }


    /**
     * Also returns early on an empty token or account, but the signed map holds only the code from
     * the intent and the requested amount.
     */
    private void getdo_umi_subscribe(String subscribeAmount) {
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("father_cdkey", code);
        map.put("subscribeAmount", subscribeAmount);
        Map<String, String> mapSign = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.do_umi_subscribe(mapSign);
        loadingView(true);
    }

    @Override
    public void callBackdo_umi_subscribe(int status, JSONObject data, String message) {
        if (status == 0) {
            Log.i("umi产品认购操作接口数据===", JSONObject.toJSONString(data));
            String urls = total_rengou + "UMI";
            // The last argument is the unit total including bonus portions, taken from
            // total_rengou as last computed.
            VRengouSuccessActivity.start(mContext, "认购成功", "认购UMI COIN",  urls);
        } else {
            show_Toast(message);
        }
        loadingView(false);
    }

    @Override
    public void callbacksubscribe_detail(int status, JSONObject data, String message) {

    }

    /**
     * Asks for the balance in the "USDC" currency with the same early returns and language
     * fallback as the other requests; no loading indicator is shown.
     */
    private void getHomeYueData() {

        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String languageSet = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(languageSet)) {
            languageSet = SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", userAccount);
        map.put("uid", userAccount);
        map.put("token", appToken);
        map.put("currency", "USDC");
        map.put("lang", languageSet);
        Map<String, String> mapSign = TestSignUtil.signMap(map);
        mPresenter.getHomeYueData(mapSign);

    }

    @Override
    public void callBackHomeYueData(int status, JSONObject data, String message) {

        if (status == 0) {
            Log.i("首页余额接口数据===", JSONObject.toJSONString(data));
            // When status is nonzero or the key is missing, the balance label and yu_e keep their
            // previous values.
            if (data.containsKey("data")) {
                yu_e = data.getString("data");
                balance_ll_tv.setText("余额($" + yu_e + ")");
            }
        }


    }

    //密码监听
    @Override
    public void passwordFull(String password) {
        // Called by the password field once it is full and passes the whole entry to verification.
        yanzhengPayPassword(password);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
