/*
 * Screen showing a vertical list of rank rows, with a back button and a share button.
 * createPresenter builds the presenter with this activity as its view. initView first turns on
 * light status-bar mode. It then subscribes to throttled click streams for both buttons, fills the
 * backing list and attaches the adapter and a linear layout manager to the RecyclerView.
 */
package com.galberex.mvp.module.personal.master;

import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述: 全网大师排行榜
 */
public class VAllRankListActivity extends BaseActivity<PVAllRankListImpl> implements CVAllRankList.IVVAllRankList {


    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.share_ranklist)
    ImageButton share_ranklist;
    @BindView(R.id.rank_recycleView)
    RecyclerView mRecyclerView;

    /**
     * Backing rows for the list. Every entry is rendered with the same row layout by QuickAdapter.
     */
    private List<String> itemBeans = new ArrayList<>();
    private QuickAdapter mAdapter = new QuickAdapter();
    @Override
    public int setContentViewId() {
        return R.layout.activity_vallranklist;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVAllRankListImpl(mContext,this);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);

        // throttleFirst over one second ignores repeat taps inside that second, so a quick double
        // tap does not call finish twice. Each subscription is handed to addDisposable rather than
        // kept here.
        addDisposable(
                RxView.clicks(imagebtnBack).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(o -> finish()));
        // The same one-second throttle keeps a double tap from opening the share screen twice.
        addDisposable(
                RxView.clicks(share_ranklist).throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(o -> startActivity(VSharedRankPicActivity.class)));
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");

        // replaceData gives the adapter the twelve entries added above before the RecyclerView
        // gets its layout manager and adapter.
        mAdapter.replaceData(itemBeans);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Inflates item_rank_list for each String entry. convert sets no fields, so every row shows
     * the layout as inflated.
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_rank_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
