/*
 * Binds the views of the deposit detail screen into the fields of a VUmiDepositeDetailActivity and
 * releases them again. A constructor looks up each view by its resource ID under a source view and
 * writes it straight into the activity's fields, so those fields must stay non-private and keep
 * their declared types. unbind is the counterpart: it can run once per binding, and after it every
 * bound field on the activity is null.
 */
package com.galberex.mvp.module.personal.shequ_award;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VUmiDepositeDetailActivity_ViewBinding implements Unbinder {
    private VUmiDepositeDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public VUmiDepositeDetailActivity_ViewBinding(VUmiDepositeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VUmiDepositeDetailActivity_ViewBinding(VUmiDepositeDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: if the ID is absent under source or the view is not of the
        // given class, ButterKnife throws, and the quoted field description appears in the
        // message.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", ImageView.class);
        target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
        target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
        target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
        target.manage_progress_biaoti = Utils.findRequiredViewAsType(source, R.id.manage_progress_biaoti, "field 'manage_progress_biaoti'", TextView.class);
        target.ziduan_up_tv = Utils.findRequiredViewAsType(source, R.id.ziduan_up_tv, "field 'ziduan_up_tv'", TextView.class);
        target.ziduan_down_tv = Utils.findRequiredViewAsType(source, R.id.ziduan_down_tv, "field 'ziduan_down_tv'", TextView.class);
        target.paytype_name_show = Utils.findRequiredViewAsType(source, R.id.paytype_name_show, "field 'paytype_name_show'", TextView.class);
        target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
        target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
        target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
        // view1 and view2 are taken as plain View, with no type check.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.chuli_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'chuli_mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VUmiDepositeDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.headimag_circlview = null;
        target.detail_title_tv = null;
        target.trade_money_type = null;
        target.trade_desc_show = null;
        target.manage_progress_biaoti = null;
        target.ziduan_up_tv = null;
        target.ziduan_down_tv = null;
        target.paytype_name_show = null;
        target.payment_account_tv = null;
        target.order_creat_time = null;
        target.orderid_show_tv = null;
        target.view1 = null;
        target.view2 = null;
        target.chuli_mRecyclerView = null;
    }
}
