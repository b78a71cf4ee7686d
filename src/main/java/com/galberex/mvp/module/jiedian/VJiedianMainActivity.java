/*
 * Shows a two-step eligibility screen: the identity check status and the UMI balance. Only when
 * both pass can the user open a confirmation popup that submits a bond request through the
 * presenter. Each onResume starts a chain: the real-name callback updates the KYC row and isKyc,
 * then requests the balance. The balance callback updates the balance row, has6kUmi and whether
 * set_btn is enabled. Confirming in the popup calls update_Bond, and on success the screen moves
 * to VJiedianShouyeActivity and closes itself.
 */
package com.galberex.mvp.module.jiedian;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.comm.activity.homepage.VAdvAuthenActivity;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.caifu.VAccountRenzhengActivity;
import com.galberex.mvp.module.caifu.VBuyintoEthActivity;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.HashMap;
import java.util.Map;

public class VJiedianMainActivity extends BaseActivity<PVJieDMainImpl> implements CVJieDMain.IVJieDMain {

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;

    @BindView(R.id.kycbtn_ly)
    View kycbtn_ly;
    @BindView(R.id.kycbtn_tv)
    TextView kycbtn_tv;

    @BindView(R.id.umibtn_ly)
    View umibtn_ly;
    @BindView(R.id.umibtn_tv)
    TextView umibtn_tv;

    @BindView(R.id.set_btn)
    Button set_btn;

    /**
     * Bottom popup built once in initView; its controls cancel, confirm the bond, and show the
     * balance in yue.
     */
    private PopupWindowFactory mPopupWindow;
    View win_btn_quxiao, win_queren_layout;


