/*
 * Binds the views of the UMI reward screen into the fields of a VUmiRewardActivity and clears them
 * on unbind. Each field is written directly from a required lookup under a source view, so the
 * activity's @BindView fields must stay non-private. Several fields are bound to IDs that differ
 * from their names, such as fund_buy to tv_fund_buy and mRecyclerView to rv_fund_detail.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galberex.R;

public class VUmiRewardActivity_ViewBinding implements Unbinder {
    private VUmiRewardActivity target;

    /**
     * Searches from the window's decor view, which needs the content view set first.
     */
    public VUmiRewardActivity_ViewBinding(VUmiRewardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VUmiRewardActivity_ViewBinding(VUmiRewardActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong class, makes ButterKnife throw with the quoted field
        // in its message.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.fund_buy = Utils.findRequiredViewAsType(source, R.id.tv_fund_buy, "field 'fund_buy'", TextView.class);
        target.fund_sell = Utils.findRequiredViewAsType(source, R.id.tv_fund_sell, "field 'fund_sell'", TextView.class);
        target.tv_fund_hold_amount = Utils.findRequiredViewAsType(source, R.id.tv_fund_hold_amount, "field 'tv_fund_hold_amount'", TextView.class);
        target.tv_fund_have_share = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_share, "field 'tv_fund_have_share'", TextView.class);
        target.tv_fund_position_cost = Utils.findRequiredViewAsType(source, R.id.tv_fund_position_cost, "field 'tv_fund_position_cost'", TextView.class);
        target.tv_fund_have_benifit_rate = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit_rate, "field 'tv_fund_have_benifit_rate'", TextView.class);
        target.tv_fund_have_benifit = Utils.findRequiredViewAsType(source, R.id.tv_fund_have_benifit, "field 'tv_fund_have_benifit'", TextView.class);
        target.tv_fund_buy_proid = Utils.findRequiredViewAsType(source, R.id.tv_fund_buy_proid, "field 'tv_fund_buy_proid'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fund_detail, "field 'mRecyclerView'", RecyclerView.class);
        // nodata_img is kept as a plain View, so any view type works for it.
        target.nodata_img = Utils.findRequiredView(source, R.id.nodata_img, "field 'nodata_img'");
    }

    @Override
    public void unbind() {
        VUmiRewardActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are all null, so code running after unbind must
        // not touch them.
        target.imagebtn_back = null;
        target.fund_buy = null;
        target.fund_sell = null;
        target.tv_fund_hold_amount = null;
        target.tv_fund_have_share = null;
        target.tv_fund_position_cost = null;
        target.tv_fund_have_benifit_rate = null;
        target.tv_fund_have_benifit = null;
        target.tv_fund_buy_proid = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.nodata_img = null;
    }
}
