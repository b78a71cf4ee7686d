/*
 * Shows a fixed vertical list of five coins, each with a name and a logo, and a button on every
 * row that only shows a toast. initView fills itemList with hard-coded CurrencyBean entries, gives
 * the RecyclerView a vertical LinearLayoutManager, and hands the list to QuickAdapter, which binds
 * each row's name, image and button. No presenter is created, so nothing here reaches the network.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.zichan.cunru.bean.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

/**
 *存币-主流币
 */
public class BTCRechargeFragment extends BaseFragment {
    /**
     * initView uses this field, so it must already be bound to the layout's recycler view by then.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    List<CurrencyBean> itemList = new ArrayList<>();
    QuickAdapter quickAdapter = new QuickAdapter();

    public static BTCRechargeFragment newInstance() {
        BTCRechargeFragment fragment = new BTCRechargeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_btcrecharge;
    }


    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        // Clearing first keeps the list at five entries if initView runs again on the same
        // instance, instead of appending a second copy.
        itemList.clear();
        itemList.add(new CurrencyBean("Bitcoin（BTC)", R.mipmap.btc_log));
        itemList.add(new CurrencyBean("Bitcoin Cash（BCH)", R.mipmap.bch_log));
        itemList.add(new CurrencyBean("Ethereum（ETH）", R.mipmap.eth_log));
        itemList.add(new CurrencyBean("Litecoin（LTC）", R.mipmap.ltc_log));
        itemList.add(new CurrencyBean("UMI COIN（UMI）", R.mipmap.umi_log));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(quickAdapter);
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recycler.setNestedScrollingEnabled(false);

        quickAdapter.replaceData(itemList);
    }


    public class QuickAdapter extends BaseQuickAdapter<CurrencyBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_currcy_rec);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CurrencyBean item) {
            // The logo is applied as the view's background rather than as an image source.
            helper.setText(R.id.name, item.getName())
                    .setBackgroundRes(R.id.img, item.getRes());
            Button btn = helper.getView(R.id.btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener ignores item, so every row's button shows the same toast
                    // whatever the coin.
                    show_Toast("暂时未开放");
                }
            });
        }
    }

}
