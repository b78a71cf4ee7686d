/*
 * Lets the user enter an amount, confirm it in a bottom popup and submit it through the presenter.
 * initView reads the "max" intent extra and shows it, and uses it, rounded down to a multiple of
 * 1000, as the input hint. Tapping to_pay checks the input, copies it into the popup and shows the
 * popup. The popup's confirm area closes it and calls de_Rewards. callbackde_Reward opens a
 * success screen on status 0 and otherwise shows the returned message.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.wallet_home.rengou.VRengouSuccessActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * umi存入coin
 */

public class VDepositumiActivity extends BaseActivity<PVDepositUmiImpl> implements CVDepositUmi.IVDepositUmi {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.to_pay)
    TextView to_pay;

    /**
     * Created once in initView and reused for every confirmation; ifShow guards both showing and
     * dismissing.
     */
    private PopupWindowFactory mPopupWindow;
    RelativeLayout win_queren_layout;
    TextView win_btn_quxiao;
    TextView buy_umi_num, total_tv;


    @BindView(R.id.maxamount)
    TextView maxamount;

    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.amount)
    EditText amount;


    String max;

    @Override
    public void createPresenter() {
        mPresenter = new PVDepositUmiImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> finish()));

        // The "max" extra must be a numeric string; Double.valueOf throws on null or non-numeric
        // text, which ends initView here.
        max = SysUtils.threeNumber(Double.valueOf(getIntent().getStringExtra("max")));

        maxamount.setText(max);
        // The hint is max rounded down to a multiple of 1000: for 2567.8, floor gives 2567,
        // dividing by 1000 gives 2.567, the int cast gives 2, and times 1000 gives 2000.
        amount.setHint((int) (Math.floor(Double.valueOf(max)) / 1000) * 1000 + "");
        //取窗口
        View view = getLayoutInflater().inflate(R.layout.popupwindow_cunru_pay, null);
        //构造 PopupWindow
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this),
                SysUtils.dip2px(this, 395), false, 4);
        win_queren_layout = view.findViewById(R.id.queren_llayout);
        win_btn_quxiao = view.findViewById(R.id.quxiao_tvbtn);
        buy_umi_num = view.findViewById(R.id.buy_umi_num);
        total_tv = view.findViewById(R.id.total_tv);
        addDisposable(RxView.clicks(to_pay).throttleFirst(1,
                TimeUnit.SECONDS).subscribe(o -> {
            // The empty check comes first so Double.valueOf is never given an empty string; zero,
            // such as "0" or "0.0", is rejected too.
            if (TextUtils.isEmpty(amount.getText().toString()) || Double.valueOf(amount.getText().toString()) == 0.0) {
                show_Toast("数量不能为空");
                return;
            }
            // Only whole thousands pass: 2500 % 1000 is 500 and is rejected, while 3000 gives 0
            // and continues.
            if (Double.valueOf(amount.getText().toString()) % 1000 != 0.0) {
                show_Toast("数量必须为1000的倍数");
                return;
            }

            buy_umi_num.setText(SysUtils.threeNumber(Double.valueOf(amount.getText().toString())));
            total_tv.setText(SysUtils.threeNumber(Double.valueOf(amount.getText().toString())));

            // Keeps a second tap from showing the popup again while it is open.
            if (mPopupWindow.ifShow() == false)
                mPopupWindow.showAtLocation(to_pay, Gravity.BOTTOM, 0, 0);
        }));

        win_queren_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only while the popup is showing, and it closes the popup before
                // de_Rewards reads the amount field.
                if (mPopupWindow.ifShow() == false)
                    return;
                mPopupWindow.dismiss();
                de_Rewards();
            }
        });

        win_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow.ifShow() == true)
                    mPopupWindow.dismiss();
            }
        });

        // Copies max into the input without any checks; the to_pay checks still apply when the
        // user continues.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount.setText(max);

            }
        });

    }

    //UMI可释放存入COIN钱包
    private void de_Rewards() {

        // With no stored token or account, no request is sent and no callback follows, so
        // confirming has no visible result.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet()))
            SystemLanguageUtils.getSystemLanguage();
        Map map = new HashMap<>();
        // depositAmount is the input's current raw text, not a formatted copy.
        map.put("depositAmount", amount.getText().toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.de_Reward(signMap);
    }

    @Override
    public void callbackde_Reward(int statuCode, JSONObject response, String msg) {
        // Status 0 counts as success, and the amount on the success screen is re-read from the
        // input and formatted; any other status shows msg as a toast.
        if (statuCode == 0) {
            String enter_coin = SysUtils.threeNumber(Double.valueOf(amount.getText().toString()));
            VRengouSuccessActivity.start(mContext, "存入成功", "存入UMI COIN", enter_coin);

        } else
            show_Toast(msg);
    }


    private void put_Cur() {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet()))
            SystemLanguageUtils.getSystemLanguage();
        Map map = new HashMap<>();
        map.put("depositAmount", amount.getText().toString());
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.cur_Put(signMap);
    }

    @Override
    public void callbackcur_Put(int statuCode, JSONObject response, String msg) {


    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_depositumi;
    }


    private void get_Balance() {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet()))
            SystemLanguageUtils.getSystemLanguage();
        Map map = new HashMap<>();
        map.put("currency", "UMI");
        Map<String, String> signMap = TestSignUtil.signMap(map);
        mPresenter.getBalance(signMap);
    }


    @Override
    public void callbackgetBalance(int statuCode, JSONObject response, String msg) {
        if (statuCode == 0) {
            JSONObject data = response.getJSONObject("data");
            // Same rounding as the hint in initView, so max becomes a plain multiple of 1000: a
            // balance of 4999.5 gives 4000.
            max = (int) (Math.floor(Double.valueOf(data.getString("balance_assets"))) / 1000) * 1000 + "";
            maxamount.setText(max);
            amount.setHint(max);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
