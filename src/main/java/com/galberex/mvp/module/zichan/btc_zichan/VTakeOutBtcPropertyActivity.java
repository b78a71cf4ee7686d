/*
 * Drives the withdrawal screen for a single asset. It reads the balance, fee and minimum amount
 * from the launching Intent, or asks the presenter for the fee and minimum when the Intent has
 * none. The destination address comes from an address book result, a RefreshEvent or a camera
 * scan, and for USDT the user also picks ETH or TRX as the chain. The withdraw button checks the
 * inputs and fills a confirmation popup, whose confirm button opens a pay-password popup. A filled
 * password goes to the presenter, and a positive reply starts VAuthenticActivity using the shared
 * fields tradeFee, min_num, mainChain and shijidaozhang.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.account_info.VCommanTibiAddressActivity;
import com.galberex.mvp.module.personal.bean.TibiAddressBean;
import com.galberex.mvp.module.wallet_home.capture.UminiCaptureActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PermissionUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for PVTakeOutBtcPropertyImpl, whose results return through the three callback
 * methods below, and as the listener told by the pay-password edit when all digits are entered.
 */
public class VTakeOutBtcPropertyActivity  extends BaseActivity<PVTakeOutBtcPropertyImpl>implements CVTakeOutBtcProperty.IVVTakeOutBtcProperty, KeyboardAdapter.OnKeyboardClickListener, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.takeout_currency_title)
    TextView takeout_currency_title;
    /**
     * Its text is read twice: by the withdraw button's checks, and again after the password is
     * verified, so the amount sent is whatever the field holds at that second moment.
     */
    @BindView(R.id.takeout_num_edt_)
    EditText takeout_num_edt_;//提币的金额
    @BindView(R.id.take_usable_balance)
    TextView take_usable_balance;//可用的余额
    @BindView(R.id.takeout_btn_llayout)
    TextView takeout_btn_llayout;//提币
    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    /**
     * Holds the chosen address; the withdraw button treats empty text or text equal to
     * R.string.tibi_tip1 as no address chosen.
     */
    @BindView(R.id.select_currency_address)
    TextView select_currency_address;//选择币地址

    @BindView(R.id.total)
    TextView total;
    /**
     * Live net amount, recomputed by the TextWatcher on the amount field as input minus fee, shown
     * as zero when that is not positive.
     */
    @BindView(R.id.act_profit)
    TextView act_profit;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.trade_free_show)
    TextView trade_free_show;
    @BindView(R.id.select_tibidizhi)
    ImageView select_tibidizhi;
    private TextView tibi_address_tv;
    private PopupWindowFactory mPopupWindow;//提币确认弹窗
    private PopupWindowFactory mPopupWindow_pay;//支付弹窗
    private TextView quxiao_tvbtn;
    private TextView currency_total_num;
    private TextView currency_type_win;
    private TextView trade_free_tv;
    private TextView shiji_daozhang_tv;
    private RelativeLayout ensure_push_llayout;
    @BindView(R.id.currency_type_tv)
    TextView currency_type_tv;
    private String full_name;
    private PayPasswordView paypassword_view;//支付密码弹窗
    /**
     * Drives all number formatting: BTC, ETH and BCH go through SysUtils.fiveNumber, every other
     * asset through SysUtils.threeNumber.
     */
    private String assetName;
    /**
     * Net amount computed on each accepted button press and passed on as a string; it stays null
     * until the first press that passes every check.
     */
    Double shijidaozhang;
    private LinearLayout loading_llayout;
    /**
     * Fee as a string, parsed with Double where it is used; set from the Intent extra "rate" and
     * replaced by the fee query reply.
     */
    private String tradeFee;
    private String shiji_daozhang;
    /**
     * Written only by callbackMinWithDraw.
     */
    private String reserve;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.name_tv2)
    TextView name_tv2;
    /**
     * A value of "1" disables the withdraw button at the end of initView.
     */
    private String extract_switch;
    @BindView(R.id.mainChain_ly)
    View mainChain_ly;
    @BindView(R.id.chain_tv)
    TextView chain_tv;
    private Vibrator vibrator;
    private List<String> datas;
    PopupWindowFactory mainChainPopWindow;
    TextView quxiao_tvbtn2;
    View view3, ly1, ly2;
    TextView e_tv1, e_tv2, t_tv1, t_tv2;
    /**
     * Starts as "eth"; for USDT it changes only when the user picks a chain, for other assets it
     * is replaced by "main_type" from the Intent or the fee reply.
     */
    String mainChain = "eth";
    private static String[] PERMISSIONS = {Manifest.permission.CAMERA};//摄像头权限
    /**
     * Request code for the scanner; onActivityResult checks it next to request code 1, used for
     * the address book.
     */
    private static final int REQUEST_SCAN = 0;
    private final int REQUEST_CODE_PERMISSIONS = 55;
    @Override
    public void createPresenter() {
        mPresenter = new PVTakeOutBtcPropertyImpl(mContext, this);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vtakeoutbtcproperty;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Minimum amount as a string; the withdraw check parses it, so it must hold a number before
     * the button can be pressed.
     */
    String min_num = "";
    @Override
    protected void initView() {
        // Reads the Intent extras first, because every label and popup built below formats
        // assetName, min_num and tradeFee.
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Intent intent = getIntent();
        String usable_balanc = intent.getStringExtra("usable_balance");
        assetName = intent.getStringExtra("short_name");
        full_name = intent.getStringExtra("full_name");
        extract_switch = intent.getStringExtra("extract_switch");
        // The Intent balance is formatted with five or three decimals by asset; the same string is
        // later parsed as the upper limit of the amount.
        if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
            take_usable_balance.setText(getResources().getString(R.string.usable_balance) + SysUtils.fiveNumber(usable_balanc) + assetName);
        } else {
            take_usable_balance.setText(getResources().getString(R.string.usable_balance) + SysUtils.threeNumber(Double.parseDouble(usable_balanc)) + assetName);
        }
        name_tv2.setText(assetName);
        tradeFee = getIntent().getStringExtra("rate");
        min_num = getIntent().getStringExtra("mini_extract_num");
        // 从资产详情页进入时没有费率与最小数量，向服务器查询
        if (min_num == null) {
            // Zeros keep the Double.valueOf calls below from failing on null; the fee query reply
            // later replaces both values and rewrites the same labels.
            min_num = "0";
            tradeFee = "0";
            takeOutCurrencyRate();
        }
        // USDT shows the chain selector and labels ETH, matching the default mainChain until the
        // user picks another chain.
        if ("USDT".equals(assetName)) {
            mainChain_ly.setVisibility(View.VISIBLE);
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                min.setText("* 支持主链类型为ETH，最小提取数量为" + SysUtils.fiveNumber(Double.valueOf(min_num)) + " " + assetName);
                takeout_num_edt_.setHint(SysUtils.fiveNumber(Double.valueOf(min_num)));
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.fiveNumber(tradeFee) + assetName);
            } else {
                takeout_num_edt_.setHint(SysUtils.threeNumber(min_num));
                min.setText("* 支持主链类型为ETH，最小提取数量为" + SysUtils.threeNumber(Double.valueOf(min_num)) + " " + assetName);
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.threeNumber(tradeFee) + assetName);

            }

        } else {
            // Non-USDT assets have a fixed chain, taken from the Intent and shown in the
            // minimum-amount text.
            mainChain = intent.getStringExtra("main_type");
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                min.setText("* 支持主链类型为" + intent.getStringExtra("main_type") + "，最小提取数量为" + SysUtils.fiveNumber(Double.valueOf(min_num)) + " " + assetName);
                takeout_num_edt_.setHint(SysUtils.fiveNumber(Double.valueOf(min_num)));
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.fiveNumber(tradeFee) + assetName);
            } else {
                min.setText("* 支持主链类型为" + intent.getStringExtra("main_type") + "，最小提取数量为" + SysUtils.threeNumber(Double.valueOf(min_num)) + " " + assetName);
                takeout_num_edt_.setHint(SysUtils.threeNumber(min_num));
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.threeNumber(tradeFee) + assetName);
            }


        }

        // Fills the amount with the whole balance; the change fires the TextWatcher, so the net
        // amount label updates too.
        total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                    takeout_num_edt_.setText(SysUtils.fiveNumber(usable_balanc));
                } else {
                    takeout_num_edt_.setText(SysUtils.threeNumber(usable_balanc));
                }

            }
        });

        takeout_num_edt_.clearFocus();
        takeout_currency_title.setText(assetName + getResources().getString(R.string.shouye_tibi));
        currency_type_tv.setText(assetName);

        /**提币弹窗*/
        View popwindow_view = getLayoutInflater().inflate(R.layout.popupwindow_take_btc, null);
        // The confirmation popup is inflated once here; the withdraw button refills its TextViews
        // on every accepted press.
        quxiao_tvbtn = (TextView) popwindow_view.findViewById(R.id.quxiao_tvbtn);
        view3 = popwindow_view.findViewById(R.id.view3);
        view3.setVisibility(View.GONE);
        currency_total_num = (TextView) popwindow_view.findViewById(R.id.currency_total_num);
        currency_type_win = (TextView) popwindow_view.findViewById(R.id.currency_type_win);
        trade_free_tv = (TextView) popwindow_view.findViewById(R.id.trade_free_tv);
        shiji_daozhang_tv = (TextView) popwindow_view.findViewById(R.id.shiji_daozhang_tv);
        tibi_address_tv = (TextView) popwindow_view.findViewById(R.id.tibi_address_tv);
        ensure_push_llayout = popwindow_view.findViewById(R.id.ensure_push_llayout);
        // Half the screen height, anchored at the bottom when shown.
        mPopupWindow = new PopupWindowFactory(this, popwindow_view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false,
                4);
        // 选择主链弹窗
        View view = getLayoutInflater().inflate(R.layout.popupwindow_take_btc_main_chain, null);
        // Chain popup rows: ly1 holds the ETH texts e_tv1 and e_tv2, ly2 holds the TRX texts t_tv1
        // and t_tv2.
        quxiao_tvbtn2 = (TextView) view.findViewById(R.id.quxiao_tvbtn);
        ly1 = view.findViewById(R.id.ly1);
        ly2 = view.findViewById(R.id.ly2);
        e_tv1 = view.findViewById(R.id.e_tv1);
        e_tv2 = view.findViewById(R.id.e_tv2);
        t_tv1 = view.findViewById(R.id.t_tv1);
        t_tv2 = view.findViewById(R.id.t_tv2);

        mainChainPopWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false,
                4);
        // Picking ETH makes its row bold in one color and the TRX row normal in the other, sets
        // mainChain to "eth", closes the popup and rewrites the minimum and fee labels.
        ly1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e_tv1.setTextColor(Color.parseColor("#4A4A4A"));
                e_tv2.setTextColor(Color.parseColor("#4A4A4A"));
                e_tv1.setTypeface(null, Typeface.BOLD);
                e_tv2.setTypeface(null, Typeface.BOLD);
                chain_tv.setText("ETH");
                t_tv1.setTextColor(Color.parseColor("#BEBEBE"));
                t_tv2.setTextColor(Color.parseColor("#BEBEBE"));
                t_tv1.setTypeface(null, Typeface.NORMAL);
                t_tv2.setTypeface(null, Typeface.NORMAL);
                mainChain = "eth";
                mainChainPopWindow.dismiss();
                if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                    min.setText("* 支持主链类型为ETH，最小提取数量为" + SysUtils.fiveNumber(Double.valueOf(min_num)) + " " + assetName);
                    takeout_num_edt_.setHint(SysUtils.fiveNumber(Double.valueOf(min_num)));
                    trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.fiveNumber(tradeFee) + assetName);
                } else {
                    takeout_num_edt_.setHint(SysUtils.threeNumber(min_num));
                    min.setText("* 支持主链类型为ETH，最小提取数量为" + SysUtils.threeNumber(Double.valueOf(min_num)) + " " + assetName);
                    trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.threeNumber(tradeFee) + assetName);
                }
            }
        });
        // Mirror of the ETH handler: the TRX row becomes bold, mainChain becomes "trx" and the
        // labels name TRX.
        ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e_tv1.setTextColor(Color.parseColor("#BEBEBE"));
                e_tv2.setTextColor(Color.parseColor("#BEBEBE"));
                e_tv1.setTypeface(null, Typeface.NORMAL);
                e_tv2.setTypeface(null, Typeface.NORMAL);
                chain_tv.setText("TRX");
                t_tv1.setTextColor(Color.parseColor("#4A4A4A"));
                t_tv2.setTextColor(Color.parseColor("#4A4A4A"));
                t_tv1.setTypeface(null, Typeface.BOLD);
                t_tv2.setTypeface(null, Typeface.BOLD);
                mainChain = "trx";
                mainChainPopWindow.dismiss();
                if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                    min.setText("* 支持主链类型为TRX，最小提取数量为" + SysUtils.fiveNumber(Double.valueOf(min_num)) + " " + assetName);
                    takeout_num_edt_.setHint(SysUtils.fiveNumber(Double.valueOf(min_num)));
                    trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.fiveNumber(tradeFee) + assetName);
                } else {
                    takeout_num_edt_.setHint(SysUtils.threeNumber(min_num));
                    min.setText("* 支持主链类型为TRX，最小提取数量为" + SysUtils.threeNumber(Double.valueOf(min_num)) + " " + assetName);
                    trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.threeNumber(tradeFee) + assetName);
                }
            }
        });


        // Each RxView click stream uses throttleFirst, so a second tap within one second of the
        // first is dropped; addDisposable registers each subscription with the base class.
        addDisposable(RxView.clicks(quxiao_tvbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            mPopupWindow.dismiss();
        }));
        // Moves from confirmation to password entry. mPopupWindow_pay is assigned further down in
        // initView, which is fine because this lambda only runs on a click after initView has
        // returned.
        addDisposable(RxView.clicks(ensure_push_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            if (mPopupWindow.ifShow()) {
                mPopupWindow.dismiss();
            }
            if (!mPopupWindow_pay.ifShow()) {
                mPopupWindow_pay.showAtLocation(takeout_btn_llayout, Gravity.BOTTOM, 0, 0);
            }

        }));

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> finish()));
        //选择提币地址
        addDisposable(RxView.clicks(select_tibidizhi).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            // Request code 1 is matched in onActivityResult, which copies back the address and its
            // name.
            Intent address_book = new Intent(VTakeOutBtcPropertyActivity.this, VCommanTibiAddressActivity.class);
            address_book.putExtra("assetName", assetName);
            startActivityForResult(address_book, 1);
        }));


        //提币按钮
        addDisposable(RxView.clicks(takeout_btn_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            // Short vibration on every tap, given before any check runs.
            vibrator.vibrate(30);

            // Checks run in order: address, then a non-empty amount that is not a bare ".", then
            // amount at least min_num, then amount at most the balance; the first failure shows a
            // toast and stops. For min "0.01" and balance "5", input "0.005" fails the third check
            // and "6" fails the fourth.
            String trim = select_currency_address.getText().toString().trim();
            if (TextUtils.isEmpty(trim) || trim.equals(getString(R.string.tibi_tip1))) {
                show_Toast(getResources().getString(R.string.input_tibi_address_));
                return;
            }
            // The address is copied into the confirmation popup before the amount checks, so a
            // rejected amount still leaves it there for the next accepted press.
            tibi_address_tv.setText(trim);
            String takeout_num = takeout_num_edt_.getText().toString().trim();
            if (TextUtils.isEmpty(takeout_num) || ".".equals(takeout_num)) {
                show_Toast(getResources().getString(R.string.input_transfer_num));
                return;
            }
            if (Double.parseDouble(takeout_num) < Double.parseDouble(min_num)) {
                show_Toast(getResources().getString(R.string.tibi_toast));
                return;
            }
            if (Double.parseDouble(takeout_num) > Double.parseDouble(usable_balanc)) {
                show_Toast(getResources().getString(R.string.tibi_toast1));
                return;
            }
            currency_total_num.setText(takeout_num);
            currency_type_win.setText(assetName);
            trade_free_tv.setText(tradeFee + "" + assetName);
            // Net amount comes from SysUtils.sub on the parsed amount and fee, then is formatted
            // by asset for the popup.
            shijidaozhang = SysUtils.sub(Double.parseDouble(takeout_num), Double.parseDouble(tradeFee));
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                shiji_daozhang = SysUtils.fiveNumber(shijidaozhang);

            } else {
                shiji_daozhang = SysUtils.threeNumber(shijidaozhang);

            }
            shiji_daozhang_tv.setText(shiji_daozhang + assetName);

            // Shown only when not already open, so a quick second tap does not open it twice.
            if (!mPopupWindow.ifShow()) {
                mPopupWindow.showAtLocation(ensure_push_llayout, Gravity.BOTTOM, 0, 0);
            }

        }));
        /**支付密码布局  */
        View view2 = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        // Pay-password popup; a full entry in its edit calls passwordFull on this activity.
        paypassword_view = (PayPasswordView) view2.findViewById(R.id.paypassword_view);
        loading_llayout = view2.findViewById(R.id.loading_llayout);

        TextView cancel_pay = (TextView) view2.findViewById(R.id.cancel_pay);
        addDisposable(RxView.clicks(cancel_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> mPopupWindow_pay.dismiss()));
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        paypassword_view.setIsTiBi();
        // Fixed height of 460 dp converted with SysUtils.dip2px, unlike the other two popups,
        // which use half the screen.
        mPopupWindow_pay = new PopupWindowFactory(this, view2, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 460), false,
                4);

        // Initial zero uses the same number of decimals that the TextWatcher uses for this asset.
        if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
            act_profit.setText("0.00000");
        } else {
            act_profit.setText("0.000");
        }

        takeout_num_edt_.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field or a lone "." shows zero instead of reaching Double.valueOf,
                // which would throw NumberFormatException on ".".
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                        act_profit.setText("0.00000");
                    } else {
                        act_profit.setText("0.000");

                    }
                } else {

                    if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                        // Example with fee "0.5": input "2" shows 1.5 formatted, and input "0.3"
                        // gives -0.2, which is not positive, so the zero text replaces it.
                        act_profit.setText(SysUtils.fiveNumber(Double.valueOf(s.toString()) - Double.valueOf(tradeFee)));
                        if (Double.valueOf(s.toString()) - Double.valueOf(tradeFee) <= 0) {
                            act_profit.setText("0.00000");
                        }
                    } else {
                        act_profit.setText(SysUtils.threeNumber(Double.valueOf(s.toString()) - Double.valueOf(tradeFee)));
                        if (Double.valueOf(s.toString()) - Double.valueOf(tradeFee) <= 0) {
                            act_profit.setText("0.000");
                        }

                    }

                }
            }
        });
        // Opens the chain popup anchored at ensure_push_llayout, only when it is not already
        // showing.
        mainChain_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mainChainPopWindow.ifShow()) {
                    mainChainPopWindow.showAtLocation(ensure_push_llayout, Gravity.BOTTOM, 0, 0);
                }

            }
        });
        // Also changes the button's background, so the disabled state is visible as well as
        // unclickable.
        if ("1".equals(extract_switch)) {
            takeout_btn_llayout.setBackgroundResource(R.drawable.gray_6_style);
            takeout_btn_llayout.setEnabled(false);

        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode=" + requestCode + "resultCode" + resultCode);
        // Address book result: RESULT_OK copies the address and its name, while any other result,
        // including backing out, shows a toast.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Relies on a RESULT_OK reply carrying extras with "address" and "name".
                String value = data.getExtras().getString("address");   //得到返回的数据
                String names = data.getExtras().getString("name");
                select_currency_address.setText(value);
                name_tv.setText(names);
            } else {
                Toast.makeText(this, "返回信息有问题", Toast.LENGTH_SHORT).show();
            }
        }
        // Scanner result fills only the address from "barCode"; name_tv keeps whatever name it
        // showed before.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String result = data.getStringExtra("barCode");
            select_currency_address.setText(result);
        }
    }

    /**
     * 响应反馈的信息
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(RefreshEvent event) {
        // Event SETTIBIADDRESS carries a TibiAddressBean and fills in the address and name the same way the
        // address book result does.
        if (event.what == RefreshEvent.SETTIBIADDRESS) {
            // The cast expects a TibiAddressBean payload with this event code; any other payload
            // type throws ClassCastException.
            TibiAddressBean tibiAddress = (TibiAddressBean) event.getData();
            select_currency_address.setText(tibiAddress.getAddress());
            name_tv.setText(tibiAddress.getName());
        }

    }


    /**
     * On API level 10 or lower the field's input type is cleared; on later levels the window hides
     * the soft keyboard and setShowSoftInputOnFocus(false) is called through reflection, and any
     * reflection error is printed and ignored, leaving the field's default behavior.
     */
    private void noKeyBoard(EditText et) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et.setInputType(InputType.TYPE_NULL);
        } else {
            //隐藏软键盘方法:
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Left empty; this activity acts on the pay password through passwordFull.
     */
    @Override
    public void onKeyClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * 提币费率接口
     */
    private void takeOutCurrencyRate() {
        // Only the trimmed currency is sent, signed by TestSignUtil.signMap; the loading view
        // stays up until callbackTakeOutCurrencyRate hides it.
        Map<String, String> map = new HashMap<>();
        map.put("currency", assetName.trim());
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.takeOutCurrencyRate(signMap);
        loadingView(true, "");
    }

    /**
     * On code 0 the reply replaces tradeFee and min_num, and for non-USDT assets also mainChain,
     * then rebuilds the labels that initView built from the zero defaults.
     */
    @Override
    public void callbackTakeOutCurrencyRate(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("提币费率接口==", JSONObject.toJSONString(jsonObject));
            tradeFee = jsonObject.getString("rate");
            min_num = jsonObject.getString("mini_extract_num");
            // USDT keeps the chain the user picked, although the label text below still shows the
            // server's "main_type".
            if (!"USDT".equals(assetName)) {
                mainChain = jsonObject.getString("main_type");
            }
            if (assetName.equals("BTC") || assetName.equals("ETH") || assetName.equals("BCH")) {
                min.setText("* 支持主链类型为" + jsonObject.getString("main_type") + "，最小提取数量为" + SysUtils.fiveNumber(Double.valueOf(min_num)) + " " + assetName);
                takeout_num_edt_.setHint(SysUtils.fiveNumber(Double.valueOf(min_num)));
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.fiveNumber(tradeFee) + assetName);
            } else {
                takeout_num_edt_.setHint(SysUtils.threeNumber(min_num));
                min.setText("* 支持主链类型为" + jsonObject.getString("main_type") + "，最小提取数量为" + SysUtils.threeNumber(Double.valueOf(min_num)) + " " + assetName);
                trade_free_show.setText(getResources().getString(R.string.tarde_free) + SysUtils.threeNumber(tradeFee) + assetName);
            }

        } else {
            // Any nonzero code hides loading, shows the message and calls toLogin.
            loadingView(false, "");
            showToast(msg);
            toLogin();
        }
    }

    /**
     * 最小提币数量
     */
    private void getMinWinthDraw() {
        // Returns without a request, and without showing loading, when the token or account is
        // empty; an empty language setting falls back to the system language.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) language = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", userAccount + "");
        map.put("uid", userAccount + "");
        map.put("token", appToken);
        map.put("currency", assetName);
        map.put("lang", language);
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.getMinWinthdraw(signMap);
        loadingView(true, "");
    }

    /**
     * Stores the reply's "data" as a string in reserve; a nonzero code is handled like the fee
     * query failure.
     */
    @Override
    public void callbackMinWithDraw(int code, JSONObject jsonObject, String msg) {
        if (code == 0) {
            loadingView(false, "");
            Log.i("最小提币==", JSONObject.toJSONString(jsonObject));
            reserve = jsonObject.getDouble("data") + "";

        } else {
            loadingView(false, "");
            showToast(msg);
            toLogin();
        }
    }


    @Override
    public void passwordFull(String pass) {
        // Called when the password edit is full; the digits go straight to verification without
        // any other step.
        yanzhengPayPassword(pass);
    }

    /**
     * 验证交易密码
     */
    private void yanzhengPayPassword(String pass) {
        // Same guards as getMinWinthDraw: with no token or account nothing is sent and the loading
        // view is never shown.
        String appToken = AuthPreferences.getAppToken();
        if (TextUtils.isEmpty(appToken)) return;
        String userAccount = AuthPreferences.getUserAccount();
        if (TextUtils.isEmpty(userAccount)) return;
        String language = AuthPreferences.getLanguageSet();
        if (TextUtils.isEmpty(language)) language = SystemLanguageUtils.getSystemLanguage();
        Map<String, String> map = new HashMap<>();
        map.put("gateway_uid", userAccount + "");
        map.put("uid", userAccount + "");
        map.put("token", appToken);
        map.put("tradePassword", pass);
        map.put("lang", language);
        Map signMap = TestSignUtil.signMap(map);
        mPresenter.yanzhengPayPassword(signMap);
        loadingView(true);
    }

    /**
     * 验证交易密码接口
     *
     * @param num
     * @param jsonObject
     * @param msg
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject jsonObject, String msg) {
        // The digits are cleared before the result is examined, so every outcome needs a fresh
        // entry to retry.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        // On code 0 the pay popup closes whatever "data" says; only data true starts the next
        // screen, and data false shows the message.
        if (code == 0) {
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(jsonObject));
            if (jsonObject.getBooleanValue("data")) {
                // Amount and address are read from the fields at this moment, while fee, net
                // amount and chain come from the shared fields set earlier.
                String takeout_num = takeout_num_edt_.getText().toString().trim();
                String trim = select_currency_address.getText().toString().trim();
                Intent intent = new Intent(VTakeOutBtcPropertyActivity.this, VAuthenticActivity.class);
                intent.putExtra("address", trim);
                intent.putExtra("tradeAmount", takeout_num);
                intent.putExtra("tradeFee", tradeFee);
                intent.putExtra("shijidaozhang", String.valueOf(shijidaozhang));
                intent.putExtra("assetName", assetName);
                intent.putExtra("addressName", name_tv.getText());
                intent.putExtra("mainChain", mainChain);
                startActivity(intent);
            } else {
                show_Toast(msg);
            }
        } else {
            show_Toast(msg);
        }
        // Hides loading in every branch, after the toast or the start of the next activity.
        loadingView(false);
    }

    /**
     * With camera permission already granted, the scanner starts under REQUEST_SCAN; after an
     * earlier denial an explanation dialog asks again when confirmed; with "don't ask again" the
     * request is made directly.
     */
    public void getPermions() {
        //没有权限就申请
        PermissionUtils.checkMorePermissions(this, PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                Log.i(TAG, "有权限");
                //跳转扫描页
                startActivityForResult(new Intent(VTakeOutBtcPropertyActivity.this, UminiCaptureActivity.class), REQUEST_SCAN);

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDown");
                VTakeOutBtcPropertyActivity.this.showExplainDialog(permission, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.requestMorePermissions(VTakeOutBtcPropertyActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                    }
                });
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                Log.i(TAG, "onUserHasAlreadyTurnedDownAndDontAsk");
                PermissionUtils.requestMorePermissions(VTakeOutBtcPropertyActivity.this, PERMISSIONS, REQUEST_CODE_PERMISSIONS);
            }
        });

    }

    /**
     * One positive button that runs the given listener; the dialog has no cancel button, so it is
     * closed only by dismissing it outside the buttons or by the positive button.
     */
    private void showExplainDialog(String[] permission, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle("申请权限")
                .setMessage("我们需要摄像头的权限")
                .setPositiveButton("确定", listener)
                .show();
    }

}
