/*
 * Shows one currency's holdings and product terms on a screen opened with currencyName,
 * minimum_price and nsyl extras, and links on to the transfer-in and reward-detail screens.
 * initView reads the extras, picks an icon and ring colour by a substring of the name, and asks
 * the presenter for both detail and explain data. onResume and pull-to-refresh repeat only the
 * detail request. The presenter answers through getDetailInfo and getExplainInfo, which fill the
 * bound views on code 0 or else show msg and call toLogin. Three collapsible question panels keep
 * their open state in the if_open flags.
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

/**
 * Acts as the view side of CVLiCaiDetail: mPresenter, built in createPresenter, receives the
 * request maps made by the two private get methods and replies through the overridden callbacks.
 */
public class VLiCaiDetailDActivity extends BaseActivity<PVLiCaiDetailImpl> implements CVLiCaiDetail.IVVLiCaiDetail {


    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.singl_zichan_title)
    TextView singl_zichan_title;
    @BindView(R.id.holdon_data)
    TextView holdon_data;
    @BindView(R.id.circle_progress)
    CircleProgressView circle_progress;
    @BindView(R.id.balance_zichan)
    TextView balance_zichan;
    @BindView(R.id.laiyuan)
    TextView laiyuan;
    @BindView(R.id.jiesuanfangshi)
    TextView jiesuanfangshi;
    @BindView(R.id.qitou)
    TextView qitou;
    @BindView(R.id.zhouqi)
    TextView zhouqi;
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
    @BindView(R.id.zhuanru)
    TextView zhuanru;
    @BindView(R.id.jisuan)
    TextView jisuan;
    @BindView(R.id.daozhang)
    TextView daozhang;
    @BindView(R.id.shuhui)
    TextView shuhui;
    @BindView(R.id.shuhuidz)
    TextView shuhuidz;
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
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.problem)
    TextView problem;
    @BindView(R.id.answers)
    TextView answers;
    @BindView(R.id.problems)
    TextView problems;
    @BindView(R.id.answerz)
    TextView answerz;
    @BindView(R.id.problemz)
    TextView problemz;
    @BindView(R.id.imagbtn)
    ImageButton imagbtn;
    @BindView(R.id.buyinto_eth_btn)
    Button buyinto_eth_btn;
    @BindView(R.id.center_imageview)
    ImageView center_imageview;
    @BindView(R.id.as)
    FrameLayout as;
    @BindView(R.id.ass)
    FrameLayout ass;
    @BindView(R.id.asz)
    FrameLayout asz;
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

    /**
     * Open state of panels as, ass and asz, toggled by clicks on wt1, wt2 and wt3; each starts
     * false, so the first click expands its panel.
     */
    boolean if_open1 =false;
    boolean if_open2 =false;
    boolean if_open3 =false;

    /**
     * All three come from the launching intent in initView and are forwarded unchanged to
     * VZhuanRuActivity; be_rate comes from the nsyl extra and is shown as-is, never parsed.
     */
    private String currencyName;
    private String minimum_price;
    private String be_rate;
    /**
     * Icon resources looked up by position; initView reads only indices 5, 6 and 7, for names
     * containing btc, eth or usdc.
     */
    private int [] pic_list=new int[]{R.mipmap.dash,R.mipmap.decred,R.mipmap.cosmos,
            R.mipmap.horizen,R.mipmap.umicoin,R.mipmap.btc,R.mipmap.eth,R.mipmap.usdc};

    @Override
    public int setContentViewId() {
        return R.layout.activity_vli_cai_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent=getIntent();
        currencyName=intent.getStringExtra("currencyName");
        minimum_price=intent.getStringExtra("minimum_price");
        be_rate=intent.getStringExtra("nsyl");
        // The lower-cased name is tested by substring in the order btc, eth, usdc, so the first
        // match wins. A name matching none leaves laiyuan, qitou, zhouqi, the icon and the ring
        // colour at their layout defaults. Example: minimum_price "0.01" with currencyName "BTC"
        // puts "0.01BTC" followed by tip23 into qitou.
        if(currencyName.toLowerCase().contains("btc")){
            laiyuan.setText(getResources().getString(R.string.tip21));
            jiesuanfangshi.setText(getResources().getString(R.string.tip22));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            zhouqi.setText("无锁定期");
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[5]));
            circle_progress.setProgressCorlor(Color.parseColor("#F59C3D"));
        }else if(currencyName.toLowerCase().contains("eth")){
            laiyuan.setText(getResources().getString(R.string.tip21));
            jiesuanfangshi.setText(getResources().getString(R.string.tip22));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            zhouqi.setText("无锁定期");
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[6]));
            circle_progress.setProgressCorlor(Color.parseColor("#4D4E50"));
        }else if(currencyName.toLowerCase().contains("usdc")){
            laiyuan.setText(getResources().getString(R.string.tip21));
            jiesuanfangshi.setText(getResources().getString(R.string.tip22));
            qitou.setText(minimum_price+currencyName+getResources().getString(R.string.tip23));
            zhouqi.setText("无锁定期");
            center_imageview.setImageDrawable(getResources().getDrawable(pic_list[7]));
            circle_progress.setProgressCorlor(Color.parseColor("#06B07D"));
        }

        singl_zichan_title.setText(currencyName);
        // Both requests are skipped for an empty name. Each also returns early when the token or
        // the user account is missing, so the screen then keeps only the text taken from the
        // intent.
        if(!TextUtils.isEmpty(currencyName)){
            getLiCaiDetailInfo();
            getLiCaiExplainInfo();
        }

        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        refreshLayout.setRefreshHeader(header);

        // A pull re-sends only the detail request. The spinner is stopped by the reply in
        // getDetailInfo, or at once when there is no name.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (!TextUtils.isEmpty(currencyName)) {
                    getLiCaiDetailInfo();
                } else {
                    layout.finishRefresh();
                }
            }
        });
        //返回上级页面
        addDisposable(RxView.clicks(imagebtn_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> VLiCaiDetailDActivity.this.finish()));
        //转入
        addDisposable(RxView.clicks(buyinto_eth_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // throttleFirst lets through at most one click per second, so a double tap
                    // opens one screen. The from extra carries "D" alongside the same three values
                    // this screen received.
                    Intent intent1=new Intent(VLiCaiDetailDActivity.this,VZhuanRuActivity.class);
                    intent1.putExtra("currencyName",currencyName);
                    intent1.putExtra("nsyl",be_rate);
                    intent1.putExtra("minimum_price",minimum_price);
                    intent1.putExtra("from","D");
                    startActivity(intent1);
                }));
        //详情
        addDisposable(RxView.clicks(imagbtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Only the currency name is passed on to the reward-detail screen.
                    Intent intent1=new Intent(VLiCaiDetailDActivity.this,VRewardDetailActivity.class);
                    intent1.putExtra("currencyName",currencyName);
                    startActivity(intent1);
                }));

        addDisposable(RxView.clicks(wt1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Expanding shows the panel and sets the arrow to licai_zk1. Collapsing uses
                    // GONE, so the panel takes no layout space, and restores licai_zk2.
                    if (!if_open1) {
                        as.setVisibility(View.VISIBLE);
                        show1.setImageResource(R.mipmap.licai_zk1);
                        if_open1 = true;
                    } else {
                        as.setVisibility(View.GONE);
                        show1.setImageResource(R.mipmap.licai_zk2);
                        if_open1 = false;
                    }
                }));

        addDisposable(RxView.clicks(wt2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Same toggle as wt1, acting on panel ass and arrow show2.
                    if (!if_open2) {
                        ass.setVisibility(View.VISIBLE);
                        show2.setImageResource(R.mipmap.licai_zk1);
                        if_open2 = true;
                    } else {
                        ass.setVisibility(View.GONE);
                        show2.setImageResource(R.mipmap.licai_zk2);
                        if_open2 = false;
                    }
                }));

        addDisposable(RxView.clicks(wt3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Same toggle as wt1, acting on panel asz and arrow show3.
                    if (!if_open3) {
                        asz.setVisibility(View.VISIBLE);
                        show3.setImageResource(R.mipmap.licai_zk1);
                        if_open3 = true;
                    } else {
                        asz.setVisibility(View.GONE);
                        show3.setImageResource(R.mipmap.licai_zk2);
                        if_open3 = false;
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads holdings each time the screen comes to the foreground, for example on return
        // from VZhuanRuActivity. The explain text is not reloaded here.
        if (!TextUtils.isEmpty(currencyName)) {
            getLiCaiDetailInfo();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void createPresenter() {
        // Passes this activity as the view that receives getDetailInfo and getExplainInfo.
        mPresenter = new PVLiCaiDetailImpl(mContext, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the detail request only when both an app token and a user account are stored. A
     * missing language setting is filled from the system first. The request holds just
     * currencyName, and the presenter gets the map returned by TestSignUtil.signMap, not treeMap
     * itself.
     */
    private void getLiCaiDetailInfo(){

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> treeMap = new HashMap<>();
        treeMap.put("currencyName", currencyName);
        Map<String, String> map = TestSignUtil.signMap(treeMap);
        // Logs the input map rather than the one handed to the presenter.
        Log.i("封装好的参数为===", treeMap.toString());
        mPresenter.getDetailInfo(map);
    }

    @Override
    public void getDetailInfo(int code, LiCaiDetailBean bean, String msg) {
        // The spinner is stopped before the code is checked, so every reply ends a refresh,
        // whether it succeeds or fails.
        refreshLayout.finishRefresh();
        if (0 == code) {
            // Amounts arrive as strings and are parsed with Double.valueOf. holdon_data gets
            // SysUtils.twoNumber with a dollar prefix; the other amounts go through text5, so a
            // money value of 1.5 shows as 1.50000.
            holdon_data.setText("$"+SysUtils.twoNumber(Double.valueOf(bean.getMoneys())));
            // The percentage is rounded to the nearest int before the 600 animation starts; for
            // example, 42.6 becomes 43 and 42.4 becomes 42.
            circle_progress.startAnimProgress((int) Math.round(Double.valueOf(bean.getPercentage())), 600);
            balance_zichan.setText(text5(Double.valueOf(bean.getMoneyprofit()))+bean.getAfinancialAccountlc().getCurrency_name());
            zrzc.setText(text5(Double.valueOf(bean.getAfinancialAccountlc().getMoney())));
            nsyl.setText(be_rate);
            zrsy.setText(text5(Double.valueOf(bean.getAfinancialAccountlc().getYesterday_profit())));
            ljsy.setText(text5(Double.valueOf(bean.getAfinancialAccountlc().getCumulative_profit())));
            // Day, week and month profits are shown as received, with a space and the currency
            // name; only the year profit passes through text5.
            rsy.setText(bean.getProfit().getDay()+" "+bean.getAfinancialAccountlc().getCurrency_name());
            zsy.setText(bean.getProfit().getWeek()+" "+bean.getAfinancialAccountlc().getCurrency_name());
            ysy.setText(bean.getProfit().getMonth()+" "+bean.getAfinancialAccountlc().getCurrency_name());
            nsy.setText(text5(Double.valueOf(bean.getProfit().getYear()))+" "+bean.getAfinancialAccountlc().getCurrency_name());

            // zhuanru shows today as MM.dd. The later steps are today plus 1 and plus 31 days in
            // the same form, then plus 365 and plus 366 days with the year added.
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            zhuanru.setText(format.format(new Date()));
            jisuan.setText(addDate(1,bean.getAfinancialAccountlc().getTurn(),2));
            daozhang.setText(addDate(31,bean.getAfinancialAccountlc().getTurn(),2));
            shuhui.setText(addDate(365,bean.getAfinancialAccountlc().getTurn(),3));
            shuhuidz.setText(addDate(366,bean.getAfinancialAccountlc().getTurn(),3));
        } else {
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Uses the same guards and request map as getLiCaiDetailInfo but calls getExplainInfo. It runs
     * only from initView, never on refresh or resume.
     */
    private void getLiCaiExplainInfo(){

        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> treeMap = new HashMap<>();
        treeMap.put("currencyName", currencyName);
        Map<String, String> map = TestSignUtil.signMap(treeMap);
        Log.i("封装好的参数为===", treeMap.toString());
        mPresenter.getExplainInfo(map);
    }

    @Override
    public void getExplainInfo(int code, LiCaiExplainBean bean, String msg) {
        // Also stops the refresh spinner. On success it copies the text fields straight into the
        // explanation views and the three problem/answer pairs.
        refreshLayout.finishRefresh();
        if (0 == code) {
            explain.setText(bean.getExplain());
            explains.setText(bean.getExplains());
            complex.setText(bean.getComplex());
            reward_rate.setText(bean.getReward_rate());
            risk_rate.setText(bean.getRisk_rate());

            problem.setText(bean.getProblem());
            answer.setText(bean.getAnswer());
            problems.setText(bean.getProblems());
            answers.setText(bean.getAnswers());
            problemz.setText(bean.getProblemz());
            answerz.setText(bean.getAnswerz());
        } else {
            // A failure here also calls toLogin, so on launch two failed replies can each show a
            // toast and redirect.
            showToast(msg);
            toLogin();
        }
    }

    /**
     * Required by the view interface. Nothing in this screen sends a budget or income request, so
     * both bodies are empty.
     */
    @Override
    public void getBudgetInfo(int code, JSONObject result, String msg) {

    }

    @Override
    public void getIncomeInfo(int code, JSONObject result, String msg) {

    }

    /**
     * Returns today plus the given number of days, formatted as MM.dd when type is 2 and
     * yyyy.MM.dd when type is 3; any other type returns null. Adding to DAY_OF_YEAR rolls over
     * month and year ends, so a 31-day step taken late in a year lands in the next one.
     */
    private String addDate(int day,String i,int type){
        SimpleDateFormat format = null;
        String s=null;
        if(type==2){
            //获取当前时间
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy.MM.dd");
            format = new SimpleDateFormat("MM.dd");
            Date d = new Date();

            //转换为时间类型
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);

            //在当前时间加上指定天数
            calendar.add(Calendar.DAY_OF_YEAR,day);
            Date d2 = calendar.getTime();
            //取出“加”之后的时间
            s=format.format(d2);
        }else if(type==3){
            //获取当前时间
            format = new SimpleDateFormat("yyyy.MM.dd");
            Date d = new Date();

            //转换为时间类型
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);

            //在当前时间加上指定天数
            calendar.add(Calendar.DAY_OF_YEAR,day);
            Date d2 = calendar.getTime();

            //取出“加”之后的时间
            s= format.format(d2);
        }
        return s;
    }

    /**
     * 保留5位小数
     */
    public String text5(double pos) {
        // Always prints five decimals and at least one integer digit, rounding half-even by
        // DecimalFormat's default and using the default locale's symbols. Example: 0.1234567 gives
        // 0.12346 and 2 gives 2.00000.
        DecimalFormat df5 = new DecimalFormat("0.00000");
        return df5.format(pos);
    }

}
