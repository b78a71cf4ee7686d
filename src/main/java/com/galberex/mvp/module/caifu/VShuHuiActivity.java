/*
 * Shows a redemption screen for one currency. It loads the user's holdings of that currency into a
 * dropdown list, lets the user pick one, and submits a redemption for it after a short loading
 * delay. initView reads the currency name from the intent, wires the clicks, and asks the
 * presenter for the list through getsell_List. The presenter answers through sell_List, which
 * fills QuickAdapter. A row click stores the chosen record in id, number, act_pr and id_, and the
 * sell_to click needs id to be set before it starts timer_reg. When the timer ends, sell_to()
 * posts the id, and a success in sell_To sends a chat message and opens the completion screen.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ShuHuiListBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VShuHuiActivity extends BaseActivity<PVShuHuiImpl> implements CVShuHui.IVShuHui {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.sanjiao)
    ImageButton sanjiao;
    @BindView(R.id.name)
    Button name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.act_profit)
    TextView act_profit;
    @BindView(R.id.shuhui)
    TextView shuhui;
    @BindView(R.id.shuhuititle)
    TextView shuhuititle;
    @BindView(R.id.sell_to)
    LinearLayout sell_to;
    @BindView(R.id.shuhui_list)
    LinearLayout shuhui_list;
    @BindView(R.id.cur_icon)
    ImageView cur_icon;
    @BindView(R.id.recyclerView_rellayout)
    RelativeLayout recyclerView_rellayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Currency this screen redeems, read from the launching intent. It filters the list request,
     * picks the icon and prefixes each row title.
     */
    private String currencyName;
    /**
     * Passed unchanged to the completion screen as that screen's own "from" extra.
     */
    private String from;
    @Override
    protected void initView() {
        super.initView();

        Intent intent = this.getIntent();
        currencyName = intent.getStringExtra("currencyName");
        from = intent.getStringExtra("from");
        name.setText(currencyName);
        // Labels the expected arrival as one day after today, with the date formatted by addDate.
        shuhui.setText("预计"+addDate(1)+"赎回到账");
        // 密码框
        View inflate = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        // Kept so the click handler can show the loading area inside the password popup. The popup
        // is as wide as the screen and half as tall.
        loading_llayout = (LinearLayout) inflate.findViewById(R.id.loading_llayout);
        mPopupWindow_pay = new PopupWindowFactory(this, inflate,
                SysUtils.getScreenWidth(this),
                SysUtils.getScreenHeight(this) * 1 / 2, false, 4);

        // Gives the root layout focus on entry, so no input field holds it.
        onHideSoftInputFromWindow();
        //强制隐藏键盘

        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> {
                    finish();
                }));


        // Each click stream here keeps only the first click per second and is handed to
        // addDisposable.
        addDisposable(RxView.clicks(sell_to)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> {
                    // id stays empty until a row is picked, so nothing is sent before a choice is
                    // made and a toast asks the user to choose.
                    if (TextUtils.isEmpty(id)){
                        Toast.makeText(VShuHuiActivity.this, "请选择赎回产品", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Re-enabled in the sell_To callback, so further taps are ignored while a
                    // request is pending.
                    sell_to.setEnabled(false);
                    // The popup is shown at the bottom of the root only when ifShow reports it is
                    // not already showing.
                    if (!mPopupWindow_pay.ifShow()) {
                        mPopupWindow_pay.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
                    }
                    loading_llayout.setVisibility(View.VISIBLE);
                    // The request is not sent here; timer_reg calls sell_to() once its 1.5 seconds
                    // have run out.
                    timer_reg.start();

                }));

        addDisposable(RxView.clicks(shuhui_list)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> {
                    // if_open tracks the dropdown, and each click flips it together with the
                    // list's visibility and the arrow image. A row click also closes the dropdown.
                    if (!if_open){
                        recyclerView_rellayout.setVisibility(View.VISIBLE);
                        sanjiao.setImageResource(R.mipmap.sanjiao_open);
                        if_open = true;
                    }else {
                        recyclerView_rellayout.setVisibility(View.GONE);
                        sanjiao.setImageResource(R.mipmap.sanjiao_close);
                        if_open = false;
                    }

                }));

        // The first case-insensitive substring match in this order picks the icon from pic_list,
        // and a name matching none keeps the layout's image. For example "ETH" lowercases to "eth"
        // and takes pic_list[6].
        if (currencyName.toLowerCase().contains("dash")){
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[0]));
        }else if (currencyName.toLowerCase().contains("dcr")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[1]));
        } else if (currencyName.toLowerCase().contains("atom")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[2]));
        } else if (currencyName.toLowerCase().contains("zen")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[3]));
        } else if (currencyName.toLowerCase().contains("umi")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[4]));
        } else if (currencyName.toLowerCase().contains("btc")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[5]));
        } else if (currencyName.toLowerCase().contains("eth")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[6]));
        } else if (currencyName.toLowerCase().contains("usdc")) {
            cur_icon.setImageDrawable(getResources().getDrawable(pic_list[7]));
        }

        // Requests page 1 with up to 20 entries; the result arrives in sell_List.
        getsell_List();
    }

    /**
     * Indexes line up with the name checks in initView. Field initializers run at construction, so
     * the array exists before initView reads it.
     */
    private int[] pic_list = {
            R.mipmap.dash,
            R.mipmap.decred,
            R.mipmap.cosmos,
            R.mipmap.horizen,
            R.mipmap.umicoin,
            R.mipmap.btc,
            R.mipmap.eth,
            R.mipmap.usdc
    };

    @Override
    public void createPresenter() {
        // The activity passes itself as the view that receives the presenter's callbacks.
        mPresenter = new PVShuHuiImpl(mContext, this);
    }

    private PopupWindowFactory mPopupWindow_pay;
    private LinearLayout loading_llayout;

    @Override
    public int setContentViewId() {
        return R.layout.activity_vshu_hui;
    }

    /**
     * Left empty; this screen shows progress through loading_llayout in the popup instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One adapter serves the activity's whole life, and each successful load swaps its rows
     * through replaceData.
     */
    private QuickAdapter quickAdapter = new QuickAdapter();

    private void getsell_List() {
        // Without a token or account no request is made and the list stays empty.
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
        map.put("pageSize", "20");
        map.put("pageNum", "1");
        // The signed map from signMap is what goes to the presenter; the log prints the unsigned
        // map.
        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.sell_List(signMap);
    }

    @Override
    public void sell_List(int code, List<ShuHuiListBean> result, String msg) {
        // Code 0 means success; any other code hides loading and sends the user to login.
        if (code == 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            quickAdapter.replaceData(result);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(quickAdapter);


        } else {
            loadingView(false, "");
            toLogin();
        }
    }

    /**
     * Open state of the dropdown that holds recyclerView; it starts closed.
     */
    boolean if_open = false;
    /**
     * Declared as an inner class so row bindings can write the activity's summary views and
     * selection fields.
     */
    public class QuickAdapter extends BaseQuickAdapter<ShuHuiListBean,BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.item_shuhui_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShuHuiListBean item) {
            // Each row shows the currency and order id as its title, the creation time, the amount
            // at three decimals and the accrued profit at five decimals with a "+" prefix.
            // Double.valueOf throws NumberFormatException if either string is not numeric.
            helper
                    .setText(R.id.qishu,currencyName+" "+item.getOrderid()+"期")
                    .setText(R.id.time,item.getCreate_time())
                    .setText(R.id.money, txfloat3(Double.valueOf(item.getCurrency_number())))
                    .setText(R.id.profit,"+"+ txfloat5(Double.valueOf(item.getStay())))
            ;

            LinearLayout out_view = helper.getView(R.id.out_view);
            // Each bind replaces the row's click subscription, throttled to one click per second.
            Object oldClick = out_view.getTag(R.id.out_view);
            if (oldClick instanceof Disposable) {
                ((Disposable) oldClick).dispose();
            }
            // Rows are reused, so without disposing the old subscription a recycled row would also
            // fire for the item it showed before.
            out_view.setTag(R.id.out_view, RxView.clicks(out_view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((Consumer<Object>) o -> {
                        num.setText(text5(Double.valueOf(item.getCurrency_number())));
                        shouyi.setText("累计收益 "+item.getStay()+" "+item.getCurrency_name());
                        shuhuititle.setText(item.getCurrency_name()+" "+item.getOrderid()+"期");
                        // id feeds the redemption request, and id_ holds the same value for the
                        // chat message.
                        id = item.getId();
                        // The shown payout is 95% of the amount plus the accrued profit. An amount
                        // of "100" and a stay of "2" give 100 × 0.95 + 2 = 97, displayed as
                        // "97.00000" followed by the currency name.
                        act_profit.setText(text5((Double.valueOf(item.getCurrency_number())*0.95)+Double.valueOf(item.getStay()))+" "+item.getCurrency_name());



                        // number is the full sum without the 5% cut and is kept unformatted, so
                        // the same inputs give "102.0". sell_To later reformats it to five
                        // decimals.
                        number= String.valueOf(Double.valueOf(item.getCurrency_number())+Double.valueOf(item.getStay()));
                        // The same payout as the act_profit label, kept as text for the chat
                        // message.
                        act_pr= text5((Double.valueOf(item.getCurrency_number()))*0.95+(Double.valueOf(item.getStay())));
                        id_ = item.getId();

                        //关闭选项卡
                        recyclerView_rellayout.setVisibility(View.GONE);
                        sanjiao.setImageResource(R.mipmap.sanjiao_close);
                        if_open = false;
                    }));

        }
    }
    /**
     * Selection state written by a row click and read by sell_to() and sendChatMessage(). All four
     * fields stay null until a row is picked.
     */
    String id;
    String number;
    String act_pr;
    String id_;
    // 显示loading后延时提交赎回请求
    CountDownTimer timer_reg = new CountDownTimer(1500, 1000) {
        // Ticks every second but does nothing; only the end of the countdown matters.
        public void onTick(long millisUntilFinished) {
        }

        // Runs 1500 ms after start and submits the redemption.
        public void onFinish() {
            sell_to();
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled so a pending countdown cannot submit after the screen is gone.
        timer_reg.cancel();
        super.onDestroy();
    }

    private void sendChatMessage() {

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }

        // The recipient phone comes from the cached user-info JSON, and the message is skipped
        // when there is no phone.
        String phone = JSONObject.parseObject(AuthPreferences.getUserInfo()).getString("phone");
        if (TextUtils.isEmpty(phone)){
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
        map.put("r_phone", phone);
        // Joins currency, full amount and payout with underscores, for example
        // "BTC_102.0_97.00000".
        map.put("send_detail", currencyName+"_"+number+"_"+act_pr);
        map.put("send_type", "13");
        map.put("type_id", id_);

        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装信息==", JSONObject.toJSONString(map));
        mPresenter.sendChatMessage(signMap);
    }
    @Override
    public void callBackSendChatMessage(int code, JSONObject result, String msg) {
        // Only failures are handled here; a success needs no further step.
        if (code != 0) {
            loadingView(false, "");
            toLogin();
        }
    }

    private void sell_to() {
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
        // Only the chosen row's id is sent.
        map.put("id", id);
        Map<String, String> signMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.sell_To(signMap);
    }

    @Override
    public void sell_To(int code, JSONObject result, String msg) {
        if (code == 0) {
            // The chat request and the completion screen start together, so the chat result does
            // not hold up navigation.
            sendChatMessage();
            Intent intent = new Intent(this,VZSCompleteActivity.class);
            intent.putExtra("title","赎回"+currencyName);
            // The completion screen shows number, which is the amount before the 5% cut, at five
            // decimals.
            intent.putExtra("content",text5(Double.valueOf(number)));
            intent.putExtra("currencyName",currencyName);
            intent.putExtra("from", from);
            startActivity(intent);
        } else {
            loadingView(false, "");
            toLogin();
        }
        // Runs on both success and failure, so the button becomes usable again either way.
        sell_to.setEnabled(true);
    }

    /**
     * 获取day天后的日期
     * @return
     */
    private String addDate(int day)  {
        // The pattern gives a two-digit month and day with unit characters and no year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        Calendar c = Calendar.getInstance();
        Date date = null;
        date = new Date();
        c.setTime(date);
        // Adding to DAY_OF_YEAR rolls the month and year forward as needed, so the last day of a
        // year plus one gives the first of January.
        c.add(Calendar.DAY_OF_YEAR, day);
        Date date2 = c.getTime();
        return sdf.format(date2);
    }

    /**
     * 保留小数点后三位
     * @param d
     * @return
     */
    public String txfloat3(double d) {
        // DecimalFormat rounds half-even by default and pads to three decimals, so 1.5 becomes
        // "1.500".
        DecimalFormat df = new DecimalFormat("0.000");
        return df.format(d);
    }

    /**
     * 保留小数点后五位
     * @return
     */
    public String txfloat5(double number) {
        // Produces the same output as text5; both pad to five decimals, so 0.1 becomes "0.10000".
        return new DecimalFormat("0.00000").format(number);
    }

    //关闭键盘事件
    protected void onHideSoftInputFromWindow() {
        // Making the root focusable in touch mode lets it take focus away from any input field.
        ll_root.setFocusable(true);
        ll_root.setFocusableInTouchMode(true);
        ll_root.requestFocus();
    }


    /**保留5位小数
     * @param number
     * @return
     */
    public String text5(double number) {
        return new DecimalFormat("0.00000").format(number);
    }

}
