/*
 * Shows a fixed list of four currencies and returns the one the user taps to the calling screen as
 * a result. `initView` builds the list, hands it to `QuickAdapter`, and attaches the adapter to
 * the vertical `RecyclerView`. The adapter's `convert` fills each row and sets the row's click
 * handler, which writes the result and closes the screen. The back button closes the screen
 * without setting any result.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.RechargeBean;
import com.galberex.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VSelectCurrencyTypeActivity extends BaseActivity {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<RechargeBean> itemBeans=new ArrayList<>();
    private QuickAdapter mAdapter=new QuickAdapter();
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        // `throttleFirst` lets only the first tap in each one-second window through, so a double
        // tap calls `finish` once; the subscription is handed to `addDisposable`.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((t) -> {
                finish();
                 }));
        // The first argument becomes the `id` result extra as a string, so picking USDC returns
        // "2".
        itemBeans.add(new RechargeBean(0, R.mipmap.btc_log,"Bitcion","BTC"));
        itemBeans.add(new RechargeBean(1, R.mipmap.eth_log,"Ethereum","ETH"));
        itemBeans.add(new RechargeBean(2, R.mipmap.usdc_log,"USD COIN","USDC"));
        itemBeans.add(new RechargeBean(3, R.mipmap.umi_log,"UMI COIN","UMI"));
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void createPresenter() {

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_sselect_currency_type;
    }
    /**
     * This is an inner class rather than a static one so that its click handler can call the
     * activity's `setResult` and `finish`.
     */
    public  class  QuickAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_chain_recharge);
        }

        @Override
        protected void convert(BaseViewHolder holder, RechargeBean item) {
            // The label joins name and short name, for example "Ethereum(ETH)".
            holder.setBackgroundRes(R.id.huobi_type_imagview, item.getHuobi_pic())
                    .setText(R.id.huobitype_name,  item.getHuobi_name() + "(" + item.getShort_name() + ")");

            holder.setOnClickListener(R.id.recharge_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("short_name", item.getShort_name());
                    bundle.putString("id", item.getId() + "");
                    // The caller receives `short_name` and `id` as strings; `id` is made by
                    // concatenation, so 3 becomes "3".
                    setResult(RESULT_OK, new Intent().putExtra("short_name", item.getShort_name()).putExtra("id", item.getId() + ""));
                    finish();
                }
            });
        }
    }
}
