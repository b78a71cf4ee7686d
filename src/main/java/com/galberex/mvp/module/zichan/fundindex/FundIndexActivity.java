/*
 * Shows the user's held funds as a list together with an investment count, fetching the data
 * through FundIndexImpl. getFundIndex builds a signed, empty parameter map and hands it to the
 * presenter. The presenter's answer comes back through callbackFundIndexList, which stores the
 * parsed FundIndexBean, updates the count text and replaces the adapter's rows. The stored bean is
 * shared with the llDt click handler. FundIndexAdapter binds each held fund and opens its detail
 * screen on tap. Data is requested again in onResume, so returning to this screen reloads it.
 */
package com.galberex.mvp.module.zichan.fundindex;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.dingtou.MyDingtouActivity;
import com.galberex.mvp.module.caifu.fund.hold.HoldFundActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.ToastUtils;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * 持仓基金列表
 */
public class FundIndexActivity extends BaseActivity<FundIndexImpl> implements IFundIndex.FundIndexCallback {

    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;
    @BindView(R.id.rv_fund_index)
    RecyclerView rvFundIndex;
    @BindView(R.id.tv_fund_index_dt)
    TextView tvDtCount;
    @BindView(R.id.ll_fund_index_dt)
    LinearLayout llDt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout srlFundIndex;

    private FundIndexAdapter adapter;
    /**
     * Last parsed response. It stays null until the first status-0 reply with data, and the llDt
     * click handler reads it.
     */
    private FundIndexBean fundIndexBean;

    @Override
    public int setContentViewId() {
        return R.layout.activity_fund_index;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.StatusBarLightMode(this);

        getFundIndex();

        // throttleFirst drops repeat taps that arrive within one second of the first. The
        // subscription is registered through addDisposable.
        addDisposable(RxView.clicks(ibBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));

        addDisposable(RxView.clicks(llDt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // Opens the plan list only when a response has been parsed and its investment
                    // list is non-empty. Taps before the first load, or with zero plans, do
                    // nothing.
                    if (fundIndexBean != null && fundIndexBean.getFund_investment_details_list() != null && fundIndexBean.getFund_investment_details_list().size() > 0) {
                        MyDingtouActivity.start(mContext, fundIndexBean.getFund_investment_details_list(), fundIndexBean.getDay_number());
                    }


                }));

        srlFundIndex.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFundIndex();
            }
        });

        // Both pull-to-refresh and load-more are switched off, so gestures do not trigger the
        // listener above while these stay disabled. finishRefresh in the callback still runs on
        // every reply.
        srlFundIndex.setEnableLoadMore(false);
        srlFundIndex.setEnableRefresh(false);

        rvFundIndex.setLayoutManager(new LinearLayoutManager(mContext));
        rvFundIndex.setItemAnimator(new DefaultItemAnimator());
        adapter = new FundIndexAdapter();
        rvFundIndex.setAdapter(adapter);
        // Row spacing is 15dp converted to pixels.
        rvFundIndex.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 15)));


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so data changed on a screen opened from here shows when the
        // user comes back.
        getFundIndex();
    }

    @Override
    public void createPresenter() {
        mPresenter = new FundIndexImpl(mContext, this);
    }


    /**
     * Skips the request when no token or account is stored. In that case no callback arrives and
     * the list keeps its old rows.
     */
    private void getFundIndex() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }

        // When no language is saved, sets a default app language from the system before the
        // request is signed.
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            //在没有设置app的语言情况下,根据系统语言设置app默认多语言环境
            SystemLanguageUtils.getSystemLanguage();
        }


        Map<String, String> map = new HashMap<>();
        // The request has no fields of its own. signMap returns the map that the presenter
        // actually sends.
        Map<String, String> signedMap = TestSignUtil.signMap(map);

        Log.i("封装数据==", JSONObject.toJSONString(map));
        mPresenter.getFundIndexList(signedMap);


    }

    /**
     * status is 0 on success and -2 when the user must log in again. FundIndexImpl.onFail sends
     * 999, and any other non-zero value also lands in the toast branch. For example, a timeout
     * yields 999 and shows the presenter's fixed message.
     */
    @Override
    public void callbackFundIndexList(int status, JSONObject data, String msg) {

        if (status == 0) {
            if (data != null) {
                // The JSONObject is serialised and parsed again to map it onto FundIndexBean.
                FundIndexBean json = JSON.parseObject(JSON.toJSONString(data), FundIndexBean.class);

                fundIndexBean = json;

                if (json != null) {
                    tvDtCount.setText("" + json.getInvestment_number());
                    // replaceData swaps the whole row list rather than appending to it.
                    adapter.replaceData(json.getHold_fund_details_list());
                }

            }


        } else if (status == -2) {
            loadingView(false, "");
            toLogin();
        } else {
            ToastUtils.show(msg);
        }

        // Stops the refresh indicator on every outcome.
        srlFundIndex.finishRefresh();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    class FundIndexAdapter extends BaseQuickAdapter<FundIndexBean.HoldFundDetailsListBean, BaseViewHolder> {

        public FundIndexAdapter() {
            super(R.layout.listitem_fund_index);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final FundIndexBean.HoldFundDetailsListBean item) {

            // Types 9 and 10 take their name from getFundNameByFundType_, and all other types from
            // getFundNameByFundType.
            if (item.getType().equals("9") || item.getType().equals("10")) {
                helper.setText(R.id.tv_fund_index_name, FundUtils.getFundNameByFundType_(item.getType()));
            } else {
                helper.setText(R.id.tv_fund_index_name, FundUtils.getFundNameByFundType(item.getType()));
            }


            helper.setText(R.id.tv_fund_index_count, SysUtils.formatDollorWithPosition(item.getHold_money(), 2));
            // Net value passes 4 to the formatter, where the money fields pass 2.
            helper.setText(R.id.tv_fund_index_value, SysUtils.formatDollorWithPosition(item.getNet_value(), 4));
            helper.setText(R.id.tv_fund_index_benifit, SysUtils.formatDollorWithPosition(item.getHold_earnings(), 2));

            helper.setText(R.id.tv_fund_index_position_share, SysUtils.fourNumber(item.getHold_share()));


            ((ImageView) helper.getView(R.id.iv_fund_index_img)).setImageResource(FundUtils.getImageByType(item.getCategories_name()));


            // Earnings colour: above zero uses color_18bc9b, exactly zero uses gray_text, and
            // below zero uses color_dc5843. For example, -1.5 picks color_dc5843.
            if (item.getHold_earnings() > 0.0) {
                helper.setTextColor(R.id.tv_fund_index_benifit, ContextCompat.getColor(mContext, R.color.color_18bc9b));
            } else if (item.getHold_earnings() == 0.0) {
                helper.setTextColor(R.id.tv_fund_index_benifit, ContextCompat.getColor(mContext, R.color.gray_text));
            } else {
                helper.setTextColor(R.id.tv_fund_index_benifit, ContextCompat.getColor(mContext, R.color.color_dc5843));
            }

            View view = helper.getView(R.id.ll_fund_index);

            // Rows are recycled, so convert can run many times on one view. The previous click
            // subscription kept in the view's tag is disposed before a new one is stored.
            // Otherwise one tap would open detail screens for every item the row had ever shown.
            Object previous = view.getTag(R.id.ll_fund_index);
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            view.setTag(R.id.ll_fund_index, RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // The detail screen starts 200 ms after the tap, with the fund type passed
                        // as the type extra.
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(FundIndexActivity.this, HoldFundActivity.class);
                                intent.putExtra("type", item.getType());
                                startActivity(intent);

                            }
                        }, 200);
                    }));


        }

    }


}
