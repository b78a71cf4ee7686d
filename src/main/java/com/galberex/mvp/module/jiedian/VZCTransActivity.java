/*
 * Screen that either moves funds between the asset balance and the OTC balance (intent extra "tag"
 * of "1") or withdraws from the CS balance (tag "2"). initView picks the mode and asks the
 * presenter for the matching balance. The presenter answers through the callBack methods, which
 * store the balance strings in fields. The submit button checks the typed amount against the
 * stored balance and fills a confirmation popup. Confirm disables itself and sends a signed
 * request, and the result callback either finishes the screen or enables confirm again; submit
 * does nothing while the needed balance is still null.
 */
package com.galberex.mvp.module.jiedian;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/*
 * 资产划转(CS提现)
 * */
public class VZCTransActivity extends BaseActivity<PVZCTransImpl> implements CVZCTrans.IVVZCTrans {
    @BindView(R.id.trans_img)
    ImageView trans_img;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.tip)
    TextView tip;//提示语
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.titel)
    TextView titel;
    @BindView(R.id.edt_num)
    EditText edt_num;

    /**
     * Balances as the server returned them, kept as strings and parsed to double only when an
     * amount is compared; null until callBackgetYue or callBackgetCSYue succeeds.
     */
    String otc_balance;
    String asset_balance;
    String csyue;

    /**
     * Mode from the intent: "1" for transfer, "2" for CS withdrawal; any other value matches no
     * case, so no balance is requested and confirm sends nothing.
     */
    String tag;

    //弹窗
    PopupWindowFactory mPopupWindow;
    TextView quxiao_tvbtn, type, pop_yue, num;
    View queren_llayout;

    /**
     * Direction of a tag "1" transfer: false is asset to OTC, the starting state that
     * callBackgetYue displays; true is OTC to asset.
     */
    boolean isOtcToYue = false;//是否是otc到资产

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzctrans;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tag = getIntent().getStringExtra("tag");
        // Tag "2" hides the swap icon, so isOtcToYue stays false in that mode.
        switch (tag) {
            case "1":
                titel.setText(getString(R.string.zchz));
                getYue();
                break;

            case "2":
                titel.setText(getString(R.string.cstx));
                trans_img.setVisibility(View.GONE);
                tv_1.setText(getString(R.string.csye));
                getCSYue();
                btn.setText(getString(R.string.tixian));
                tip.setText(getString(R.string.otc_trans_tip5));
                break;
        }

        //转换图标点击
        trans_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the direction, swaps the two labels and shows the source side's
                // balance as both the available amount and the hint, e.g. otc_balance once the
                // direction is OTC to asset.
                isOtcToYue = !isOtcToYue;
                if (isOtcToYue) {
                    tv_1.setText(getString(R.string.otc_ye));
                    tv_2.setText(getString(R.string.zican_sy5));
                    yue.setText("可用 " + SysUtils.twoNumber(otc_balance));
                    edt_num.setHint(SysUtils.twoNumber(otc_balance));
                } else {
                    tv_1.setText(getString(R.string.zican_sy5));
                    tv_2.setText(getString(R.string.otc_ye));
                    yue.setText("可用 " + SysUtils.twoNumber(asset_balance));
                    edt_num.setHint(SysUtils.twoNumber(asset_balance));
                }
            }
        });

        //弹窗
        View view = getLayoutInflater().inflate(R.layout.popupwindow_trans_zc_layout, null);
        quxiao_tvbtn = view.findViewById(R.id.quxiao_tvbtn);
        queren_llayout = view.findViewById(R.id.queren_llayout);
        pop_yue = view.findViewById(R.id.yue);
        type = view.findViewById(R.id.type);
        num = view.findViewById(R.id.num);
        // The popup is built once and reused for every submit; its width is the screen width and
        // its height is 395dp converted to pixels.
        mPopupWindow = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 395), false, 4);
        //取消
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: an empty amount shows a toast, a balance not yet loaded
                // ends the tap silently, then the amount is compared with the source balance.
                if (TextUtils.isEmpty(edt_num.getText())) {
                    show_Toast(getString(R.string.slbnwk));
                    return;
                }
                // The balance that applies is the one for the current direction in tag "1", or
                // csyue in tag "2".
                if (("1".equals(tag) && (isOtcToYue ? otc_balance : asset_balance) == null)
                        || ("2".equals(tag) && csyue == null)) {
                    return;
                }

                switch (tag) {
                    case "1":
                        if (isOtcToYue) {
                            // Compared as doubles, so an amount equal to the balance passes: 50
                            // against "50.00" is allowed, 50.01 is refused.
                            if (Double.parseDouble(edt_num.getText().toString()) > Double.parseDouble(otc_balance)) {
                                show_Toast(getString(R.string.currency_balance_toast));
                                return;
                            }

                            type.setText(getString(R.string.otc_trans_tip2));
                            pop_yue.setText(SysUtils.twoNumber(otc_balance) + " USDs");
                        } else {
                            if (Double.parseDouble(edt_num.getText().toString()) > Double.parseDouble(asset_balance)) {
                                show_Toast(getString(R.string.currency_balance_toast));
                                return;
                            }

                            type.setText(getString(R.string.otc_trans_tip3));
                            pop_yue.setText(SysUtils.twoNumber(asset_balance) + " USDs");
                        }
                        break;

                    case "2":
                        if (Double.parseDouble(edt_num.getText().toString()) > Double.parseDouble(csyue)) {
                            show_Toast(getString(R.string.currency_balance_toast));
                            return;
                        }
                        // Withdrawals also need at least 1000, so with a CS balance of 800 every
                        // amount fails one of these two checks.
                        if (Double.parseDouble(edt_num.getText().toString()) < 1000) {
                            show_Toast(getString(R.string.otc_trans_tip5));
                            return;
                        }

                        type.setText(getString(R.string.otc_trans_tip4));
                        pop_yue.setText(SysUtils.twoNumber(csyue) + " USDs");
                        break;
                }

                // The popup shows the formatted amount, while the request later sends the raw text
                // of edt_num.
                num.setText(SysUtils.twoNumber(edt_num.getText().toString()));

                // Shown only when not already visible, so repeated taps don't open it again.
                if (!mPopupWindow.ifShow())
                    mPopupWindow.showAtLocation(btn, Gravity.BOTTOM, 0, 0);
            }
        });

        //确认处理
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tag) {
                    case "1":
                        // Disabled before the request so a second tap can't send it twice; the
                        // failure branch of each callback enables it again, and success finishes
                        // the screen.
                        queren_llayout.setEnabled(false);
                        trans();
                        break;
                    case "2":
                        queren_llayout.setEnabled(false);
                        csTx();
                        break;
                }
            }
        });

    }

    @Override
    public void createPresenter() {
        mPresenter = new PVZCTransImpl(mContext, this);
    }

    /**
     * No loading indicator is shown while presenter calls run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //资产划转
    private void trans() {
        Map<String, String> map = new HashMap<>();
        // conversion is "1" for OTC to asset and "0" for asset to OTC; money is the unformatted
        // amount text.
        map.put("conversion", isOtcToYue ? "1" : "0");
        map.put("money", edt_num.getText().toString());
        // The presenter is given the map returned by signMap, not the original one.
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.transFer(stringStringMap);
    }

    @Override
    public void callBacktransFer(int code, JSONObject result, String msg) {
        // Code 0 is success: an OTC refresh event is posted so other RxBus listeners reload, and
        // the success screen gets the formatted amount. The popup is dismissed before finish so it
        // doesn't outlive the activity's window. Any other code re-enables confirm and shows the
        // server message.
        if (code == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_OTC_INFO, null));
            VJieDSuccessActivity.start(mContext, getString(R.string.hzcg), "", SysUtils.twoNumber(edt_num.getText().toString()), "USDs", true);
            if (mPopupWindow.ifShow())
                mPopupWindow.dismiss();
            finish();
        } else {
            queren_llayout.setEnabled(true);
            show_Toast(msg);
        }
    }

    //确认提现
    private void csTx() {
        Map<String, String> map = new HashMap<>();
        map.put("withdrawAmount", edt_num.getText().toString());
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.csTx(stringStringMap);
    }

    @Override
    public void callBackcsTx(int code, JSONObject result, String msg) {
        // Same handling as callBacktransFer, with the cash-complete title on the success screen.
        if (code == 0) {
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.REFRESH_OTC_INFO, null));
            VJieDSuccessActivity.start(mContext, getString(R.string.cash_complete), "", SysUtils.twoNumber(edt_num.getText().toString()), "USDs", true);
            if (mPopupWindow.ifShow())
                mPopupWindow.dismiss();
            finish();
        } else {
            queren_llayout.setEnabled(true);
            show_Toast(msg);
        }
    }

    /**
     * Requests both balances with an empty parameter map run through signMap; the reply arrives in
     * callBackgetYue.
     */
    private void getYue() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getYue(stringStringMap);
    }

    @Override
    public void callBackgetYue(int code, JSONObject result, String msg) {
        // data must be an object holding otc_balance and asset_balance; the display starts on
        // asset_balance to match isOtcToYue being false.
        if (code == 0) {
            JSONObject data = result.getJSONObject("data");
            otc_balance = data.getString("otc_balance");
            asset_balance = data.getString("asset_balance");

            yue.setText("可用 " + SysUtils.twoNumber(asset_balance));
            edt_num.setHint(SysUtils.twoNumber(asset_balance));
        } else {
            show_Toast(msg);
        }
    }

    private void getCSYue() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getCSYue(stringStringMap);
    }

    @Override
    public void callBackgetCSYue(int code, JSONObject result, String msg) {
        if (code == 0) {
            // Here data is the CS balance value itself rather than an object.
            csyue = result.getString("data");

            yue.setText("可用 " + SysUtils.twoNumber(csyue));
            edt_num.setHint(SysUtils.twoNumber(csyue));
        } else {
            show_Toast(msg);
        }
    }
}
