/*
 * Screen for putting an amount of the currency named in the launching intent: it shows the user's
 * balance, asks for a budget estimate as the amount is typed, and checks the amount on confirm.
 * Data flows through the presenter: each request method builds a map, signs it with
 * TestSignUtil.signMap and hands it to mPresenter, whose result arrives in the matching callback.
 * YuE, set by callbackAmountAssets, is read by the "allin" click and by the confirm check.
 * Confirming opens the password popup, stores the amount in pending_num and starts timer_reg; only
 * when the timer finishes is the transfer sent. A successful transfer result sends a chat message
 * and opens VZSCompleteActivity.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VZhuanRuActivity extends BaseActivity<PVZhuanRuImpl> implements CVZhuanRu.IVZhuanRu {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.cur_img)
    ImageView cur_img;
    @BindView(R.id.cur_name)
    TextView cur_name;
    @BindView(R.id.zhuanru_btn)
    Button zhuanru_btn;
    @BindView(R.id.nsyl)
    TextView nsyl;
    @BindView(R.id.usable_balance)
    TextView usable_balance;
    @BindView(R.id.edit_num)
    EditText edit_num;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.budget)
    TextView budget;
    @BindView(R.id.allin)
    TextView allin;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private String currencyName;
    /**
     * Drawable order matches the branch order in initView: branch one uses index 0, and the eighth
     * branch uses index 7.
     */
    private int[] pic_list = new int[]{R.mipmap.dash, R.mipmap.decred, R.mipmap.cosmos, R.mipmap.horizen, R.mipmap.umicoin,
            R.mipmap.btc, R.mipmap.eth, R.mipmap.usdc};
    /**
     * Read from the "nsyl" extra; shown in the nsyl view and appended to the chat message detail.
     */
    private String be_rate;
    /**
     * Used both as the input hint and as the lower bound checked on confirm; when it is null,
     * confirm always shows tip26.
     */
    private String minimum_price;
    //用于弹窗
    private PopupWindowFactory mPopupWindow_pay;
    private LinearLayout loading_llayout;
    /**
     * Only passed on unchanged to the completion screen.
     */
    private String from;


    /**
     * Set from the transfer response in switch_To just before sendChatMessage reads it as
     * "type_id".
     */
    String id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vzhuan_ru;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent1 = getIntent();
        currencyName = intent1.getStringExtra("currencyName");
        be_rate = intent1.getStringExtra("nsyl");
        minimum_price = intent1.getStringExtra("minimum_price");
        from=intent1.getStringExtra("from");
         edit_num.setHint(minimum_price);
        // Matching uses substrings of the lowercased name, and the first branch that matches wins.
        // A name matching no branch leaves the header views at their layout defaults. In the first
        // five branches the payout date is two days out; in the last three it is 31 days out. For
        // example, on the 10th, addDate(1) gives the 11th and addDate(2) gives the 12th.
        if (currencyName.toLowerCase().contains("dash")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[0]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(2) + "收益到账");
        } else if (currencyName.toLowerCase().contains("dcr")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[1]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(2) + "收益到账");
        } else if (currencyName.toLowerCase().contains("atom")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[2]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(2) + "收益到账");
        } else if (currencyName.toLowerCase().contains("zen")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[3]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(2) + "收益到账");
        } else if (currencyName.toLowerCase().contains("umi")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[4]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(2) + "收益到账");
        } else if (currencyName.toLowerCase().contains("btc")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[5]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(31) + "收益到账");
        } else if (currencyName.toLowerCase().contains("eth")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[6]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(31) + "收益到账");
        } else if (currencyName.toLowerCase().contains("usdc")) {
            cur_name.setText(currencyName);
            cur_img.setImageDrawable(getResources().getDrawable(pic_list[7]));
            zhuanru_btn.setText(currencyName);
            nsyl.setText(be_rate);
            tip.setText("预计" + addDate(1) + "产生收益，" + addDate(31) + "收益到账");
        }


        // Every edit goes through textWatcher, which can send a budget request; programmatic
        // setText from the allin click also triggers it.
        edit_num.addTextChangedListener(textWatcher);

        // Fills the input with the current balance, for example 12.5 becomes "12.5". The resulting
        // text change then asks for a budget for that amount.
        addDisposable(RxView.clicks(allin).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(String.valueOf(YuE))) {
                edit_num.setText(String.valueOf(YuE));
            }

        }));


        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            finish();

        }));
        // The lambda reads mPopupWindow_pay and loading_llayout only when a click arrives, so the
        // popup built below in initView is already assigned by then.
        addDisposable(RxView.clicks(next_step_llayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {

            // Empty text, a bare "." and a missing minimum are rejected first, so the
            // Double.valueOf calls below never see them.
            if (edit_num.getText().toString().equals("") || edit_num.getText().toString().equals(".") || minimum_price == null) {

                show_Toast(getResources().getString(R.string.tip26));

            } else if (Double.valueOf(edit_num.getText().toString())<Double.valueOf(minimum_price)) {
                Toast.makeText(this, "最低起投" + minimum_price + currencyName, Toast.LENGTH_SHORT).show();

            } else if (Double.valueOf(edit_num.getText().toString()) > YuE) {
                show_Toast(getResources().getString(R.string.tip27));
            } else {

                // Disabling blocks a second submission while one is pending; switch_To turns the
                // button back on when the result arrives.
                next_step_llayout.setEnabled(false);

                if (!mPopupWindow_pay.ifShow()) {
                    //弹出输入密码框
                    mPopupWindow_pay.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
                }

                loading_llayout.setVisibility(View.VISIBLE);
                // The transfer is sent when the timer finishes, using the amount validated here.
                pending_num = edit_num.getText().toString();
                timer_reg.start();

            }

        }));

        // The popup content is inflated with no parent; loading_llayout belongs to this popup
        // view, not to the activity layout.
        View layout = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        loading_llayout = (LinearLayout) layout.findViewById(R.id.loading_llayout);

        // Popup spans the full screen width and half the screen height.
        mPopupWindow_pay = new PopupWindowFactory(this, layout, SysUtils.getScreenWidth(this), SysUtils.getScreenHeight(this) * 1 / 2, false, 4);
        onHideSoftInputFromWindow();

        getAmountAssets();

    }
    @Override
    public void createPresenter() {
        mPresenter = new PVZhuanRuImpl(mContext, this);
    }


    /**
     * Moves focus to the root layout so that edit_num does not hold focus when the screen opens.
     */
    protected void onHideSoftInputFromWindow() {

        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }

    //获取预算
    private void getBudget(String currencyNumber) {


        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currencyName", currencyName);
        map.put("currencyNumber", currencyNumber);

        Map<String, String> maps = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.getBudget(maps);


    }


    @Override
    public void getBudget(int code, JSONObject json, String msg) {

        if (code == 0) {
            if (json.containsKey("data")) {


                budget.setText("≈" + String.format(Locale.ENGLISH, "%.5f", Double.valueOf(json.getString("data"))) + " " + currencyName );//预算


            }
        } else {
            {
                loadingView(false, "");
                toLogin();

            }
        }


    }


    /**
     * 点击转币
     */
    private void switch_to(String number) {


        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        map.put("currencyName", currencyName.toUpperCase());
        map.put("currencyNumber", number);
        map.put("prStatus", "1");

        Map<String, String> maps = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));

        mPresenter.switch_To(maps);


    }


    /**
     * 转币结果
     */
    @Override
    public void switch_To(int code, JSONObject json, String msg) {

        // Re-enabled first so that both success and failure restore the confirm button.
        next_step_llayout.setEnabled(true);


        if (code == 0) {

            // The local currencyName shadows the field, so the lines below use this.currencyName
            // for the screen's own name.
            JSONObject data = json.getJSONObject("data");

            String currencyNumber = data.getString("currency_number");

            String currencyName = data.getString("currency_name");

            // id must be assigned before sendChatMessage, which puts it into the message map.
            id = data.getString("id");
            sendChatMessage();

            Intent intent = new Intent(this, VZSCompleteActivity.class);
            intent.putExtra("title", "转入" + this.currencyName);
            // text3 rounds to three decimals, so for example "1.23456" is shown as "1.235".
            intent.putExtra("content", text3(Double.valueOf(currencyNumber)));
            intent.putExtra("currencyName", this.currencyName);


            intent.putExtra("from", this.from);


            startActivity(intent);

        } else {


            showToast(msg);


            toLogin();


        }


    }


    /**
     * Balance in the screen's currency; starts at 0.0 and is replaced only by a successful
     * callbackAmountAssets.
     */
    Double YuE = 0.0;
    /**
     * Written only by callBackCaifuShouyeInfo.
     */
    String YuE2;

    /**
     * Requests the balance for the uppercased currency name; its result lands in
     * callbackAmountAssets.
     */
    private void getAmountAssets() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }


        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        map.put("currency", currencyName.toUpperCase());
        Map<String, String> maps = TestSignUtil.signMap(map);

        mPresenter.getAmountAssets(maps);
    }


    /**
     * 用户持有的资产数量
     */
    @Override
    public void callbackAmountAssets(int code, JSONObject json, String msg) {
        // Code 0 parses "balanceAssets" into YuE; code -2 shows the message and goes to login; any
        // other code is ignored and leaves the balance unchanged.
        if (code == 0) {
            Log.i("用户持有资产金额接口==", JSONObject.toJSONString(json));

            YuE = Double.valueOf(json.getString("balanceAssets"));

            usable_balance.setText("余额 " +  SysUtils.twoNumber(YuE) + " " + currencyName );/*可用余额*/


        } else if (code == -2) {
            showToast(msg);
            toLogin();
        }


    }


    /**
     * Needs a token, a phone number in the stored user info JSON and a stored account, and returns
     * silently if any is missing.
     */
    private void sendChatMessage() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        String user = AuthPreferences.getUserInfo();
        String mobile = JSONObject.parseObject(user).getString("phone");

        if (TextUtils.isEmpty(mobile)) {
            return;
        }


        String userAccount = AuthPreferences.getUserAccount();

        Log.i("缓存的注册接口返回数据====", userAccount);
        if (TextUtils.isEmpty(userAccount)) {
            return;

        }


        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        map.put("s_phone", "10000");
        map.put("r_phone", mobile);
        // The detail reads edit_num at send time, joined with underscores, for example an amount
        // "5" gives name_5_rate.
        map.put("send_detail", currencyName + "_" + edit_num.getText().toString() + "_" + be_rate);
        map.put("send_type", "12");
        map.put("type_id", id);


        Map<String, String> maps = TestSignUtil.signMap(map);

        Log.i("封装信息==", JSONObject.toJSONString(map));

        mPresenter.sendChatMessage(maps);


    }

    /**
     * Success needs no action; any other code hides loading and goes to login.
     */
    @Override
    public void callBackSendChatMessage(int code, JSONObject json, String msg) {
        if (code == 0) {
        } else {

            {
                loadingView(false, "");

                toLogin();

            }

        }

    }

    /**
     * Sends a signed map with no parameters of its own; the list arrives in
     * callBackCaifuShouyeInfo.
     */
    private void getCaifuShouyeInfo() {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }


        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }

        Map<String, String> map = new HashMap<>();
        Map<String, String> maps = TestSignUtil.signMap(map);

        mPresenter.getCaifu_info(maps);
    }


    /**
     * 理财信息
     */
    @Override
    public void callBackCaifuShouyeInfo(int code, List<ItemRecommend> recomments, String msg) {
        if (code == 0) {

            for (ItemRecommend recommend : recomments) {

                // Uses the first entry whose name contains this currency name, ignoring case; the
                // break stops at that entry. Example: YuE 100 and latest price 20 give 100 / 20 =
                // 5.
                if (recommend.getCurrencyName().toLowerCase().contains(currencyName.toLowerCase())) {

                    usable_balance.setText("余额" + SysUtils.twoNumber(YuE / recommend.getLatestPrice()) + currencyName );/*可用余额*/;
                    YuE2 = SysUtils.twoNumber(YuE / recommend.getLatestPrice());
                    break;
                }


            }

        } else {
            showToast(msg);
            toLogin();
        }
    }


    /**
     * Shifts today by the given number of days; DAY_OF_YEAR addition rolls over months and years,
     * so Jan 15 plus 31 gives "02月15日".
     */
    private String addDate(int day) {
        //输出的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_YEAR, day);
        return sdf.format(c.getTime());

    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Empty text and values equal to zero send no request; for example "0" and "0.0" are
            // skipped, while "2" asks for a budget of "2".
            if (!editable.toString().equals("")) {
                try {
                    if (Double.valueOf(editable.toString()) != 0) {
                        getBudget(editable.toString());
                    }
                } catch (NumberFormatException e) {
                    // Partial input such as "." or "-" sends no budget request.
                }
            }


        }
    };


    /**
     * Formats with at least and at most three decimals, so 2 becomes "2.000".
     */
    public String text3(double f) {
        return new DecimalFormat("0.000").format(f);

    }

    /**
     * Runs 1.5 s in total; onTick does nothing, and only onFinish has an effect.
     */
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {

            // pending_num is cleared before sending, so a later onStart finds it null and does not
            // start a second transfer.
            String number = pending_num;
            pending_num = null;
            switch_to(number);


        }
    };


    /**
     * Non-null only between a confirmed click and the timer finishing; it holds the validated
     * amount text.
     */
    private String pending_num;

    @Override
    protected void onStart() {
        super.onStart();
        // If the screen was stopped during the wait, the full 1.5 s countdown starts again with
        // the same amount.
        if (pending_num != null) {
            timer_reg.start();
        }
    }

    @Override
    protected void onStop() {
        // Cancelling keeps the transfer from being sent while the screen is stopped; pending_num
        // is kept so that onStart can resume it.
        timer_reg.cancel();
        super.onStop();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
