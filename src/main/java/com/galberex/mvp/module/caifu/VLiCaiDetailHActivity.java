/*
 * Shows the detail screen for one savings coin named by the launching Intent: holdings, lock
 * period, yields, settlement dates and a help section. initView reads the Intent extras, styles
 * the screen per coin, wires pull-to-refresh and the buttons, and starts two requests. onResume
 * and pull-to-refresh start the same two requests again. Each request signs a map holding
 * currencyName and passes it to the presenter, whose results come back through getDetailInfo and
 * getExplainInfo to fill the views. Both callbacks stop the refresh spinner, and a nonzero code
 * shows the message and calls toLogin.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.LiCaiDetailBean;
import com.galberex.mvp.bean.LiCaiExplainBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.CircleProgressView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VLiCaiDetailHActivity extends BaseActivity<PVLiCaiDetailImpl> implements CVLiCaiDetail.IVVLiCaiDetail {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.imagbtn)
    ImageButton imagbtn;

    @BindView(R.id.circle_progress)
    CircleProgressView circle_progress;

    @BindView(R.id.holdon_data)
    TextView holdon_data;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.zhouqi)
    TextView zhouqi;

    @BindView(R.id.center_imageview)
    ImageView center_imageview;

    @BindView(R.id.zhuanru)
    TextView zhuanru;

    @BindView(R.id.jisuan)
    TextView jisuan;

    @BindView(R.id.daozhang)
    TextView daozhang;

    @BindView(R.id.jiesuanfangshi)
    TextView jiesuanfangshi;

    @BindView(R.id.shuhui)
    TextView shuhui;

    @BindView(R.id.shuhuidz)
    TextView shuhuidz;


    @BindView(R.id.laiyuan)
    TextView laiyuan;

    @BindView(R.id.qitou)
    TextView qitou;

    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;

    @BindView(R.id.balance_zichan)
    TextView balance_zichan;

    @BindView(R.id.zrzc)
    TextView zrzc;

    @BindView(R.id.nsyl)
    TextView nsyl;

    @BindView(R.id.zrsy)
    TextView zrsy;

    @BindView(R.id.ljsy)
    TextView ljsy;

    @BindView(R.id.rsy)
    TextView rsy;

    @BindView(R.id.zsy)
    TextView zsy;

    @BindView(R.id.ysy)
    TextView ysy;

    @BindView(R.id.nsy)
    TextView nsy;

    @BindView(R.id.explain)
    TextView explain;

    @BindView(R.id.explains)
    TextView explains;

    @BindView(R.id.complex)
    TextView complex;

    @BindView(R.id.reward_rate)
    TextView reward_rate;

    @BindView(R.id.risk_rate)
    TextView risk_rate;

    @BindView(R.id.problem)
    TextView problem;

    @BindView(R.id.answer)
    TextView answer;

    @BindView(R.id.problems)
    TextView problems;

    @BindView(R.id.answers)
    TextView answers;

    @BindView(R.id.problemz)
    TextView problemz;

    @BindView(R.id.answerz)
    TextView answerz;

    @BindView(R.id.as)
    FrameLayout expandPanel1;

    @BindView(R.id.ass)
    FrameLayout expandPanel2;

    @BindView(R.id.asz)
    FrameLayout expandPanel3;

    @BindView(R.id.show1)
    ImageView show1;

    @BindView(R.id.show2)
    ImageView show2;

    @BindView(R.id.show3)
    ImageView show3;

    @BindView(R.id.wt1)
    LinearLayout wt1;

    @BindView(R.id.wt2)
    LinearLayout wt2;

    @BindView(R.id.wt3)
    LinearLayout wt3;

    @BindView(R.id.buyinto_eth_btn)
    Button buyinto_eth_btn;

    @BindView(R.id.shuhui_eth_btn)
    Button shuhui_eth_btn;

    /**
     * Coin name from the "currencyName" extra; every request and every outgoing Intent carries it,
     * and both fetch paths skip their requests when it is empty.
     */
    private String currencyName;
    /**
     * Yearly rate string from the "nsyl" extra; it is shown as is in the nsyl view and forwarded
     * to the transfer-in screen under the same key.
     */
    private String be_rate;

    /**
     * Each flag tracks whether its help panel is open, so the next tap on its row knows whether to
     * show or hide it.
     */
    boolean if_open1 = false;
    boolean if_open2 = false;
    boolean if_open3 = false;

    /**
     * Minimum amount from the Intent; it is prefixed to the coin name in qitou and forwarded to
     * the transfer-in screen.
     */
    private String minimum_price;

    private String jiedian;
    /**
     * Coin icons indexed by the initView branches in this order: dash 0, dcr 1, atom 2, zen 3, umi
     * 4.
     */
    private int[] pic_list = {R.mipmap.dash,R.mipmap.decred,R.mipmap.cosmos,R.mipmap.horizen,R.mipmap.umicoin,R.mipmap.btc,R.mipmap.eth,R.mipmap.usdc};


    /**
     * Refetches both the detail and the help text each time the screen returns to the foreground;
     * without a coin name it only stops any pending refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(currencyName)){
            getLiCaiDetailInfo();
            getLiCaiExplainInfo();
        }else{
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Reads the extras, then applies per-coin text, icon and ring color before wiring listeners
     * and starting the first fetch.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(VLiCaiDetailHActivity.this);
        Intent intent = getIntent();
        currencyName = intent.getStringExtra("currencyName");
        minimum_price = intent.getStringExtra("minimum_price");
        be_rate = intent.getStringExtra("nsyl");
        jiedian = intent.getStringExtra("jiedian");

        // Branches match by lowercased substring, so "DASH" and "dash" both take the first branch;
        // a name matching no branch leaves these labels, the icon and the ring color as the layout
        // set them.
        if(currencyName.toLowerCase().contains("dash")){
            laiyuan.setText(getResources().getString(R.string.tip24));
            jiesuanfangshi.setText(getResources().getString(R.string.tip25));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[0]));
            circle_progress.setProgressCorlor(Color.parseColor("#2BBDF5"));

        }else if(currencyName.toLowerCase().contains("dcr")){
            laiyuan.setText("POS");
            jiesuanfangshi.setText(getResources().getString(R.string.tip25));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[1]));
            circle_progress.setProgressCorlor(Color.parseColor("#2DD8A2"));

        }else if(currencyName.toLowerCase().contains("atom")){
            laiyuan.setText("POS");
            jiesuanfangshi.setText(getResources().getString(R.string.tip25));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[2]));
            circle_progress.setProgressCorlor(Color.parseColor("#303146"));

        }else if(currencyName.toLowerCase().contains("zen")){
            laiyuan.setText(getResources().getString(R.string.tip24));
            jiesuanfangshi.setText(getResources().getString(R.string.tip25));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[3]));
            circle_progress.setProgressCorlor(Color.parseColor("#1AB9BE"));

        }else if(currencyName.toLowerCase().contains("umi")){
            laiyuan.setText("POS");
            jiesuanfangshi.setText(getResources().getString(R.string.tip25));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[4]));
            circle_progress.setProgressCorlor(Color.parseColor("#0F7C66"));
        }



        singl_zichan_title.setText(currencyName);


        // First load; the onResume and refresh paths repeat this same pair of calls.
        if(!TextUtils.isEmpty(currencyName)){
            getLiCaiDetailInfo();
            getLiCaiExplainInfo();
        }

        // Water-drop pull header drawn at 35% opacity.
        WaterDropHeader header = new WaterDropHeader(VLiCaiDetailHActivity.this);
        header.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(header);
        // Both requests call finishRefresh in their callbacks, so the spinner stops when the first
        // of the two returns.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!TextUtils.isEmpty(currencyName)){
                    getLiCaiDetailInfo();
                    getLiCaiExplainInfo();
                }else{
                    refreshLayout.finishRefresh();
                }

            }
        });



        // throttleFirst keeps only the first click in each one-second window, so fast double taps
        // cannot finish or open a screen twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    finish();
                }
        ));


        // Opens the reward detail screen for the same coin.
        addDisposable(RxView.clicks(imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    Intent intent1 = new Intent(VLiCaiDetailHActivity.this,VRewardDetailActivity.class);
                    intent1.putExtra("currencyName",currencyName);
                    startActivity(intent1);
                }
        ));

        // Opens the transfer-in screen with the coin, rate and minimum; "from" is set to "H".
        addDisposable(RxView.clicks(buyinto_eth_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    Intent intent1 = new Intent(VLiCaiDetailHActivity.this,VZhuanRuActivity.class);
                    intent1.putExtra("currencyName",currencyName);
                    intent1.putExtra("nsyl",be_rate);
                    intent1.putExtra("minimum_price",minimum_price);
                    intent1.putExtra("from","H");
                    startActivity(intent1);
                }
        ));

        // Opens the redeem screen with the coin and "from" set to "H"; the button is hidden in
        // getDetailInfo when holdings are zero.
        addDisposable(RxView.clicks(shuhui_eth_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    Intent intent1 = new Intent(VLiCaiDetailHActivity.this,VShuHuiActivity.class);
                    intent1.putExtra("currencyName",currencyName);
                    intent1.putExtra("from","H");
                    startActivity(intent1);
                }
        ));

        // Toggles the first help panel and its arrow icon: a tap while closed shows it with
        // licai_zk1, the next hides it with licai_zk2.
        addDisposable(RxView.clicks(wt1).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    if(!if_open1){
                        expandPanel1.setVisibility(View.VISIBLE);
                        show1.setImageResource(R.mipmap.licai_zk1);
                        if_open1 = true;
                    }else{
                        expandPanel1.setVisibility(View.GONE);
                        show1.setImageResource(R.mipmap.licai_zk2);
                        if_open1 = false;
                    }


                }
        ));
        addDisposable(RxView.clicks(wt2).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    if(!if_open2){
                        expandPanel2.setVisibility(View.VISIBLE);
                        show2.setImageResource(R.mipmap.licai_zk1);
                        if_open2 = true;
                    }else{
                        expandPanel2.setVisibility(View.GONE);
                        show2.setImageResource(R.mipmap.licai_zk2);
                        if_open2 = false;
                    }
                }
        ));
        addDisposable(RxView.clicks(wt3).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                object -> {
                    if(!if_open3){
                        expandPanel3.setVisibility(View.VISIBLE);
                        show3.setImageResource(R.mipmap.licai_zk1);
                        if_open3 = true;
                    }else{
                        expandPanel3.setVisibility(View.GONE);
                        show3.setImageResource(R.mipmap.licai_zk2);
                        if_open3 = false;
                    }
                }
        ));

    }


    /**
     * Builds the presenter with this activity as its view; both fetch methods call it, and its
     * results arrive at the callbacks below.
     */
    @Override
    public void createPresenter() {
        mPresenter = new PVLiCaiDetailImpl(mContext,this);
    }



    /**
     * Requests the coin's holdings and yields.
     */
    private void getLiCaiDetailInfo(){
        // With no stored token or account the method returns without a request, so the callback
        // never runs and nothing calls finishRefresh.
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        // If no language is stored, SystemLanguageUtils.getSystemLanguage is called before the
        // request is built.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map.put("currencyName",currencyName);
        // The presenter receives the signed map from TestSignUtil.signMap; the log line prints the
        // unsigned one.
        Map<String,String> parammap = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===",map.toString());
        mPresenter.getDetailInfo(parammap);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Parses a decimal string and truncates toward zero for the progress ring, e.g. "37.9" gives
     * 37; a null or non-numeric string throws.
     */
    private int trans(String amount){
        double as = Double.valueOf(amount);
        return (int)as;
    }


    /**
     * Returns the current date moved forward by day days, as "MM.dd" for type 2 or "yyyy.MM.dd"
     * for type 3; any other type returns null.
     */
    private String addDate(int day,String today2,int type){
        String today3 = null;
        if(type == 2){
            SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd");
            SimpleDateFormat s1 = new SimpleDateFormat("MM.dd");
            Calendar nowCale = Calendar.getInstance();
            nowCale.setTime(new Date());
            // Adding to DAY_OF_YEAR lets Calendar roll into the next month or year when the day
            // count passes the end.
            nowCale.add(Calendar.DAY_OF_YEAR,day);
            today3 = s1.format(nowCale.getTime());
        }else  if(type == 3){
            SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd");
            Calendar nowCale = Calendar.getInstance();
            nowCale.setTime(new Date());
            nowCale.add(Calendar.DAY_OF_YEAR,day);
            today3 = s.format(nowCale.getTime());
        }

        return today3;
    }

    /**
     * Requests the help texts and Q&A for the coin, with the same early returns and signing as
     * getLiCaiDetailInfo.
     */
    private void getLiCaiExplainInfo(){
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }

        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String,String> map = new HashMap<>();
        map.put("currencyName",currencyName);
        Map<String,String> parammap = TestSignUtil.signMap(map);
        Log.i("封装好的参数为===",map.toString());
        mPresenter.getExplainInfo(parammap);

    }

    /**
     * Fills the description, rates and three question/answer pairs from the result; a nonzero code
     * shows msg and calls toLogin.
     */
    @Override
    public void getExplainInfo(int code, LiCaiExplainBean result, String msg) {
        refreshLayout.finishRefresh();
        if(code == 0){
            explain.setText(result.getExplain());
            explains.setText(result.getExplains());
            complex.setText(result.getComplex());
            reward_rate.setText(result.getReward_rate());
            risk_rate.setText(result.getRisk_rate());

            problem.setText(result.getProblem());
            answer.setText(result.getAnswer());
            problems.setText(result.getProblems());
            answers.setText(result.getAnswers());
            problemz.setText(result.getProblemz());
            answerz.setText(result.getAnswerz());

            // Requests a redraw of the second answer and question views after their text is set.
            answers.invalidate();
            problems.invalidate();

        }else{
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Formats to exactly five decimals with DecimalFormat's default half-even rounding, e.g.
     * 0.1234567 gives "0.12346" and 2 gives "2.00000".
     */
    public String text5(double data){
        DecimalFormat decimalFormat=new DecimalFormat("0.00000");
        return decimalFormat.format(data);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vli_cai_detail_h;
    }

    /**
     * Interface callbacks this screen takes no action on.
     */
    @Override
    public void getBudgetInfo(int code, JSONObject result, String msg) {

    }

    @Override
    public void getIncomeInfo(int code, JSONObject result, String msg) {

    }

    /**
     * Fills the holdings, yields and dates; all numeric fields are parsed with Double.valueOf, so
     * a null or non-numeric value throws here.
     */
    @Override
    public void getDetailInfo(int code, LiCaiDetailBean result, String msg) {
        refreshLayout.finishRefresh();
        if(code == 0){
            // Holdings use SysUtils.twoNumber with a "$" prefix, and exactly zero hides the redeem
            // button.
            holdon_data.setText("$"+SysUtils.twoNumber(Double.valueOf(result.getMoneys())));
            if(Double.valueOf(result.getMoneys()) == 0){
                shuhui_eth_btn.setVisibility(View.GONE);
            }else{
                shuhui_eth_btn.setVisibility(View.VISIBLE);
            }
            // Strips "T+" from turnz for the lock-period label, e.g. "T+7" becomes "7" followed by
            // the literal suffix.
            zhouqi.setText(result.getTurnz().replace("T+","")+"天锁定期");
            // Ring progress is the truncated percentage, with 600 as the second argument.
            circle_progress.startAnimProgress(trans(result.getPercentage()),600);
            balance_zichan.setText(text5(Double.valueOf(result.getMoneyprofit()))+result.getAfinancialAccountlc().getCurrency_name());
            zrzc.setText(text5(Double.valueOf(result.getAfinancialAccountlc().getMoney())));
            nsyl.setText(be_rate);
            zrsy.setText(text5(Double.valueOf(result.getAfinancialAccountlc().getYesterday_profit())) );
            ljsy.setText(text5(Double.valueOf(result.getAfinancialAccountlc().getCumulative_profit())));

            // Day, week and month yields are shown as received, while the yearly yield goes
            // through text5 for five decimals.
            rsy.setText(result.getProfit().getDay()+" "+result.getAfinancialAccountlc().getCurrency_name());
            zsy.setText(result.getProfit().getWeek() +" "+result.getAfinancialAccountlc().getCurrency_name());
            ysy.setText(result.getProfit().getMonth() +" "+result.getAfinancialAccountlc().getCurrency_name());
            nsy.setText(text5(Double.valueOf(result.getProfit().getYear()))+" "+result.getAfinancialAccountlc().getCurrency_name());


            // zhuanru shows today's date as "MM.dd", and jisuan and daozhang show today plus one
            // and two days.
            SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
            Date d1 = new Date();
            zhuanru.setText(sdf. format(d1));
            jisuan.setText(addDate(1,result.getAfinancialAccountlc().getTurn(),2));
            daozhang.setText(addDate(2,result.getAfinancialAccountlc().getTurn(),2));
            shuhuidz.setText(result.getTurnz());


        }else{
            showToast(msg);
            toLogin();
        }
    }
}
