/*
 * Asset overview screen: it requests the user's asset summary on setup and on every resume, then
 * fills the balance, gain and ratio text views and a pie chart from the reply, and sends taps on
 * each asset row to that row's detail screen. The deposit button starts a two-step flow:
 * getDetailOpen asks for the account state, and callBackgetDetailOpen either opens the asset total
 * screen or shows a popup. Confirming the popup either opens the account through openAccountVip or
 * goes to recharge. Loading is shown before the deposit and open-account requests and hidden in
 * their callbacks.
 */
package com.galberex.comm.activity.zichanfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.galberex.R;
import com.galberex.comm.activity.zichanactivity.VBtcZiChanActivity;
import com.galberex.comm.activity.zichanactivity.VZiChanTotalActivity;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.bean.ZichanBean;
import com.galberex.mvp.module.little_goal.VLittleGoalHoldActivity;
import com.galberex.mvp.module.zichan.CZiChan;
import com.galberex.mvp.module.zichan.PZiChanImpl;
import com.galberex.mvp.module.zichan.cunru.VFBRechargeActivity;
import com.galberex.mvp.module.zichan.fundindex.FundIndexActivity;
import com.galberex.mvp.module.zichan.usdollars_zichan.VUSdollarsPropertyActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.widget.PieEntry;
import com.galberex.widget.PieView;
import com.galberex.widget.popwindow.ZiChanDetailPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VZiChanFragment extends BaseFragment<PZiChanImpl> implements CZiChan.IVDistri {

    /**
     * 资产账户余额
     */
    @BindView(R.id.tv_zichan_balance)
    TextView tvBalance;

    /**
     * 小目标资产余额
     */
    @BindView(R.id.tv_littlegoal_balance)
    TextView tv_littlegoal_balance;
    /**
     * 加密货币资产余额
     */
    @BindView(R.id.tv_btc_balance)
    TextView tv_btc_balance;
    /**
     * 指数基金资产余额
     */
    @BindView(R.id.tv_fund_balance)
    TextView tv_fund_balance;


    /**
     * 过去24小时涨幅情况
     */
    @BindView(R.id.hour24FluctuationRatio)
    TextView hour24FluctuationRatio;
    /**
     * 昨日涨幅收益数量
     */
    @BindView(R.id.upAndDown24Hours)
    TextView upAndDown24Hours;
    /**
     * 总收益
     */
    @BindView(R.id.totalGains)
    TextView totalGains;

    /**
     * 饼图
     */
    @BindView(R.id.pc_pieChart)
    PieView pieChart;

    /**
     * 存入资产按钮
     */
    @BindView(R.id.cunru_zichan_btn)
    ImageButton cunru_zichan_btn;

    /**
     * 点击跳转的控件
     */
    @BindView(R.id.ll_zichan_balance)
    View ll_zichan_balance;
    /**
     * Each of the four row views opens a different screen when tapped; the listeners are set in
     * initView.
     */
    @BindView(R.id.ll_littlegoal)
    View ll_littlegoal;
    @BindView(R.id.ll_btc)
    View ll_btc;
    @BindView(R.id.ll_fund)
    View ll_fund;

    @BindView(R.id.pull_view)
    View pull_view;
    /**
     * The four placeholder views are hidden in callBackAssetInfomation once data is applied.
     */
    @BindView(R.id.empty_view1)
    View empty_view1;
    @BindView(R.id.empty_view2)
    View empty_view2;
    @BindView(R.id.empty_view3)
    View empty_view3;
    @BindView(R.id.empty_view4)
    View empty_view4;
    @BindView(R.id.index_ly)
    View index_ly;




    /**
     * Attaches an empty argument Bundle to the new fragment.
     */
    public static VZiChanFragment newInstance() {
        VZiChanFragment fragment = new VZiChanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }







    @Override
    public int getLayoutRes() {
        return R.layout.fragment_v_zi_chan;
    }


    /**
     * INVISIBLE rather than GONE keeps the pull view's layout space. The null check covers calls
     * while the views are unbound, since unbind sets pull_view to null.
     */
    public void setPullImg(boolean is_show){
        if(pull_view!=null){
            if(is_show){
                pull_view.setVisibility(View.VISIBLE);
            }else{
                pull_view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Dereferences the bound views directly, so the bindings must be in place before this runs.
     */
    @Override
    protected void initView() {
        //沉浸式
        StatusBarUtil.StatusBarLightMode(getActivity());



        getAssetInfomation();

        //立即存入按钮
        addDisposable(RxView.clicks(cunru_zichan_btn).throttleFirst( 1, TimeUnit.SECONDS).subscribe(empty -> {
            getDetailOpen();
        }));
        ll_zichan_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four extras are strings, typ_id included, so the receiving screen must read
                // them as strings.
                Intent t = new Intent(getActivity(), VUSdollarsPropertyActivity.class);
                t.putExtra("color","red");
                t.putExtra("full_name","U.S.Dollars");
                t.putExtra("short_name","USDC");
                t.putExtra("typ_id","1");
                startActivity(t);
            }
        });
        ll_littlegoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(VLittleGoalHoldActivity.class);

            }
        });
        ll_btc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(VBtcZiChanActivity.class);
            }
        });
        ll_fund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FundIndexActivity.class);
            }
        });
        AuthPreferences.setIfFirstLoad_zichan("1");

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Adds one slice per asset class whose share is above zero, in the fixed order coinAsset,
     * fund, USDs, uxmb, each labelled with a resource string and the share. Example: USDs "60",
     * uxmb "0", coinAsset "40", fund "0" give two slices labelled "… 40.0%" and "… 60.0%", because
     * the doubles are concatenated directly. A share that is not numeric makes Double.parseDouble
     * throw.
     */
    private void initPieChart(ZichanBean bean){

        ArrayList<PieEntry> dataSet = new ArrayList<>();

        double usds = Double.parseDouble(bean.getPercentageAssets().getUSDs());
        double uxmb = Double.parseDouble(bean.getPercentageAssets().getUxmb());
        double btc = Double.parseDouble(bean.getPercentageAssets().getCoinAsset());
        double fund = Double.parseDouble(bean.getPercentageAssets().getFund());
        // Zero or negative shares are skipped, so an all-zero reply leaves the data set empty.
        if(btc>0)
        dataSet.add(new PieEntry(getString(R.string.encrypt_fund)+" "+btc+"%", (float) btc, ContextCompat.getColor(mContext,R.color.color_f59c3d)));
        if(fund>0)
        dataSet.add(new PieEntry(getString(R.string.index_fund)+" "+fund+"%", (float) fund, ContextCompat.getColor(mContext,R.color.color_816db0)));
        if(usds>0)
        dataSet.add(new PieEntry(getString(R.string.usds)+" "+usds+"%", (float) usds,  ContextCompat.getColor(mContext,R.color.mainColor)));
        if(uxmb>0)
        dataSet.add(new PieEntry(getString(R.string.guide_str1_tip2)+" "+uxmb+"%", (float) uxmb, ContextCompat.getColor(mContext,R.color.xmb_coloer)));




        // The total assets string is parsed as a double, run through SysUtils.twoNumber and
        // prefixed with "$" for setData's second argument.
        pieChart.setData(dataSet,"$"+(SysUtils.twoNumber(Double.parseDouble(bean.getTotalAssets()))));


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();


        // Requests fresh data on every resume, on top of the request in initView, so returning
        // from a detail or recharge screen refreshes the figures.
        getAssetInfomation();
    }


    @Override
    public void createPresenter() {
        // The presenter gets this fragment as its view, so its replies come back through the
        // callBack methods below.
        mPresenter = new PZiChanImpl(mContext, this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Loading for these requests goes through loadingView instead; these hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Sends the signed map returned by TestSignUtil.signMap for an empty map; loading stays up
     * until callBackgetDetailOpen hides it.
     */
    private void getDetailOpen() {
        Map<String, String> detailMap = new HashMap<>();
        detailMap = TestSignUtil.signMap(detailMap);
        mPresenter.getDetailOpen(detailMap);
        loadingView(true);
    }


    /**
     * On status 0 the string field "data" chooses the path: "0" opens the asset total screen,
     * while "1" and "2" show the same popup type, built with true and false. Any other value does
     * nothing. A non-zero status shows msg as a toast. Loading is hidden in every case.
     */
    @Override
    public void callBackgetDetailOpen(int status, JSONObject data, String msg) {
        if (status == 0) {
            String info = data.getString("data");

            switch (info){
                case "0":
                    //您已经开通过了账户先去资产总览
                    startActivity(VZiChanTotalActivity.class);
                    break;
                case "1":
                    //弹窗确认后开通账户
                    ZiChanDetailPopupWindow changeNamePopupView = new ZiChanDetailPopupWindow(getActivity(),true);
                    new XPopup.Builder(getActivity())
                            .asCustom(changeNamePopupView)
                            .show();
                    changeNamePopupView.setOnClickBottomListener(new ZiChanDetailPopupWindow.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            openAccountVip();
                        }
                    });
                    break;
                case "2":
                    //弹窗确认后前往充值
                    ZiChanDetailPopupWindow changeTelPopupView = new ZiChanDetailPopupWindow(getActivity(),false);
                    new XPopup.Builder(getActivity())
                            .asCustom(changeTelPopupView)
                            .show();
                    changeTelPopupView.setOnClickBottomListener(new ZiChanDetailPopupWindow.OnClickBottomListener() {
                        @Override
                        public void onGoto() {
                            startActivity(VFBRechargeActivity.class);
                        }
                    });
                    break;
            }
           

        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }

    /**
     * Sends the open-account request with a freshly signed empty map, and shows loading until
     * callBackopenVipAccount answers.
     */
    private void openAccountVip() {
        Map<String, String> detailMap = new HashMap<>();
        detailMap = TestSignUtil.signMap(detailMap);
        mPresenter.openVipAccount(detailMap);
        loadingView(true);
    }


    /**
     * On success, leads to the same asset total screen as case "0" above; otherwise shows the
     * message. Loading is hidden either way.
     */
    @Override
    public void callBackopenVipAccount(int status, JSONObject data, String msg) {
        if (status == 0) {
            //开通成功跳转
            startActivity(VZiChanTotalActivity.class);

        } else {
            show_Toast(msg);
        }
        loadingView(false);
    }


    /**
     * 获取资产信息
     */
    private void getAssetInfomation() {
        // No parameters are added, so the request carries only what TestSignUtil.signMap returns.
        Map<String, String> detailMap = new HashMap<>();
        detailMap = TestSignUtil.signMap(detailMap);
        mPresenter.getAssetInfomation(detailMap);
    }

    /**
     * Fills the screen only when status is 0 and is_front is set; otherwise a successful reply
     * changes nothing. Status -2 hides loading and calls toLogin. Every other status is ignored
     * without a toast.
     */
    @Override
    public void callBackAssetInfomation(int status, JSONObject data, String msg) {
        if (status == 0) {
            if(is_front){
                empty_view1.setVisibility(View.GONE);
                empty_view2.setVisibility(View.GONE);
                empty_view3.setVisibility(View.GONE);
                empty_view4.setVisibility(View.GONE);
                // Round-trips the JSONObject through a JSON string so fastjson maps it onto
                // ZichanBean.
                ZichanBean bean = JSON.parseObject(JSON.toJSONString(data), ZichanBean.class);


                tvBalance.setText(SysUtils.formatDollorWithPosition(bean.getBalance(),2));


                //小目标资产余额
                tv_littlegoal_balance.setText("$"+(SysUtils.twoNumber(Double.parseDouble(bean.getUxmbAssets()))));
                //加密货币资产余额
                tv_btc_balance.setText("$"+(SysUtils.twoNumber(Double.parseDouble(bean.getCoinAssets()))));
                //指数基金资产余额
                tv_fund_balance.setText("$"+(SysUtils.twoNumber(Double.parseDouble(bean.getFundAssetInfo().getTotalAssets()))));



                //过去24小时涨幅情况
                if(bean.getFundAssetInfo().getHour24FluctuationRatio().contains("-")){
                    hour24FluctuationRatio.setTextColor(Color.parseColor("#F06151"));

                    // A negative ratio keeps its own minus sign through twoNumber, so only "%" is
                    // appended.
                    hour24FluctuationRatio.setText(SysUtils.twoNumber(bean.getFundAssetInfo().getHour24FluctuationRatio()) +"%");

                }else{
                    // Any string without "-", zero included, gets the second colour and an
                    // explicit "+".
                    hour24FluctuationRatio.setTextColor(Color.parseColor("#18BC9B"));
                    hour24FluctuationRatio.setText("+"+SysUtils.twoNumber(bean.getFundAssetInfo().getHour24FluctuationRatio()) +"%");

                }

                //昨日涨幅收益数量
                if(bean.getFundAssetInfo().getUpAndDown24Hours().contains("-")){
                    upAndDown24Hours.setTextColor(Color.parseColor("#F06151"));
                    // The minus is stripped before twoNumber and "-$" is prefixed instead, so
                    // "-12.5" is formatted from "12.5" and shown after "-$".
                    upAndDown24Hours.setText("-$"+SysUtils.twoNumber(bean.getFundAssetInfo().getUpAndDown24Hours().replace("-","")));
                }else{
                    upAndDown24Hours.setTextColor(Color.parseColor("#18BC9B"));
                    upAndDown24Hours.setText("+$"+SysUtils.twoNumber(bean.getFundAssetInfo().getUpAndDown24Hours()));
                }

                //总收益
                if(bean.getFundAssetInfo().getTotalGains().contains("-")){
                    totalGains.setTextColor(Color.parseColor("#F06151"));
                    totalGains.setText("-$"+SysUtils.twoNumber(bean.getFundAssetInfo().getTotalGains().replace("-","")));
                }else{
                    totalGains.setTextColor(Color.parseColor("#18BC9B"));
                    totalGains.setText("+$"+SysUtils.twoNumber(bean.getFundAssetInfo().getTotalGains()));
                }


                initPieChart(bean);
                pieChart.startAnimator();
            }
        }else if(status==-2){
            loadingView(false,"");
            toLogin();
        }
    }


    /**
     * Required by the view interface; this screen does nothing with it.
     */
    @Override
    public void callBackAssetInfoRecord(int status, JSONObject data, String msg) {

    }

}
