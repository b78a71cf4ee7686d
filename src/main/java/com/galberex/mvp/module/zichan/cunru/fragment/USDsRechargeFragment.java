/*
 * Shows a fixed vertical list of five currency deposit entries, each with a name, an icon
 * background and a button. initView fills itemList, sets up the RecyclerView and pushes the list
 * into QuickAdapter. QuickAdapter binds each CurrencyBean to a row and answers every button press
 * with the same toast.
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

public class USDsRechargeFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Backing list rebuilt by initView. The adapter is created with the fragment and only receives
     * data at the end of initView.
     */
    List <CurrencyBean> itemList =new ArrayList <>();
    QuickAdapter  quickAdapter= new  QuickAdapter();
    public static  USDsRechargeFragment newInstance() {

        USDsRechargeFragment fragment = new USDsRechargeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        // Clearing first keeps the count at five if initView runs again, instead of growing to
        // ten.
        itemList.clear();
        itemList.add(new CurrencyBean("Tether(USDT)",R.drawable.btc));
        itemList.add(new CurrencyBean("USD Coin（USDC）",R.drawable.usdc));
        itemList.add(new CurrencyBean("Binance USD（BUSD）",R.drawable.busd));
        itemList.add(new CurrencyBean("HUSD（HUSD）",R.drawable.husd));
        itemList.add(new CurrencyBean("USDK（USDK）",R.drawable.usdk_mid));

        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(quickAdapter);
        // Nested scrolling is off so the list does not run its own scrolling inside a scrolling
        // parent.
        recycler.setNestedScrollingEnabled(false);
        quickAdapter.replaceData(itemList);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_usds_recharge;
    }


    public class QuickAdapter extends BaseQuickAdapter<CurrencyBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_currcy_rec);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CurrencyBean bean) {
            // The icon drawable is applied as the view's background, not as an image source.
            helper.setText(R.id.name, bean.getName())
            .setBackgroundRes(R.id.img,bean.getRes());
            Button  button=helper.getView(R.id.btn);
           button.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Every row's button shows the same message whatever its bean, so no deposit
                   // flow starts from here.
                   show_Toast("暂时未开放");

               }
           });


        }
    }

}
