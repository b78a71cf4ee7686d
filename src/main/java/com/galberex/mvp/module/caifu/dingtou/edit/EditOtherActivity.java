/*
 * Edits an existing recurring fund investment plan that arrives in the starting Intent. It shows
 * the plan's amount, period, type and next debit date, and lets the user change the amount and
 * pick a new period on a two-wheel selector. Pressing the edit button opens a payment-password
 * popup. When the password field is full, the password is sent for verification, and only a
 * response with code 0 and a true "data" value triggers the edit request. Every request goes
 * through the presenter and returns through the callback methods.
 */
package com.galberex.mvp.module.caifu.dingtou.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.dingtou.DingtouUtils;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.KuangPasswordEditText;
import com.galberex.widget.dialog.KeyBoardDialog;
import com.galberex.widget.passwordedit.KeyBoardUtils;
import com.galberex.widget.passwordedit.PayPasswordView;
import com.galberex.widget.twowheel.TwoSelectorWheel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EditOtherActivity extends BaseActivity<EditDingtouImpl> implements IEidtDingtou.EditDingtouCallback, KuangPasswordEditText.PasswordFullListener {
    @BindView(R.id.imagebtn_back)
    View ibBack;
    @BindView(R.id.tv_dt_edit_title)
    TextView tvTitle;
    @BindView(R.id.amount_edit)
    EditText amount_edit;
    @BindView(R.id.tv_dt_edit_proid)
    TextView tvProid;
    @BindView(R.id.tv_dt_edit_fee)
    TextView tv_dt_edit_fee;
    @BindView(R.id.max_money)
    TextView max_money;
    @BindView(R.id.ll_dt_edit_proid)
    LinearLayout llProid;
    @BindView(R.id.tv_dt_edit_next_pay)
    TextView tvNextPayDay;
    @BindView(R.id.tv_dt_edit)
    TextView tvEdit;
    @BindView(R.id.invest_type)
    TextView invest_type;

    private KeyBoardDialog dialog;
    private TwoSelectorWheel twoSelectorWheel;
    private FundIndexBean.FundInvestmentDetailsListBean detailsListBean;
    /**
     * amount is written only by setAmount. proid stays null until a period is picked on the wheel,
     * so editDingtou sends investPeriod only after the user has chosen one.
     */
    private String amount, proid, proidValue;
    private PopupWindowFactory mPopupWindow, mPopupWindow_pay;
    public static final String DINGTOU_DATA = "dingtou_data";
    private LinearLayout loading_llayout;
    private PayPasswordView paypassword_view;
    /**
     * The initial setText in initView runs before the TextWatcher is attached, so the prefilled
     * amount leaves this false. The first real change, or the "0." rewrite, sets it to true for
     * the rest of the screen's life.
     */
    boolean amount_isEdit = false;

    @Override
    public void createPresenter() {
        mPresenter = new EditDingtouImpl(mContext, this);
    }

    /**
     * Starts the screen for a result. callbackEditDingtou sets RESULT_OK on success, so the caller
     * can tell a saved edit from a back press.
     */
    public static void start(Activity activity, FundIndexBean.FundInvestmentDetailsListBean bean, int requestCode) {
        Intent intent = new Intent(activity, EditOtherActivity.class);
        intent.putExtra(DINGTOU_DATA, bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // Without the extra there is no plan to edit, and every later line that reads
        // detailsListBean would fail on null.
        if (!intent.hasExtra(DINGTOU_DATA)) {
            finish();
            return;
        }

        detailsListBean = (FundIndexBean.FundInvestmentDetailsListBean) intent.getSerializableExtra(DINGTOU_DATA);
        tvTitle.setText(FundUtils.getFundNameByFundType(detailsListBean.getType()));
        amount_edit.setText(SysUtils.twoNumber(detailsListBean.getInvest_money()));
        tvProid.setText(FundUtils.getProidDateByType(detailsListBean.getInvest_period()));
        // The first next-debit lookup uses the plan's stored period. After a wheel selection, the
        // lookup uses the new proid instead.
        getNextPayTime(detailsListBean.getInvest_period() + "");

        // An invest_type of "0" hides the maximum-amount line. Any other value shows five times
        // the stored amount, so 100 gives a maximum of 500, formatted by SysUtils.twoNumber.
        if ("0".equals(detailsListBean.getInvest_type())) {
            invest_type.setText(getResources().getText(R.string.dqde));
            tv_dt_edit_fee.setText(getResources().getText(R.string.dingtou_tip3));
            max_money.setVisibility(View.GONE);
        } else {
            invest_type.setText(getResources().getText(R.string.jzpj));
            tv_dt_edit_fee.setText(getResources().getText(R.string.dingtou_tip4));
            max_money.setText("最大金额 $" + SysUtils.twoNumber(detailsListBean.getInvest_money() * 5));
        }

        // throttleFirst keeps only the first tap in each one-second window, so a double tap does
        // not open the wheel or the payment popup twice.
        addDisposable(RxView.clicks(llProid).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> twoSelectorWheel.show(getSupportFragmentManager(), "wheel")));
        addDisposable(RxView.clicks(tvEdit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only emptiness is checked here. Any non-empty text, including "0.", opens
                    // the password popup.
                    if (!TextUtils.isEmpty(amount_edit.getText().toString())) {
                        showPayWindow();
                    } else {
                        show_Toast(getResources().getString(R.string.dingtou_tip5));
                    }
                }));
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        dialog = new KeyBoardDialog();
        dialog.setSelectListener(new KeyBoardDialog.onKeySelectListener() {
            @Override
            public void keySelected(int position) {
            }
        });
        // The password popup is inflated once, sized to the full screen, and reused for every
        // attempt. The cancel button only dismisses it.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password_trans, null);
        paypassword_view = (PayPasswordView) view.findViewById(R.id.paypassword_view);
        loading_llayout = (LinearLayout) view.findViewById(R.id.loading_llayout);
        mPopupWindow_pay = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this), false, 4);

        addDisposable(RxView.clicks(view.findViewById(R.id.cancel_pay)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mPopupWindow_pay.dismiss();
                }));
        // Filling every password digit calls passwordFull, which starts the verification request.
        paypassword_view.mPasswordEditText.setPasswordFullListener(this);
        // The wheel must exist before llProid is tapped, because the click lambda calls show on
        // twoSelectorWheel.
        initWheel();

        amount_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                amount_isEdit = true;
                // A lone "." is skipped because Double.parseDouble(".") throws. Typing "20"
                // updates the maximum line to 100.00.
                if (!TextUtils.isEmpty(amount_edit.getText().toString()) && !amount_edit.getText().toString().equals(".")) {
                    max_money.setText("最大金额 $" + SysUtils.twoNumber(Double.parseDouble(amount_edit.getText().toString()) * 5));
                }
                // Rewriting "." as "0." runs afterTextChanged again. On that pass the text is
                // "0.", which parses to 0 and no longer equals ".", so the rewrite stops there.
                // The selection then puts the cursor after the dot.
                if (amount_edit.getText().toString().equals(".")) {
                    amount_edit.setText("0.");
                    amount_edit.setSelection(amount_edit.length());
                }
            }
        });
        amount_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap clears the prefilled amount so the user types a fresh value. Once
                // any edit has happened, taps leave the text alone.
                if (!amount_isEdit) {
                    amount_edit.setText("");
                }
            }
        });
    }

    private void showPayWindow() {
        // The ifShow check keeps a second tap from stacking another popup. The popup is anchored
        // to the bottom of the screen, offset by -50dp.
        if (!mPopupWindow_pay.ifShow()) {
            mPopupWindow_pay.showAtLocation(tvEdit, Gravity.BOTTOM, 0, DisplayUtil.dp2px(mContext, -50), false);
        }
    }

    private void initWheel() {
        twoSelectorWheel = new TwoSelectorWheel();
        twoSelectorWheel.setMainData(DingtouUtils.getTargetDTDtat());
        twoSelectorWheel.setSubData(DingtouUtils.getTargetSubData());
        twoSelectorWheel.setListener(new TwoSelectorWheel.TwoWheelListener() {
            @Override
            public void onEnsure(String mainValue, String subValue, int handlePos) {
                // The wheel's two labels are joined into the period text, with the week_twice
                // string replaced by the week string. The handle position becomes the period code
                // stored in proid and sent to the next-debit lookup.
                proidValue = mainValue + subValue;
                proidValue = proidValue.replace(getString(R.string.week_twice), getString(R.string.week));
                tvProid.setText(proidValue);
                proid = handlePos + "";
                getNextPayTime(proid);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the amount from a keyboard key position and the current text through KeyBoardUtils,
     * stores it in amount and shows it in the field.
     */
    private void setAmount(int from, String original) {
        amount = KeyBoardUtils.getAmountByPosition(from, original);
        amount_edit.setText(amount);
    }

    /**
     * 获取下次扣款时间
     */
    private void getNextPayTime(String tamp) {
        // Without a stored account or token this returns before any request. That leaves the
        // next-debit text as it was.
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> params = new HashMap();
        params.put("type", "8");
        params.put("period", tamp);
        Log.i("封装好的参数为===", params.toString());
        // The parameters are signed by TestSignUtil.signMap, and the signed map, not params, is
        // what reaches the presenter.
        Map<String, String> dataMap = TestSignUtil.signMap(params);
        mPresenter.getNextPayDate(dataMap);
    }

    /**
     * 验证支付密码
     */
    private void yanzhengPayPassword(String pass) {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> params = new HashMap();
        params.put("tradePassword", pass);
        Map<String, String> dataMap = TestSignUtil.signMap(params);
        // only the parameter names are logged, never the trade password
        Log.i("封装数据==", JSONObject.toJSONString(params.keySet()));
        mPresenter.veryPass(dataMap);
        // The loading state stays on until callbackVeryPass turns it off.
        loadingView(true);
    }

    private void editDingtou() {
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        // The loading state is shown before the request and cleared in callbackEditDingtou,
        // whatever the result.
        loadingView(true);
        Map<String, String> params = new HashMap();
        // The plan id is always sent. The amount and period are added only when non-empty, so an
        // empty field or an unchanged period leaves that key out.
        params.put("id", detailsListBean.getId() + "");
        if (!TextUtils.isEmpty(amount_edit.getText().toString())) {
            params.put("investMoney", amount_edit.getText().toString());
        }
        if (!TextUtils.isEmpty(proid)) {
            params.put("investPeriod", proid);
        }
        Log.i("封装好的参数为===", params.toString());
        Map<String, String> dataMap = TestSignUtil.signMap(params);
        mPresenter.editDingtou(dataMap);
    }

    @Override
    public void callbackEditDingtou(int code, JSONObject object, String msg) {
        // On code 0 the success screen opens, RESULT_OK is set and this screen finishes.
        // loadingView(false) still runs after finish.
        if (code == 0) {
            String title = "修改定投" + FundUtils.getFundNameByFundType(detailsListBean.getType());
            BuySuccessActivity.start(mContext, "修改成功", title, "");
            setResult(RESULT_OK);
            finish();
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    @Override
    public void callbackNextPayDate(int code, JSONObject object, String msg) {
        if (code == 0) {
            Log.i("下次扣款时间接口数据===", JSONObject.toJSONString(object));
            // The "data" string from the response is put into the next_pay_time format string.
            String nextPayDate = object.getString("data");
            tvNextPayDay.setText(String.format(getString(R.string.next_pay_time), nextPayDate));
        } else {
            show_Toast(msg);
        }
    }

    @Override
    public void callbackVeryPass(int code, JSONObject object, String msg) {
        // The entered digits are cleared on every response, so the next attempt starts with an
        // empty field.
        paypassword_view.mPasswordEditText.deleteAllPassword();
        // When code is 0 the popup closes before "data" is checked. A false value, meaning the
        // password was not accepted, therefore shows the message with the popup already closed.
        if (code == 0) {
            mPopupWindow_pay.dismiss();
            Log.i("验证支付密码接口数据===", JSONObject.toJSONString(object));
            if (object.getBooleanValue("data")) {
                editDingtou();
            } else {
                show_Toast(msg);
            }
        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void passwordFull(String password) {
        yanzhengPayPassword(password);
    }

}
