/*
 * Shows a scrolling list of index rows with a throttled back button. The list holds six identical
 * strings, and convert binds nothing, so each row is the item_everyday_index layout exactly as
 * inflated. A PVMasterIndexListImpl presenter is created, but nothing here calls it.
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

public class VMasterIndexListActivity extends BaseActivity<PVMasterIndexListImpl> implements CVMasterIndexList.IVVMasterIndexList {
    @BindView(R.id.imagebtn_back)
    ImageButton imagebtnBack;
    @BindView(R.id.index_recycleview)
    RecyclerView mRecyclerView;
    private QuickAdapter mAdapter;
    private List<String> itemBeans;

    /**
     * The list and adapter are built in the constructor because they need no views; the views are
     * wired up in initView.
     */
    public VMasterIndexListActivity() {
        itemBeans = new ArrayList<>();
        mAdapter = new QuickAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        addDisposable(RxView.clicks(imagebtnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish()));

        // Only the row count matters here, since convert never reads the string.
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        itemBeans.add("gfdhgnhfnf");
        // The data is handed to the adapter before it is attached, so the first layout already has
        // six rows.
        mAdapter.replaceData(itemBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void createPresenter() {
        mPresenter = new PVMasterIndexListImpl(mContext, this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmasterindexlist;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



    /**
     * With convert empty, each row shows the layout unchanged.
     */
    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter(  ) {
            super(R.layout.item_everyday_index);
        }


        @Override
        protected void convert(BaseViewHolder helper, String data) {

        }
    }
}
