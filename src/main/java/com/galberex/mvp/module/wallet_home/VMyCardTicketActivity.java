/*
 * Shows a card ticket list of three rows built locally; no call to mPresenter appears in this
 * class. The rows differ only by adapter position, because convert never reads the string item.
 * The first layout of a row opens VCardTicketDetailActivity when tapped.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VMyCardTicketActivity extends BaseActivity<PVMyCardTicketImpl> implements CVMyCardTicket.IVVMyCardTicket {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private List<String>item_DataBounse;
    private QuickAdapter quickAdapter;

    @Override
    public void createPresenter() {
        mPresenter=new PVMyCardTicketImpl(mContext,this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_vmycardticket;
    }

    @Override
    protected void initView() {
        super.initView();
        quickAdapter=new QuickAdapter();
        item_DataBounse=new ArrayList<>();

        item_DataBounse.add("dfsgfsdgs");
        item_DataBounse.add("dfsgfsdgs");
        item_DataBounse.add("dfsgfsdgs");

        // The data is loaded into the adapter before the adapter is attached to the RecyclerView.
        quickAdapter.replaceData(item_DataBounse);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(quickAdapter);

        addDisposable(RxView.clicks(imagebtn_back).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public class QuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_kaquan);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RelativeLayout type_rellayout1= (RelativeLayout) helper.getView(R.id.type_rellayout1);
            LinearLayout type_rellayout2= (LinearLayout) helper.getView(R.id.type_rellayout2);

            // With no header, getAdapterPosition is the 0-based row index, so row 1 shows the
            // second layout in place of the first.
            if (helper.getAdapterPosition()==1){
                type_rellayout1.setVisibility(View.GONE);
                type_rellayout2.setVisibility(View.VISIBLE);
            }

            // Row 2 swaps in the daijinquan image and hides guoqi_btn.
            if (helper.getAdapterPosition()==2){
                helper.setBackgroundRes(R.id.cardticket_typeimag,R.mipmap.daijinquan)
                        .setVisible(R.id.guoqi_btn,false);
            }

            // Only type_rellayout1 is clickable here; in row 1 that layout is GONE, so that row
            // offers no such tap.
            addDisposable(RxView.clicks(type_rellayout1).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {

                        startActivity(VCardTicketDetailActivity.class);



                    }));

        }


    }

}
