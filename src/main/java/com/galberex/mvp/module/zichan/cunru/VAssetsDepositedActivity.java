/*
 * Shows a list of two deposit methods and opens the matching purchase screen when a row is tapped.
 * initView builds both CunruTypeBean rows from mipmap icons and localized strings, hands them to
 * QuickAdapter and attaches the adapter to a vertical RecyclerView. QuickAdapter fills each row
 * and picks the activity to start by comparing the row's name with the same localized strings used
 * to build it. The presenter is created, but this class calls none of its methods, and the loading
 * hooks do nothing.
 */
package com.galberex.mvp.module.zichan.cunru;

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
import com.galberex.mvp.module.bean.CunruTypeBean;
import com.galberex.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VAssetsDepositedActivity extends BaseActivity<PVAssetsDepositedImpl> implements CVAssetsDeposited.IVVAssetsDeposited {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView_cunru)
    RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    /**
     * Backing list for the adapter. It is filled with two rows in initView.
     */
    private List<CunruTypeBean> itemBeans = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        mAdapter = new QuickAdapter();
        // throttleFirst drops any further taps within one second of the first, so a double tap
        // cannot call finish twice.
        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));
        // Each row holds an icon, a name and a description. The name is also the key the click
        // handler matches on, so changing these strings changes routing too.
        itemBeans.add(new CunruTypeBean(R.mipmap.lipin_icon, getResources().getString(R.string.buyinto_usdc), getResources().getString(R.string.lipingka_desc)));
        itemBeans.add(new CunruTypeBean(R.mipmap.usdc_log, getResources().getString(R.string.trade_buyinto), getResources().getString(R.string.otc_trade_desc)));
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAssetsDepositedImpl(mContext, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_vassetsdeposited;
    }

    public class QuickAdapter extends BaseQuickAdapter<CunruTypeBean, BaseViewHolder> {
        public QuickAdapter() {
            super(R.layout.item_cunrutype_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, final CunruTypeBean item) {
            // The icon is set as the view's background resource, not as an image source.
            holder.setBackgroundRes(R.id.huobi_type_imag, item.getCunruType_log())
                    .setText(R.id.type_name, item.getType_name())
                    .setText(R.id.type_desc, item.getDesc());
            holder.setOnClickListener(R.id.cunru_outrellayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing goes by the localized name: the row built with buyinto_usdc opens
                    // VBuyPresentActivity, the one built with trade_buyinto opens
                    // VOtcTradeActivity, and a name matching neither does nothing.
                    if (item.getType_name().equals(getResources().getString(R.string.buyinto_usdc))) {
                        startActivity(VBuyPresentActivity.class);
                    } else if (item.getType_name().equals(getResources().getString(R.string.trade_buyinto))) {
                        startActivity(VOtcTradeActivity.class);
                    }
                }
            });
        }
    }
}