    TextView yue;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vjiedian_main;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        View contentView = getLayoutInflater().inflate(R.layout.jiedianzy_layout, null);
        // The popup spans the full screen width, and its height is the screen height minus 263 dp
        // converted to pixels.
        mPopupWindow = new PopupWindowFactory(this, contentView, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) - SysUtils.dip2px(this, 263), false, 4);

        win_btn_quxiao = contentView.findViewById(R.id.quxiao_tvbtn);
        win_queren_layout = contentView.findViewById(R.id.queren_llayout);
        yue = (TextView) contentView.findViewById(R.id.yue);
        win_btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow.ifShow()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        win_queren_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                update_Bond();
            }
        });
        set_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This guard keeps a second tap from showing the popup again while it is already
                // open.
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(set_btn, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Querying again on every resume refreshes both rows after the user returns from the
        // verification or buy screens.
        getRealNmeInfo();
    }

    /**
     * Set only by CallBackRealNmeInfo and read by CallBackgetUmi, which relies on the real-name
     * callback having run first.
     */
    boolean isKyc = false;

    @Override
    public void createPresenter() {
        mPresenter = new PVJieDMainImpl(mContext, this);
    }

    private void getRealNmeInfo() {
        Map<String, String> map = new HashMap<>();
        // The request map holds nothing but what signMap adds, the same as for update_Bond.
        map = TestSignUtil.signMap(map);
        mPresenter.getRealNmeInfo(map);
        loadingView(true);
    }

    @Override
    public void CallBackRealNmeInfo(int code, JSONObject data, String msg) {
        // Only code 0 with a data key, or code 3, changes the KYC row. Any other code leaves the
        // row and isKyc as they were, yet the balance request still follows.
        if (code == 0) {
            if (data.containsKey("data")) {
                kycStatus = data.getJSONObject("data").getString("status");
                // Status "0" links to VAccountRenzhengActivity, "2" links to VAdvAuthenActivity,
                // and "1" marks the row done and disables it. Any other value changes nothing.
                switch (kycStatus) {
                    case "0"://未完成
                        isKyc = false;
                        kycbtn_ly.setBackgroundResource(R.drawable.green_white_stroke_13);
                        kycbtn_tv.setText(getString(R.string.qwc));
                        kycbtn_tv.setTextColor(Color.parseColor("#24B293"));
                        kycbtn_ly.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(VAccountRenzhengActivity.class);
                            }
                        });
                        break;
                    case "1"://已完成
                        isKyc = true;
                        kycbtn_ly.setBackgroundResource(R.drawable.green_13_style);
                        kycbtn_tv.setText(getString(R.string.yi_wancheng));
                        kycbtn_tv.setTextColor(Color.parseColor("#FEFEFE"));
                        kycbtn_ly.setEnabled(false);
                        break;
                    case "2":
                        isKyc = false;
                        kycbtn_ly.setBackgroundResource(R.drawable.green_white_stroke_13);
                        kycbtn_tv.setText(getString(R.string.qwc));
                        kycbtn_tv.setTextColor(Color.parseColor("#24B293"));
                        kycbtn_ly.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(VAdvAuthenActivity.class);
                            }
                        });
                        break;

                }
            }


        } else if (code == 3) {
            isKyc = false;
            kycbtn_ly.setBackgroundResource(R.drawable.green_white_stroke_13);
            kycbtn_tv.setText(getString(R.string.qwc));
            kycbtn_tv.setTextColor(Color.parseColor("#24B293"));
            kycbtn_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(VAdvAuthenActivity.class);
                }
            });
        }
        // Called only after the KYC result is handled, so isKyc is already settled when the
        // balance callback decides whether set_btn is enabled. This runs for every response code,
        // including failures. The KYC request's loading dialog is closed first: the one dialog
        // reference would otherwise point at the balance request's and leave this one up.
        loadingView(false);
        getUmi();
    }


    private void getUmi() {
        Map<String, String> map = new HashMap<>();
        // The balance is requested for the UMI currency only.
        map.put("currency", "UMI");
        map = TestSignUtil.signMap(map);
        mPresenter.getUmi(map);
        loadingView(true);
    }

    @Override
    public void CallBackgetUmi(int code, JSONObject data, String msg) {
        if (code == 0) {
            // balanceNumber feeds both the popup's balance text and the threshold test below.
            umi_Balance = data.getJSONObject("data").getString("balanceNumber");
            yue.setText(SysUtils.twoNumber(umi_Balance) + "UMI");
            if (!TextUtils.isEmpty(umi_Balance)) {
                // The threshold is inclusive: "5000" and "5000.5" mark the row done, while
                // "4999.99" shows the buy link. If the balance is empty the test is skipped and
                // has6kUmi keeps its value from the previous response.
                if (Double.parseDouble(umi_Balance) >= 5000) {
                    has6kUmi = true;
                    umibtn_ly.setBackgroundResource(R.drawable.green_13_style);
                    umibtn_tv.setText(getString(R.string.yi_wancheng));
                    umibtn_tv.setTextColor(Color.parseColor("#FFFFFF"));
                    umibtn_tv.setEnabled(false);
                } else {
                    umibtn_ly.setBackgroundResource(R.drawable.green_white_stroke_13);
                    umibtn_tv.setText(getString(R.string.tobuy));
                    umibtn_tv.setTextColor(Color.parseColor("#24B293"));
                    has6kUmi = false;
                    umibtn_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // the buy screen of 钱包 → 买入 → UMI COIN
                            startActivity(new Intent(VJiedianMainActivity.this, VBuyintoEthActivity.class)
                                    .putExtra("currencyType", "2").putExtra("currencyName", "UMI"));
                        }
                    });
                }
            }
            // set_btn is enabled only when both checks passed, so the popup and the bond request
            // cannot be reached otherwise. After a failed balance response it keeps its previous
            // state.
            if (isKyc && has6kUmi) {
                set_btn.setBackground(getDrawable(R.drawable.bg_round_corner_18bc9b_6));
                set_btn.setEnabled(true);
            } else {
                set_btn.setBackground(getDrawable(R.drawable.gray_6_style));
                set_btn.setEnabled(false);
            }
        } else {
            show_Toast(msg);
        }
        // Runs for both outcomes, so the dialog opened in getUmi is closed either way.
        loadingView(false);
    }


    String kycStatus;
    /**
     * Starts false, so set_btn stays disabled until a balance response reaches the threshold.
     */
    boolean has6kUmi = false;
    String umi_Balance;

    private void update_Bond() {
        Map<String, String> map = new HashMap<>();
        map = TestSignUtil.signMap(map);
        mPresenter.update_Bond(map);
        loadingView(true);
    }

    @Override
    public void callBackupdate_Bond(int code, JSONObject data, String msg) {
        if (code == 0) {
            // The popup is dismissed before leaving, since the activity finishes right after.
            if (mPopupWindow.ifShow()) {
                mPopupWindow.dismiss();
            }
            startActivity(VJiedianShouyeActivity.class);
            finish();
        } else {
            // On failure the popup stays open, so the user can confirm again or cancel.
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Left empty; this screen shows and hides its dialog through loadingView instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
