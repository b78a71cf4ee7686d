/*
 * Shows the details of one subscription round, counts down to its deadline, and collects a
 * six-character code in a bottom popup before opening the detail screen. initView asks the
 * presenter for the round's details, and callbacksubscribe_detail fills the labels, the progress
 * bar and the pay button. It then calls initData, which starts the countdown only while the round
 * is open. Tapping into_pay shows the popup and keyboard; typed characters go into a hidden
 * EditText and are mirrored into six boxes, and the sixth character launches
 * VRengouMessageDetailActivity. Hiding the keyboard dismisses the popup, and onDestroy cancels the
 * running timer.
 */
package com.galberex.mvp.module.wallet_home.rengou;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.help_center.VManagerServiceActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.CountDownTimer;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SoftKeyBoardListener;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VRengouMessageActivity extends BaseActivity<PRengouMessageImpl> implements CVRengoumessage.IVRengoumesaage {
    @BindView(R.id.imagebtn_back)
    ImageButton btn_back;
    @BindView(R.id.contact)
    View contact;
    @BindView(R.id.last_time)
    TextView last_ll_time;
    @BindView(R.id.mes_1)
    TextView total_ll_subscribe;
    @BindView(R.id.mes_ratio)
    TextView subscribe_ll_ratio;
    @BindView(R.id.total_phase)
    TextView total_ll_phase;
    @BindView(R.id.phase)
    TextView ll_phase;
    @BindView(R.id.price)
    TextView ll_phrie;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.into_pay)
    ImageView into_pay;
    @BindView(R.id.rengou_progress)
    SeekBar rengou_ll_progress;
    private String total_subscribe;
    private double subscribe_ratio;
    /**
     * Set from subscribe_whether; false disables into_pay, shows a zero countdown, and is also set
     * once the activity is finishing while the timer still ticks.
     */
    private boolean isrengou;
    /**
     * Parsed from the response; timeValue subtracts the current time from it to get diff.
     */
    private Date subscribe_deadline;
    private double price;
    private String phase;
    private int total_phase;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left until subscribe_deadline, computed in timeValue and used as the total
     * length of the countdown.
     */
    long diff;

    @Override
    public int setContentViewId() {
        return R.layout.activity_rengoumessage;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PRengouMessageImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Only sends the request; the views are filled later, when callbacksubscribe_detail
        // receives the response.
        getsubscribe_detail();
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VManagerServiceActivity.class);
            }
        });
        into_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申购输入密码
                if (!mPopupWindow.ifShow()) {
                    mPopupWindow.showAtLocation(into_pay, Gravity.BOTTOM, 0, 0);
                }
                showSoftInput();
            }
        });
        addDisposable(RxView.clicks(btn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish()));
        // Must be assigned before showSoftInput, hideSoftInput or the keyboard listener run, since
        // all of them use it.
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registers the keyboard-hide callback, which uses mPopupWindow and code; both are
        // assigned below, before the user can open the popup.
        initEditHight();
        View menuView = getLayoutInflater().inflate(R.layout.codefullview_layout, null);
        //创建popWindow
        mPopupWindow = new PopupWindowFactory(this, menuView,
                SysUtils.getScreenWidth(this), SysUtils.dip2px(this, 181), false,4);
        back = menuView.findViewById(R.id.back);
        code1 = (TextView) menuView.findViewById(R.id.code1);
        code2 = (TextView) menuView.findViewById(R.id.code2);
        code3 = (TextView) menuView.findViewById(R.id.code3);
        code4 = (TextView) menuView.findViewById(R.id.code4);
        code5 = (TextView) menuView.findViewById(R.id.code5);
        code6 = (TextView) menuView.findViewById(R.id.code6);
        // Holds the text the user actually types; code1 to code6 only display it, one character
        // per box.
        code = (EditText) menuView.findViewById(R.id.code);
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rewrites all six boxes from the full text on every change: for example "ab" shows
            // "A" and "B" in the first two boxes and clears the other four. A length above six
            // matches no case, so the boxes keep their old text.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    switch (s.length()) {
                        case 1:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText("");
                            code3.setText("");
                            code4.setText("");
                            code5.setText("");
                            code6.setText("");
                            break;
                        case 2:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText(String.valueOf(s.charAt(1)).toUpperCase());
                            code3.setText("");
                            code4.setText("");
                            code5.setText("");
                            code6.setText("");
                            break;
                        case 3:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText(String.valueOf(s.charAt(1)).toUpperCase());
                            code3.setText(String.valueOf(s.charAt(2)).toUpperCase());
                            code4.setText("");
                            code5.setText("");
                            code6.setText("");
                            break;
                        case 4:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText(String.valueOf(s.charAt(1)).toUpperCase());
                            code3.setText(String.valueOf(s.charAt(2)).toUpperCase());
                            code4.setText(String.valueOf(s.charAt(3)).toUpperCase());
                            code5.setText("");
                            code6.setText("");
                            break;
                        case 5:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText(String.valueOf(s.charAt(1)).toUpperCase());
                            code3.setText(String.valueOf(s.charAt(2)).toUpperCase());
                            code4.setText(String.valueOf(s.charAt(3)).toUpperCase());
                            code5.setText(String.valueOf(s.charAt(4)).toUpperCase());
                            code6.setText("");
                            break;
                        case 6:
                            code1.setText(String.valueOf(s.charAt(0)).toUpperCase());
                            code2.setText(String.valueOf(s.charAt(1)).toUpperCase());
                            code3.setText(String.valueOf(s.charAt(2)).toUpperCase());
                            code4.setText(String.valueOf(s.charAt(3)).toUpperCase());
                            code5.setText(String.valueOf(s.charAt(4)).toUpperCase());
                            code6.setText(String.valueOf(s.charAt(5)).toUpperCase());
                            // The extra holds the text as typed, not the upper-cased form shown in
                            // the boxes, along with the price from the last response.
                            Intent intent = new Intent(VRengouMessageActivity.this, VRengouMessageDetailActivity.class);
                            intent.putExtra("price", price);
                            intent.putExtra("code", s.toString());
                            startActivity(intent);
                            break;
                    }

                } else {
                    // Clearing the field, for example by deleting the last character, empties
                    // every box.
                    code1.setText("");
                    code2.setText("");
                    code3.setText("");
                    code4.setText("");
                    code5.setText("");
                    code6.setText("");
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                code.setFocusable(false);//软键盘隐藏掉后失去焦点,防止再次弹出popupwindow后再次弹出软键盘
                hideKeyboard();
            }
        });
    }
    /**
     * Restores weight 1 on root after a 200 ms delay, undoing lockContentHeight, which pins root
     * to its current height with weight 0.
     */
    public void unlockContentHeightDelayed() {
        into_pay.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) root.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInput() {
        // Uses the token of the password field's window, which is the popup's window, to close the
        // keyboard.
        mInputManager.hideSoftInputFromWindow(code.getWindowToken(), 0);
    }
    private void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
        params.height = root.getHeight();
        params.weight = 0.0F;
    }
    public void showSoftInput() {
        // The 100 ms delay lets the popup show first; focus is turned back on here because the
        // back button and the keyboard-hide callback turn it off.
        code.postDelayed(new Runnable() {
            @Override
            public void run() {
                code.setFocusable(true);
                code.setFocusableInTouchMode(true);
                code.requestFocus();
                mInputManager.showSoftInput(code, 0);
            }
        }, 100L);
    }

    private void getsubscribe_detail() {
        // Sends no request when there is no token or account, so the screen keeps its layout
        // defaults.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) return;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) return;
        // The result of getSystemLanguage is not used here.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet()))
            SystemLanguageUtils.getSystemLanguage();
        Map<String, String> par = new HashMap<String, String>();
        // The request carries only what signMap builds from an empty map; the log line prints the
        // unsigned map.
        Map<String, String> queryMap = TestSignUtil.signMap(par);
        Log.i("设备信息==", JSONObject.toJSONString(par));
        mPresenter.subscribe_detail(queryMap);
        return;
    }

    @Override
    public void callbacksubscribe_detail(int code, JSONObject jsonObject, String msg) {
        // Any code other than 0 is ignored, and msg is not shown.
        if (code == 0) {
            total_subscribe = jsonObject.getString("total_subscribe");
            subscribe_ratio = jsonObject.getDouble("subscribe_ratio");
            isrengou = jsonObject.getBoolean("subscribe_whether");
            if (!isrengou) {
                into_pay.setImageResource(R.drawable.rg_ensure0);
                into_pay.setEnabled(false);
            }
            subscribe_deadline = jsonObject.getDate("subscribe_deadline");
            price = jsonObject.getDouble("price");
            phase = jsonObject.getString("phase");
            total_phase = jsonObject.getIntValue("total_phase");
            total_ll_subscribe.setText(total_subscribe);
            subscribe_ll_ratio.setText(subscribe_ratio + "%");
            // The cast truncates the ratio, so 45.7 shows as 45 on the bar while the label shows
            // "45.7%".
            rengou_ll_progress.setProgress((int) subscribe_ratio);
            rengou_ll_progress.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    return true;//拦截所有触摸,禁止拖动
                }

            });
            // Offsets the thumb by 13 dp, converted to pixels for this screen's density.
            rengou_ll_progress.setThumbOffset(SysUtils.dip2px(this, 13));
            ll_phase.setText("认购阶段：第" + phase + "期");
            ll_phrie.setText("认购价格：$" + SysUtils.twoNumber(price));
            total_ll_phase.setText("/" + total_phase + "份");
            // Must run after the fields above are set, because timeValue reads subscribe_deadline.
            initData();
        }
    }


    private void initData() {
        if (isrengou) {
            timeValue();

        } else {
            last_ll_time.setText("00时00分00秒");
        }
    }

    /**
     * Any exception is swallowed, for example a null subscribe_deadline, and then the label keeps
     * its previous text.
     */
    private void timeValue() {
        try {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date end = new Date(System.currentTimeMillis());
            diff = subscribe_deadline.getTime() - end.getTime();
            Log.i("剩余时间==", String.valueOf(diff));
            if (diff > 0) {
                timedown();
            } else {
                last_ll_time.setText("00时00分00秒");
            }
        } catch (Exception e) {
        }
    }

    private void timedown() {
        // Runs for diff milliseconds and ticks once per second.
        countDownTimer = new CountDownTimer(diff, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    // Days are folded into hours: 90061000 ms gives day 1, hour 1, minute 1 and
                    // second 1, so the label reads 25 hours, 1 minute and 1 second.
                    long day = millisUntilFinished / 86400000L;
                    long hour = (millisUntilFinished - day * 86400000L) / 3600000L;
                    long minute = (millisUntilFinished - 86400000L * day - hour * 3600000L) / 60000L;
                    long second = (millisUntilFinished - 86400000L * day - hour * 3600000L - minute * 60000L) / 1000L;
                    last_ll_time.setText(hour + day * 24L + " 小时" + minute + " 分钟" + second + " 秒");
                } else {
                    // Once the activity is finishing, the tick greys the pay button and marks the
                    // round closed instead of updating the label.
                    into_pay.setBackgroundResource(R.color.color_c7c7c7);
                    isrengou = false;
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The popup's own views, assigned in initView from codefullview_layout rather than by the
     * binding class.
     */
    EditText code;// 密码编辑框
    View back;// 返回
    TextView code1;
    TextView code2;
    TextView code3;
    TextView code4;
    TextView code5;
    TextView code6;
    private PopupWindowFactory mPopupWindow;
    private InputMethodManager mInputManager;// 软键盘管理类
    /**
     * When the keyboard closes, for example through the system back key, the popup is dismissed
     * too, so the two never stay out of step.
     */
    private void initEditHight() {
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(final int height) {

                    }

                    @Override
                    public void keyBoardHide(final int height) {
                        mPopupWindow.dismiss();
                        code.setFocusable(false);//软键盘隐藏掉后失去焦点,防止再次弹出popupwindow后再次弹出软键盘
                        hideSoftInput();
                    }
                });
    }

    /**
     * The methods below do nothing, because this screen does not use these presenter results or
     * loading states.
     */
    @Override
    public void callBackYanzhengPayPassword(int code, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackHomeYueData(int code, JSONObject jsonObject, String msg) {

    }

    @Override
    public void callBackdo_umi_subscribe(int code, JSONObject jsonObject, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
