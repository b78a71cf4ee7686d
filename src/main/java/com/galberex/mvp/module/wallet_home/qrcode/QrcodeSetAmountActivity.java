/*
 * Shows an amount-entry screen that returns the entered value to the activity that started it for
 * a result. A text watcher caps the field at 5000 as the user types, and the confirm button checks
 * it again. Only a positive amount up to 5000 is passed back, as the "amount" extra with
 * RESULT_OK. The back button finishes without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package com.galberex.mvp.module.wallet_home.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

public class QrcodeSetAmountActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.et_qrcode_set_amount)
    EditText etAmount;
    @BindView(R.id.tv_set_amount_ensure)
    TextView tvEnsure;

    /**
     * The context must be an Activity, since it is cast to one to start this screen. The result
     * arrives in that activity's onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, QrcodeSetAmountActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下时隐藏软键盘
            hideKeyboard();
        }
        // The event is still passed on, so the touch reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_qrcode_amount;
    }

    /**
     * This screen has no presenter; all validation happens locally in the click handler and text
     * watcher.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Both buttons take only the first tap per second, so repeated taps within a second are
        // ignored.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        addDisposable(RxView.clicks(tvEnsure).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String amount = etAmount.getText().toString().trim();
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.show("请输入金额！");
            } else {
                // Empty input never gets here, since the blank case is handled first. A lone "."
                // counts as no amount.
                double dAmount;
                try {
                    dAmount = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    dAmount = 0;
                }
                // The bound is inclusive: "5000" passes and "5000.01" is rejected, matching the
                // watcher's cap.
                if (dAmount > 5000) {
                    ToastUtils.show(R.string.set_amount_tips);
                } else if (dAmount - 0 < 1e-6) {
                    ToastUtils.show("请输入正确金额！");
                } else {
                    Intent intent = new Intent();
                    // The trimmed text is returned as typed, not the parsed number, so "08.50"
                    // goes back as "08.50".
                    intent.putExtra("amount", amount);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }));
        // Focuses the amount field and keeps the soft keyboard up as the screen opens.
        showSoftInputFromWindow(this, etAmount);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String amount = s.toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    //金额超过5000时重置为5000
                    double dAmount;
                    try {
                        dAmount = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        // Partial input that cannot be parsed, such as ".", is left untouched
                        // until more is typed.
                        return;
                    }
                    // Example: typing 0 after "600" gives 6000, which is replaced by "5000" with
                    // the cursor moved to index 4, the end of that text. setText fires this
                    // callback again, but 5000 is not above the cap, so it stops there.
                    if (dAmount > 5000) {
                        etAmount.setText("5000");
                        etAmount.setSelection(4);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard whenever it gets input
     * focus, and the focus request makes the given field the one that receives typing.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
