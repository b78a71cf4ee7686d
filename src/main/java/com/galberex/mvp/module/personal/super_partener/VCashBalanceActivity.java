/*
 * Lets the user withdraw from an available USDC balance by typing an amount on an in-app keypad,
 * then confirming it in a bottom popup. initView reads the intent extras, builds the popup, blocks
 * the system keyboard and wires throttled click handlers. The confirm button fills and shows the
 * popup, and the popup's own confirm calls getShouyiCash. That method signs a one-entry map and
 * hands it to the presenter, which answers through callBackShouyiCash. The shared field amount is
 * written at confirm and at submit, and read by the callback to open VCashCompleteActivity.
 */
package com.galberex.mvp.module.personal.super_partener;

import android.content.Intent;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleImageView;
import com.galberex.widget.passwordedit.KeyboardAdapter;
import com.galberex.widget.passwordedit.KeyboardView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the keypad listener so that key presses on keyboardView edit edt_keyboard directly.
 */
public class VCashBalanceActivity extends BaseActivity<PVCashBalanceImpl> implements CVCashBalance.IVVCashBalance, KeyboardAdapter.OnKeyboardClickListener {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.jine_edittext)
    EditText edt_keyboard;
    @BindView(R.id.ensure_cash_llayoutbtn)
    RelativeLayout ensure_cash_llayoutbtn;
    @BindView(R.id.ensure_cash_text)
    TextView ensure_cash_text;//btn名称

    @BindView(R.id.kongbai_rellayout)
    RelativeLayout kongbai_rellayout;
    @BindView(R.id.headimag_circle)
    CircleImageView headimag_circle;
    @BindView(R.id.cash_name)
    TextView cash_name;//用户名
    @BindView(R.id.cancash_balance)
    TextView cancash_balance;
    @BindView(R.id.all_balance_cash)
    TextView all_balance_cash;


    //虚拟键盘控制
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Key labels taken from keyboardView, indexed by the position that onKeyClick receives.
     */
    private List<String> datas;

    /**
     * Amount text read again at each confirm and submit, so the value passed to the completion
     * screen is the value that was sent.
     */
    private String amount;
    /**
     * Available balance as a string from the "can_cash" extra: it is shown as text, parsed as a
     * double for the popup and copied as-is by the "all" button.
     */
    private String can_cash;


    //弹框
    private TextView tranfer_money_pop; //转入数量
    private PopupWindowFactory mPopupWindow;
    LinearLayout transfer_llayout, loading_llayout;
    private RelativeLayout ensure_transfer_relayout;
    private TextView window_balance_show, quxiao_tvtbn, cur_type;//币的种类现在是usdc
    /**
     * Only the exact string "true" leaves the confirm button enabled.
     */
    private String isSuperPartner;

    @Override
    public void createPresenter() {
        mPresenter = new PVCashBalanceImpl(mContext, this);
    }


    @Override
    protected void initView() {
        super.initView();
        //状态栏颜色
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        can_cash = intent.getStringExtra("can_cash");
        isSuperPartner = intent.getStringExtra("isSuperPartner");
        // A disabled view delivers no clicks, so the confirm handler below never runs for these
        // users.
        if (!isSuperPartner.equals("true")) {
            ensure_cash_llayoutbtn.setEnabled(false);
            ensure_cash_llayoutbtn.setBackgroundColor(getResources().getColor(R.color.gray_btn));
            ensure_cash_text.setText("邀请人数未满10人");
        }
        cancash_balance.setText(getResources().getString(R.string.ketijine) + can_cash + "USDC");

        //弹框分类
        View layoutLeft = getLayoutInflater().inflate(R.layout.popupwindow_scan_transfer, null);
        quxiao_tvtbn = layoutLeft.findViewById(R.id.quxiao_tvtbn);
        transfer_llayout = layoutLeft.findViewById(R.id.transfer_llayout);
        loading_llayout = layoutLeft.findViewById(R.id.loading_llayout);
        ensure_transfer_relayout = layoutLeft.findViewById(R.id.ensure_transfer_relayout);
        window_balance_show = layoutLeft.findViewById(R.id.window_balance_show);
        tranfer_money_pop = layoutLeft.findViewById(R.id.tranfer_money_pop);
        cur_type = layoutLeft.findViewById(R.id.cur_type);

        TextView tranTitle = layoutLeft.findViewById(R.id.tran_title);
        tranTitle.setText(getString(R.string.ensure));
        TextView tranDes = layoutLeft.findViewById(R.id.tran_des);
        tranDes.setText(getString(R.string.tqd));
        TextView tranYue = layoutLeft.findViewById(R.id.tran_yue);
        tranYue.setText(getString(R.string.ktye));
        TextView tranWay = layoutLeft.findViewById(R.id.tran_way);
        tranWay.setText(getString(R.string.yue_str));


        // The popup is full screen width and half the screen height, for example 1080 wide by 960
        // tall on a 1080x1920 screen.
        mPopupWindow = new PopupWindowFactory(this, layoutLeft
                , SysUtils.getScreenWidth(this), (SysUtils.getScreenHeight(this) * 1) / 2, true, 4);//底部

        /**
         * 禁用输入法
         */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            edt_keyboard.setInputType(InputType.TYPE_NULL);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt_keyboard, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Labels are read before the listener is registered, so datas is set before any key press
        // can reach onKeyClick.
        datas = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener(this);

        //返回
        addDisposable(RxView.clicks(imagebtnBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> finish()));
        //转账键盘
        addDisposable(RxView.clicks(edt_keyboard).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            if (!keyboardView.isVisible()) {
                keyboardView.show();
            } else {
                keyboardView.dismiss();
            }

        }));

        //确认按钮

        addDisposable(RxView.clicks(ensure_cash_llayoutbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            // An empty amount shows a toast and opens no popup.
            amount = edt_keyboard.getText().toString();
            if (TextUtils.isEmpty(amount)) {
                show_Toast(getResources().getString(R.string.input_money));
                return;
            } else {
                //弹出提币提示
                window_balance_show.setText(SysUtils.twoNumber(Double.valueOf(can_cash)) + " USDC");
                cur_type.setText("USDC");
                tranfer_money_pop.setText(amount);
                // The check keeps a second tap from showing the popup again while it is already
                // showing.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(ensure_cash_llayoutbtn, Gravity.BOTTOM, 0, 0);
                }
            }
        }));

        //点击完成
        addDisposable(RxView.clicks(ensure_transfer_relayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            // Submits the request; the result arrives in callBackShouyiCash.
            getShouyiCash();
        }));
        // Tapping the blank area only hides the keypad and never shows it.
        addDisposable(RxView.clicks(kongbai_rellayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            if (keyboardView.isVisible()) {
                keyboardView.dismiss();
            }
        }));

        // Fills the field with the full available balance exactly as received, bypassing the
        // keypad rules.
        addDisposable(RxView.clicks(all_balance_cash).throttleFirst(1, TimeUnit.SECONDS).subscribe(object -> {
            edt_keyboard.setText(can_cash);
        }));

        //显示个人信息
        JSONObject json = JSONObject.parseObject(AuthPreferences.getUserInfo());
        String nickname = json.getString("nickname");
        String portrait = json.getString("portrait");
        LoadImageUrl(headimag_circle, portrait);
        cash_name.setText(nickname);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void callBackShouyiCash(int status, com.alibaba.fastjson.JSONObject data, String statusInfo) {
        // Status 0 is success. The screen moves on only when the "data" int is not -1, and
        // fastjson's getIntValue reads a missing key as 0. A -1 leaves the user here with loading
        // hidden and no message.
        if (status == 0) {
            loadingView(false, "");
            Log.i("提现返回的数据===", JSONObject.toJSONString(data));
            if (data.getIntValue("data") != -1) {
                Intent intent = new Intent(VCashBalanceActivity.this, VCashCompleteActivity.class);
                intent.putExtra("cash", amount);
                startActivity(intent);
                finish();
                edt_keyboard.setText("");
            }
        } else {
            // Any other status hides loading and shows the server's statusInfo.
            loadingView(false, "");
            show_Toast(statusInfo);
        }
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vcashbalance;
    }

    @Override
    public void onKeyClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Keys other than position 9 are appended unless the field is exactly "0", so "0" cannot
        // grow into "05". The key at position 9 is appended only if its label is not already in
        // the text, so it appears at most once. The cursor is then moved to the end.
        if (position != 9) {
            if (!"0".equals(edt_keyboard.getText().toString().trim())) {
                String txt = edt_keyboard.getText().toString().trim() + datas.get(position);
                edt_keyboard.setText(txt);
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        } else {
            String txts = edt_keyboard.getText().toString().trim();
            if (!txts.contains(datas.get(position))) {
                txts += datas.get(position);
                edt_keyboard.setText(txts);
                edt_keyboard.setSelection(edt_keyboard.getText().length());
            }
        }

    }

    @Override
    public void onDeleteClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Drops the last character of the trimmed text, for example "125" becomes "12"; an empty
        // field is left alone.
        String txt = edt_keyboard.getText().toString().trim();
        if (txt.length() > 0) {
            edt_keyboard.setText(txt.substring(0, txt.length() - 1));
            edt_keyboard.setSelection(edt_keyboard.getText().length());
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes an open keypad first and leaves the screen only on a second press.
        if (keyboardView.isVisible()) {
            keyboardView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 提交收益提现
     */
    private void getShouyiCash() {
        // Returns without sending when the account, the token or the amount is empty; only an
        // empty amount shows a toast.
        loadingView(true, "");
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        amount = edt_keyboard.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            show_Toast(getResources().getString(R.string.input_money));
            return;
        }
        // With no stored language setting, SystemLanguageUtils is called first.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        // The request carries only "amount", and the map returned by TestSignUtil.signMap is what
        // the presenter sends.
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getZhishuShouyiCash(signMap);
    }
}
