/*
 * Shows a one-click group purchase that splits a dollar amount across several currencies, then
 * submits it after a short delay. initView reads the amount, percentages and timing from the
 * starting Intent and calls getMemberShip. getMemberShip fills the list adapter and builds one
 * order row per currency into list and its JSON form parms_str; a UMI row also starts a conversion
 * request whose callback rewrites that row. Tapping the confirm area shows the password popup,
 * switches rows to a spinner and restarts timer_reg, whose finish calls oneKeyGroupBuy. The
 * purchase callback shows success and opens the completion screen, or sends the user to login on
 * code -2.
 */
package com.galberex.mvp.module.caifu;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.ItemGroupBuyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.FiosLoadingView;
import com.galberex.widget.ProgressView;
import com.galberex.widget.passwordedit.PayPasswordView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class VGroupBuyScaleActivity extends BaseActivity<PVGroupBuyScaleImpl> implements CVGroupBuyScale.IVVGroupBuyScale{

    /**
     * Rows read money and if_loading from this activity, so a change to either shows only after
     * notifyDataSetChanged.
     */
    private QuickAdapter mQuickAdapter = new QuickAdapter();

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;//返回

    @BindView(R.id.ensurebuy_title)
    TextView ensurebuy_title;//标题

    @BindView(R.id.buy_total_money)
    TextView buy_total_money;//投入总金额

    @BindView(R.id.currency_type_num)
    TextView currency_type_num;//投入币种种类

    @BindView(R.id.total_price)
    TextView total_price;//折合美元

    @BindView(R.id.scale_recycleview)
    RecyclerView mRecyclerView;//投入币种列表

    @BindView(R.id.ensure_buy_rellayout)
    RelativeLayout ensure_buy_rellayout;

    @BindView(R.id.feiwuxian_huiyuan)
    LinearLayout feiwuxian_huiyuan;//非无限会员布局

    @BindView(R.id.shiwuxian_huiyuan)
    LinearLayout shiwuxian_huiyuan;//无限会员布局

    @BindView(R.id.pic)
    ImageView pic;

    private PayPasswordView paypassword_view;
    List<ItemGroupBuyBean> itemGroupBuyBeans = new ArrayList<>();
    /**
     * One map per currency holding the fields sent as the order's param; built in getMemberShip
     * and updated for UMI in callBackBuyUmiHUnasuan.
     */
    private List<Map<String, String>> list;
    private String title;
    private String money;
    private String time_id;
    private String type_id;
    /**
     * JSON array of list that oneKeyGroupBuy sends, so it must hold the latest rows, including the
     * converted UMI number, by the time the timer fires.
     */
    private String parms_str;

    private String currency_number;
    private String amountMoney;
    private String balance;
    private String data_str;
    private String totalPrice;
    private Map<String, String> map;
    private String transferFee;
    private String reserve;
    private String week;
    private String card_start;

    private PopupWindowFactory mPopupWindow_pay;
    private LinearLayout loading_llayout;
    private FiosLoadingView floading_view;
    private ImageView floading_imagview;
    private Vibrator vibrator;//震动
    private String umi_number;
    /**
     * Indexed by each item's currency type, the same index as pic_list; a type in the data must
     * land on a # entry, since Color.parseColor parses the string as a color.
     */
    private String[] color_array = {"0", "#4D4E50", "#0F7C66", "#F59C3D", "#8DC351", "#BEBEBE","#669073",
            "#FF6600", "#EFB954", "9", "#2BBDF5", "11", "#303146", "#2DD8A2", "#602453", "#1AB9BE"};

    /**
     * Icon per currency type, indexed like color_array; the types in the data must avoid the 0
     * slots, which hold no drawable id.
     */
    private Integer[] pic_list = new Integer[]{
            R.mipmap.usdc_log,//usdc
            R.mipmap.eth_log,//eth
            R.mipmap.umi_log,//umi
            R.mipmap.btc_log,//btc
            R.mipmap.bch_log,//bch
            R.mipmap.ltc_log,//ltc
            R.mipmap.etc_log,//etc
            R.mipmap.xmr_log,//xmr
            R.mipmap.zec_log,//zec
            0,
            R.mipmap.dash_log,//dash
            0,
            R.mipmap.atom_log,//atom
            R.mipmap.dcr_log,//dcr
            R.mipmap.rep_log,//rep
            R.mipmap.zen_log//zen
    };

    int pic_int;

    /**
     * Set to 1 when the confirm area is tapped and to 2 on purchase success; QuickAdapter.convert
     * reads it on every bind.
     */
    private String if_loading = "0";//0表示加载视图；1表示正在加载中；2表示加载完成

    @Override
    public int setContentViewId() {
        return R.layout.activity_vgroupbuyscale;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVGroupBuyScaleImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // Gives a 30 ms buzz as feedback when the confirm tap is accepted.
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        data_str = intent.getStringExtra("data");
        money = intent.getStringExtra("money");
        time_id = intent.getStringExtra("time_id");
        type_id = intent.getStringExtra("type_id");
        balance = intent.getStringExtra("balance");
        pic_int = intent.getIntExtra("pic_int", 0);

        pic.setImageDrawable(getResources().getDrawable(pic_int));

        ensurebuy_title.setText(title);
        buy_total_money.setText("$" + money);


        // throttleFirst drops further taps within one second of the first, so a double tap
        // finishes only once.
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        // Builds list and parms_str here, so they exist before any confirm tap can start the
        // timer.
        getMemberShip();//初始化数据

        //提交交易的popup
        View view = getLayoutInflater().inflate(R.layout.popupwindow_payinput_password, null);
        paypassword_view = (PayPasswordView) view.findViewById(R.id.paypassword_view);
        loading_llayout = view.findViewById(R.id.loading_llayout);
        // The popup spans the full screen width and half the screen height.
        mPopupWindow_pay = new PopupWindowFactory(this, view, SysUtils.getScreenWidth(this), (SysUtils.getScreenHeight(this) * 1) / 2, false, 4);
        // The one-second throttle stops a burst of taps from restarting the countdown each time;
        // the purchase fires 2 seconds after the last accepted tap.
        addDisposable(RxView.clicks(ensure_buy_rellayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if(!mPopupWindow_pay.ifShow()){
                        mPopupWindow_pay.showAtLocation(ensure_buy_rellayout, Gravity.BOTTOM, 0, 0);
                    }

                    loading_llayout.setVisibility(View.VISIBLE);
                    // Marks every row as loading and redraws them so each shows the spinner.
                    if_loading = "1";
                    mQuickAdapter.notifyDataSetChanged();

                    // cancel clears any pending countdown before start schedules a new one, so
                    // only one purchase call follows.
                    timer_reg.cancel();
                    timer_reg.start();

                    vibrator.vibrate(30);
                }));
    }

    /**
     * 查询会员状态
     */
    private void selectMemberShiip(){
        // Returns quietly when no token or user account is cached; otherwise signs a map holding
        // only userId and hands it to the presenter, whose reply arrives in
        // callBackSelectMemberShip.
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token))return;
        String uid = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(uid))return;
        String language = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,  String> map = new HashMap<>();
        map.put("userId", uid);
        Map<String, String> params = TestSignUtil.signMap(map);
        mPresenter.select_memberShip(params);
    }
    @Override
    public void callBackSelectMemberShip(int code, JSONObject data, String msg) {
        // Code 0 only logs the data; any other code shows the message and sends the user to login.
        if(code == 0){
            Log.i("无限会员首页查询会员状态data据返回==", JSONObject.toJSONString(data));
        }else{
            showToast(msg);
            toLogin();
        }
    }

    /**
     * 显示会员布局，解析币种列表并组装购买参数
     */
    private void getMemberShip() {
        card_start = AuthPreferences.getMemberShip();//无限会员和非无限会员用的是同一个页面,为了区分就必须先缓存起来
        // This screen always shows shiwuxian_huiyuan and hides feiwuxian_huiyuan, whatever
        // card_start holds.
        feiwuxian_huiyuan.setVisibility(View.GONE);
        shiwuxian_huiyuan.setVisibility(View.VISIBLE);

        // money must parse as a number, since Double.parseDouble throws on null or non-numeric
        // text.
        totalPrice = SysUtils.twoNumber(Double.parseDouble(money)) + "";
        total_price.setText("$" + totalPrice);

        // data_str is a JSON array of ItemGroupBuyBean; the same list feeds the adapter and the
        // order rows below, so rows and list entries share indexes.
        itemGroupBuyBeans = JSONObject.parseArray(data_str, ItemGroupBuyBean.class);
        mQuickAdapter.replaceData(itemGroupBuyBeans);

        currency_type_num.setText(mQuickAdapter.getData().size() + "种");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mQuickAdapter);
        list = new ArrayList<>();
        Log.i("fgdfgd", JSONObject.toJSONString(itemGroupBuyBeans));
        for (int i = 0; i < itemGroupBuyBeans.size(); i++) {
            DecimalFormat df = new DecimalFormat("0.00");
            transferFee = 0 + "";
            // Dollar share of this currency: money and applies times 0.01 go to SysUtils.mul, e.g.
            // money 1000 and applies 25 pass 1000 and 0.25.
            Double amount = SysUtils.mul(Double.parseDouble(money), Double.parseDouble(itemGroupBuyBeans.get(i).getApplies()) * 0.01);
            Log.i("计算之后的值", amount + "");
            amountMoney = amount + "";
            String currencyName = itemGroupBuyBeans.get(i).getCurrencyName();
            reserve = itemGroupBuyBeans.get(i).getLatestPrice();

            // Coin quantity is the dollar share divided by latestPrice, kept to three decimals
            // with DecimalFormat's default half-even rounding; e.g. 250.0 / 50000 gives 0.005.
            String c = Double.parseDouble(amountMoney) / Double.parseDouble(reserve) + "";
            DecimalFormat decimalFormat = new DecimalFormat("0.000");
            currency_number = decimalFormat.format(new BigDecimal(c));

            // A fresh map per row; afterwards the field map points at the last row.
            map = new HashMap<>();
            map.put("amountMoney", amountMoney);
            map.put("currencyName", currencyName);
            map.put("number", currency_number);
            map.put("timing", time_id);
            map.put("transactionTypes", type_id);
            map.put("transferFee", "0");
            map.put("reserve", reserve);

            list.add(map);
        }

        // Scans every value of every row: a value equal to UMI requests a server conversion of
        // that row's dollar amount, and any other value rewrites parms_str from the whole list, so
        // parms_str carries the locally computed UMI number until callBackBuyUmiHUnasuan replaces
        // it.
        for(int j = 0; j < list.size(); j++) {
            Set<String> keys = list.get(j).keySet();
            for (String key : keys) {
                if (list.get(j).get(key).equals("UMI")) {
                    //如果是umi单独处理
                    buyintoUmiHuansuan(list.get(j).get("amountMoney"));
                } else {
                    parms_str = JSONObject.toJSONString(list);
                }
            }
        }

    }

    /**
     * 单独查询umi买入换算
     */
    private void buyintoUmiHuansuan(String buyNumber) {
        // Sends only buyNumber, the UMI row's dollar amount, signed; without a token or account it
        // returns and the UMI row keeps its local number.
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token))return;
        String uid = AuthPreferences.getUserAccount();
        if(TextUtils.isEmpty(uid))return;
        String language = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("buyNumber", buyNumber);
        Map<String, String> params = TestSignUtil.signMap(map);
        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.buyintoUmiHuansuan(params);
    }

    @Override
    public void callBackBuyUmiHUnasuan(int code, JSONObject data, String msg) {
        if(code == 0){
            Log.i("UMI买入换算接口==", JSONObject.toJSONString(data));
            // Without a data object, list and parms_str stay as getMemberShip left them.
            if(data.containsKey("data")){
                umi_number = data.getJSONObject("data").getString("umi_number");
                // Writes into the UMI row of the list built in getMemberShip.
                for (Map<String, String> row : list) {
                    if ("UMI".equals(row.get("currencyName"))) row.put("number", umi_number);
                }
                parms_str = JSONObject.toJSONString(list);//这个地方执行完了umi的单独换算,需要重新拼接一次 数据
                Log.i("拼接后参数的数据===", parms_str);
            }
        }
    }

    /**
     * 一键组合买入api接口
     */
    private void oneKeyGroupBuy(){
        // Called from timer_reg's onFinish; returning here without a token or account sends no
        // request, so the popup and spinners stay up.
        String token = AuthPreferences.getAppToken();
        if(TextUtils.isEmpty(token))return;
        String uid = AuthPreferences.getUserAccount();
        Log.i("缓存的注册接口返回数据====", uid);
        if(TextUtils.isEmpty(uid))return;
        // time_id 3 sends an empty week and any other non-empty time_id sends
        // SysUtils.getWeekNumber(); time_id must not be null, since equals is called on it first.
        if(time_id.equals("3")){
            week = "";
        }else if(!time_id.equals("3") && !TextUtils.isEmpty(time_id)){
            week = SysUtils.getWeekNumber();
        }
        String language = AuthPreferences.getLanguageSet();
        if(TextUtils.isEmpty(language)){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();

        // param carries the per-currency rows; money is the original total, not the rounded
        // totalPrice.
        map.put("param", parms_str);
        map.put("timing", time_id);
        map.put("transactionTypes", type_id);
        map.put("week", week);
        map.put("money", money);
        Map<String, String> params = TestSignUtil.signMap(map);
        Log.i("组合购买封装数据==", JSONObject.toJSONString(map));
        mPresenter.oneKeyGroupBuy(params);
    }

    @Override
    public void callBackOnekeyGroupBuy(int code, JSONObject data, String msg) {
        // The message is shown for every code.
        showToast(msg);
        if (code == 0) {
            // On success rows switch to the success mark, the popup closes and timer_reg is
            // dropped, so onDestroy finds nothing to cancel.
            if_loading = "2";
            mQuickAdapter.notifyDataSetChanged();
            loading_llayout.setVisibility(View.GONE);
            mPopupWindow_pay.dismiss();
            if (timer_reg != null) {
                timer_reg.cancel();
                timer_reg = null;
            }

            // The new order's id is read from the nested data object and passed with the total to
            // VBuyOrSoldCompleteActivity; finish then closes this screen.
            JSONObject jsonObject = data.getJSONObject("data");
            Log.i("获取一键组合购买数据接口返回===",JSONObject.toJSONString(data));
            Intent intent = new Intent(VGroupBuyScaleActivity.this, VBuyOrSoldCompleteActivity.class);
            intent.putExtra("type", "group_buy");
            intent.putExtra("id", jsonObject.getString("id"));
            intent.putExtra("money", money);
            intent.putExtra("desc", "一键组合购买");
            intent.putExtra("tag", "groupbuy");
            startActivity(intent);
            finish();
        }else if(code == -2){
            loadingView(false, "");
            toLogin();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Runs 2 seconds with a tick each second; ticks do nothing, and onFinish starts the purchase
     * request.
     */
    CountDownTimer timer_reg = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            oneKeyGroupBuy();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending countdown from sending the purchase after the screen is gone.
        if (timer_reg != null) {
            timer_reg.cancel();
            timer_reg = null;
        }
    }

    /**
     * Binds each ItemGroupBuyBean to item_ensurebuy_progress: icon, name, dollar share, an
     * animated bar and an indicator chosen by if_loading.
     */
    public class QuickAdapter extends BaseQuickAdapter<ItemGroupBuyBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_ensurebuy_progress);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void convert(BaseViewHolder helper, ItemGroupBuyBean item) {
            // Reads the activity's money field; the local money declared two lines down shadows it
            // only from that point on.
            double percentage = SysUtils.mul(Double.parseDouble(money), Double.parseDouble(item.getApplies()) * 0.01);
            String percent_num = SysUtils.twoNumber(percentage);
            String money = "$" + percent_num;

            ((ImageView) helper.getView(R.id.pic)).setImageDrawable(getResources().getDrawable(pic_list[Integer.valueOf(item.getCurrencyType())]));
            helper.setText(R.id.money_name_tv, item.getCurrencyName())
                    .setText(R.id.percent_num_tv, money);//先展示出来金额,进度条慢慢展示出来

            Log.i("单笔的金额数据数据===", item.getApplies() + "");
            ProgressView progressView = (ProgressView) helper.getView(R.id.progressBar);

            // Bar progress is applies rounded to an int, e.g. 33.5 becomes 34 and 33.4 becomes 33.
            int result_int = Math.round(Float.valueOf(item.getApplies()));
            Log.i("转为int类型后进度数据===", result_int + "");
            progressView.setProgress(result_int);
            progressView.setColor(Color.parseColor(color_array[(Integer.valueOf(item.getCurrencyType()))]));
            progressView.startAnim();

            //popupwindow  点击 确定后就要显示的东西
            floading_view = helper.getView(R.id.floading_view);
            floading_imagview = helper.getView(R.id.floading_imagview);
            // if_loading picks each row's indicator on every rebind: 0 shows the static icon, 1
            // the spinner, 2 the success mark.
            if (if_loading == "0") {
                floading_imagview.setVisibility(View.VISIBLE);
                floading_view.setVisibility(View.GONE);
            } else if (if_loading == "1") {
                floading_imagview.setVisibility(View.GONE);
                floading_view.setVisibility(View.VISIBLE);
                floading_view.showLoading();
            } else if (if_loading == "2") {
                floading_imagview.setVisibility(View.GONE);
                floading_view.setVisibility(View.VISIBLE);
                floading_view.showSuccess();
            }
        }
    }

}
