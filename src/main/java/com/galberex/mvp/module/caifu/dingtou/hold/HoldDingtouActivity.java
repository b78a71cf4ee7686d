/*
 * Shows one recurring-investment plan passed in through the intent: its header figures, a paged
 * history list, and controls to pause, resume, edit or terminate it. initView reads the plan,
 * fills the header, wires the controls and requests page 1. Each page comes back through
 * callbackHoldDingtouHistory, which replaces or appends rows depending on offset. A status change
 * first passes a confirmation dialog, then editDingtou. On success callbackEditDingtou opens a
 * result screen, sets RESULT_OK and closes. Termination from the dialog first goes through an
 * authentication screen, whose result comes back through onActivityResult.
 */
package com.galberex.mvp.module.caifu.dingtou.hold;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.adapter.HoldHistoryAdapter;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.dingtou.edit.EditOtherActivity;
import com.galberex.mvp.module.caifu.fund.actionsuccess.BuySuccessActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.fund_new.VZZDTActivity;
import com.galberex.mvp.module.zichan.auth.AuthenticActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HoldDingtouActivity extends BaseActivity<HoldDingtouImpl> implements IHoldDingtou.HoldDingtouCallback {

    private static final String IS_NEW = "is_new";
    @BindView(R.id.imagebtn_back)
    View ibBack;
    @BindView(R.id.tv_dt_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_dt_hold_termination)
    TextView tvTermination;
    /**
     * Intent key for the serialized plan bean. Both start overloads write it, and initView
     * finishes the screen when it is absent.
     */
    private static final String DINGTOU_HEAD_DATA = "dingtou_head_data";
    @BindView(R.id.tv_dt_have_amount)
    TextView tvHoldAmount;//总定投金额
    @BindView(R.id.invest_type)
    TextView invest_type;//投资类型
    @BindView(R.id.invest_money)
    TextView invest_money;//定投金额
    @BindView(R.id.tv_dt_buy_proid)
    TextView tvHoldProid;//定投次数
    @BindView(R.id.tv_dt_hold_proid)
    TextView tvPayDate;//定投日
    @BindView(R.id.btn_ly)
    View btn_ly;

    @BindView(R.id.notdata_ly)
    View notdata_ly;

    @BindView(R.id.tv_dt_hold_edit)
    TextView tvEdit;//定投编辑
    @BindView(R.id.tv_dt_hold_pause)
    TextView tvPause;//暂停定投

    @BindView(R.id.rv_dt_hold_detail)
    RecyclerView rvDetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlDingtou;

    /**
     * Plan being shown. It is read once from the intent and then used by every request, dialog and
     * header line.
     */
    private FundIndexBean.FundInvestmentDetailsListBean detailsListBean;
    // 为true时弹出定投成功提示
    private boolean isNew = false;
    private HoldHistoryAdapter historyAdapter;

    /**
     * Request codes checked in onActivityResult. An OK result for REQ_AUTH sends the termination,
     * while an OK result for either edit code is passed straight back to this screen's caller.
     */
    private static final int REQ_AUTH = 1100;//认证的请求码
    private static final int REQ_EDIT_TARGET = 1101;//编辑止盈
    private static final int REQ_EDIT_OTHER = 1102;//编辑其他

    /**
     * 1-based page index sent as the offset parameter. Refresh resets it to 1, load-more
     * increments it before requesting, and a failed later page steps it back.
     */
    private int offset = 1;
    private int pageSize = 10;

    //是否还有更多数据
    private boolean isEnd = false;

    /**
     * Status sent by the last editDingtou call, kept so callbackEditDingtou can choose the success
     * text. It is set even when editDingtou returns early without a request.
     */
    private String currEditStatus;

    /**
     * Passes this activity as the presenter's callback target, so both network results land in the
     * callback methods below.
     */
    @Override
    public void createPresenter() {
        mPresenter = new HoldDingtouImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_dt_hold_detail;
    }

    /**
     * Starts the screen for a result, so the caller receives the RESULT_OK set after a successful
     * status change or edit. isNew true makes the screen open with the success dialog.
     */
    public static void start(Activity activity, FundIndexBean.FundInvestmentDetailsListBean bean,
                             boolean isNew, int requestCode) {
        Intent intent = new Intent(activity, HoldDingtouActivity.class);
        intent.putExtra(DINGTOU_HEAD_DATA, bean);
        intent.putExtra("is_new",isNew);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, but started without a result, so the RESULT_OK this screen sets
     * has no caller to receive it.
     */
    public static void start(Context context, FundIndexBean.FundInvestmentDetailsListBean bean,
                             boolean isNew) {
        Intent intent = new Intent(context, HoldDingtouActivity.class);
        intent.putExtra(DINGTOU_HEAD_DATA, bean);
        intent.putExtra("is_new",isNew);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        if (intent.hasExtra(DINGTOU_HEAD_DATA)) {
            detailsListBean =
                    (FundIndexBean.FundInvestmentDetailsListBean) intent.getSerializableExtra(DINGTOU_HEAD_DATA);
            isNew = intent.getBooleanExtra("is_new",false);
        } else {
            finish();
        }

        //0定期定额 1价值平均
        if ("0".equals(detailsListBean.getInvest_type())) {
            invest_type.setText(getResources().getText(R.string.dqde));
        }else {
            invest_type.setText(getResources().getText(R.string.jzpj));
        }
        //设置定投金额
        invest_money.setText("$"+ SysUtils.twoNumber(detailsListBean.getInvest_money()));


        // The header title comes from the fund type. For type 8 the whole action row is hidden, so
        // no pause, edit or terminate button is offered.
        tvTitle.setText(FundUtils.getFundNameByFundType(detailsListBean.getType()));
        //类型8隐藏操作按钮
        if (detailsListBean.getType()==8)
            btn_ly.setVisibility(View.GONE);
        historyAdapter = new HoldHistoryAdapter(mContext);
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setItemAnimator(new DefaultItemAnimator());
        rvDetail.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 1f)));
        rvDetail.setAdapter(historyAdapter);
        historyAdapter.setCanDingtou(true);
        rvDetail.setNestedScrollingEnabled(false);
        rvDetail.setHasFixedSize(true);
        rvDetail.setFocusable(false);
        // Each click stream keeps only the first click per second, so a double tap cannot open two
        // dialogs or screens.
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));
        addDisposable(RxView.clicks(tvEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            edit();
        }));
        // The label is left as is for status 1 (running). Any other status switches it to the open
        // text, matching the toggle below.
        if (detailsListBean.getInvest_status()!=1){
            tvPause.setText(getResources().getString(R.string.opened_str));
        }
        // A paused plan (2) gets the resume dialog with "1". Any other status, including 3, gets
        // the pause dialog with "2".
        addDisposable(RxView.clicks(tvPause).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            //定投状态（1进行中 2暂停中 3终止）
            if (detailsListBean.getInvest_status()==2){
                pause("1");
            }else {
                pause("2");
            }
        }));
        // This button opens VZZDTActivity with the plan id, invest type and fund type as strings,
        // rather than the in-screen termination dialog.
        addDisposable(RxView.clicks(tvTermination).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent i = new Intent(this, VZZDTActivity.class);
            i.putExtra("id",String.valueOf(detailsListBean.getId()));
            i.putExtra("type",detailsListBean.getInvest_type());
            i.putExtra("fund_type",String.valueOf(detailsListBean.getType()));
            startActivity(i);
        }));

        // When isNew is true, the success summary dialog is shown once while the screen is
        // created.
        if (isNew) {
            showDtSuccessDialog();
        }
        WaterDropHeader header = new WaterDropHeader(this);
        header.setAlpha(0.35f);
        srlDingtou.setRefreshHeader(header);
        // Load-more advances to the next page before requesting it. The callback then appends the
        // rows, or turns load-more off when the page comes back empty.
        srlDingtou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                offset++;
                getDtHistory();
            }
        });

        // Pull-to-refresh goes back to page 1, which makes the callback replace the list instead
        // of appending to it.
        srlDingtou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 1;
                getDtHistory();
            }
        });

        getDtHistory();
        setHeadData();
    }

    private void pause(String status) {
        // 暂停或开启定投
        showEditDialog(status);
    }

    private void edit() {
        // 编辑其他项
        EditOtherActivity.start(this,detailsListBean, REQ_EDIT_OTHER);
    }

    private void terminal() {
        showEditDialog("3");
    }

    /**
     * Fills the header: total invested to two decimals, number of periods, and the pay-day text
     * derived from invest_period.
     */
    private void setHeadData() {
        //总定投金额
        tvHoldAmount.setText(SysUtils.twoNumber(detailsListBean.getInvest_total()));
        //定投次数
        tvHoldProid.setText(detailsListBean.getPeriods_number()+"");
        //定投日
        tvPayDate.setText(FundUtils.getProidDateByType(detailsListBean.getInvest_period()));
    }

    /**
     * Requests one page of history type 1 for this plan's fund type. The map goes through
     * TestSignUtil.signMap, and only the returned map is sent to the presenter.
     */
    private void getDtHistory() {
        String type = "1";
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(offset));
        map.put("limit", pageSize + "");
        map.put("type", type);//历史交易类型
        map.put("fundType", detailsListBean.getType()+"");//基金类型
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> queryMap = TestSignUtil.signMap(map);
        mPresenter.getHoldDingtouHistory(queryMap);
    }

    @Override
    public void callbackHoldDingtouHistory(int status, List<InnerBookBean> beanList, String msg) {
        if (status == 0) {
            if (Integer.valueOf(offset) == 1) {
                srlDingtou.finishRefresh();
                if (beanList == null || beanList.size() == 0) {
                    rvDetail.setVisibility(View.INVISIBLE);
                    notdata_ly.setVisibility(View.VISIBLE);
                    srlDingtou.setEnableLoadMore(false);
                } else {
                    srlDingtou.setEnableLoadMore(true);
                    historyAdapter.replaceData(beanList);
                    rvDetail.setVisibility(View.VISIBLE);
                    notdata_ly.setVisibility(View.GONE);
                }
            } else if (Integer.valueOf(offset) > 1) {
                if (beanList == null || beanList.size() == 0) {
                    srlDingtou.finishLoadMore();
                    srlDingtou.setEnableLoadMore(false);
                } else {
                    historyAdapter.addData(beanList);
                    srlDingtou.finishLoadMore();
                }
            }
        } else {
            if (Integer.valueOf(offset) != 0) {
                srlDingtou.finishLoadMore();

            }
            // Example: page 3 fails, so offset drops back to 2. The next load-more increments it
            // to 3 again and retries that same page.
            if (offset > 1) {
                offset--;
            }
            srlDingtou.finishRefresh();
            rvDetail.setVisibility(View.INVISIBLE);
            notdata_ly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a status change for this plan. With no stored account or token it returns without a
     * request or any message, so the screen stays as it is. A missing language setting is filled
     * from the system first.
     */
    private void editDingtou(String editStatus) {
        this.currEditStatus = editStatus;
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", detailsListBean.getId() + "");//编辑定投项id
        map.put("investStatus", editStatus);//定投状态 1进行中 2暂停中 3 终止
        Log.i("封装好的参数为===", map.toString());
        Map<String, String> queryMap = TestSignUtil.signMap(map);
        mPresenter.editDingtou(queryMap);
    }

    @Override
    public void callbackEditDingtou(int status, JSONObject jsonObject, String msg) {
        if (status == 0) {
            String title = "";
            String tip = "";
            if ("2".equals(currEditStatus)) {
                title = "定投" + FundUtils.getFundNameByFundType(detailsListBean.getType());
                tip = "暂停成功";
            } else if ("3".equals(currEditStatus)){
                title = "定投" + FundUtils.getFundNameByFundType(detailsListBean.getType());
                tip = "终止成功";
            }else if ("1".equals(currEditStatus)){
                title = "定投" + FundUtils.getFundNameByFundType(detailsListBean.getType());
                tip = "开启成功";
            }
            BuySuccessActivity.start(mContext,tip,title,"");
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Summary dialog for a newly created plan: target gain as a percentage to two decimals, and
     * the pay day. standardChoice "0" shows the get_target_continue text, and any other value
     * shows get_target_sell.
     */
    private void showDtSuccessDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_dt_success, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        TextView tvBenefitRate = dialogView.findViewById(R.id.tv_dt_benifit_rate);
        TextView tvProid = dialogView.findViewById(R.id.tv_dt_proid);
        TextView tvAfterTarget = dialogView.findViewById(R.id.tv_dt_after_target);
        TextView tvEnsure = dialogView.findViewById(R.id.tv_dt_success_ensure);
        tvBenefitRate.setText(SysUtils.twoNumber(detailsListBean.getTarget_gains()) + "%");
        tvProid.setText(FundUtils.getProidDateByType(detailsListBean.getInvest_period()));
        if ("0".equals(detailsListBean.getStandardChoice())) {
            tvAfterTarget.setText(R.string.get_target_continue);
        } else {
            tvAfterTarget.setText(R.string.get_target_sell);
        }
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation dialog shared by the status changes, with a transparent window background so
     * only the inflated layout shows. The confirming button depends on status. For 3 it is
     * tvContinue, which opens authentication. For 1 and 2 it is tvStop, which sends the request at
     * once. Both buttons dismiss the dialog.
     */
    private void showEditDialog(final String status) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_dt_tips, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tvTitle = dialogView.findViewById(R.id.tv_dt_tips_title);
        TextView tvTips = dialogView.findViewById(R.id.tv_dt_tips);
        TextView tvContinue = dialogView.findViewById(R.id.tv_dt_tips_conti);
        TextView tvStop = dialogView.findViewById(R.id.tv_dt_tips_stop);
        if ("2".equals(status)) {
            tvTitle.setText(R.string.ensure_pause_dt);
            tvTips.setText(R.string.pause_dt_tips);
            tvStop.setText(R.string.pause_dt);
            tvContinue.setText(R.string.continue_dt);
        } else if ("3".equals(status)) {
            tvTitle.setText(R.string.ensure_finish_dt);
            tvTips.setText(R.string.finish_dt_tips);
            tvContinue.setText(R.string.finish_dt);
            tvStop.setText(R.string.continue_dt);
        }else if ("1".equals(status)){
            tvTitle.setText(R.string.ensure_continue_dt);
            tvTitle.setVisibility(View.GONE);
            tvTips.setText(R.string.zzdt_text5);
            tvTips.setGravity(Gravity.CENTER);
            tvContinue.setText(R.string.cancel);
            tvStop.setText(R.string.ensure);
        }
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Termination is not sent here. The request waits for an OK result from
                // authentication in onActivityResult.
                if ("3".equals(status)) {
                    //中止定投
                    AuthenticActivity.start(mContext, REQ_AUTH);
                }
                dialog.dismiss();
            }
        });
        tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(status)) {
                    //开启定投
                    editDingtou(status);
                } else if ("2".equals(status)) {
                    //暂停定投
                    editDingtou(status);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_AUTH && resultCode == Activity.RESULT_OK) {
            // 终止定投
            editDingtou("3");
        } else if (resultCode == Activity.RESULT_OK && (requestCode == REQ_EDIT_OTHER || requestCode == REQ_EDIT_TARGET)){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * The base view's loading hooks do nothing here, so the refresh layout's spinners are the only
     * progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
