/*
 * Binds the activity's annotated view fields to their views by id and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root view. Each lookup fails if the id is missing or the view has another
 * type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.personal.market_maker.newversion.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VTakeUSDsProgressDetailActivity_ViewBinding implements Unbinder {
    private VTakeUSDsProgressDetailActivity target;

    /**
     * Binding has to happen after the content view is set, because the ids are looked up in the
     * decor view.
     */
    public VTakeUSDsProgressDetailActivity_ViewBinding(VTakeUSDsProgressDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VTakeUSDsProgressDetailActivity_ViewBinding(VTakeUSDsProgressDetailActivity target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when a required view is absent
        // or has the wrong type.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.detail_title_tv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
        target.headimag_circlview = Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
        target.trade_money_type = Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
        target.trade_status_show = Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
        target.trade_desc_show = Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
        // The field mRecyclerView is bound to the id chuli_mRecyclerView, so an error message
        // names the field, not the id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.paytype_name_show = Utils.findRequiredViewAsType(source, R.id.paytype_name_show, "field 'paytype_name_show'", TextView.class);
        target.payment_account_tv = Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
        target.order_creat_time = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
        target.orderid_show_tv = Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
        target.shensu = Utils.findRequiredViewAsType(source, R.id.shensu, "field 'shensu'", RelativeLayout.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VTakeUSDsProgressDetailActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields, so the binding
        // keeps no reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any use of these fields in the activity throws a NullPointerException, so
        // views must not be touched once the bindings are cleared.
        target.imagebtn_back = null;
        target.detail_title_tv = null;
        target.headimag_circlview = null;
        target.trade_money_type = null;
        target.trade_status_show = null;
        target.trade_desc_show = null;
        target.mRecyclerView = null;
        target.paytype_name_show = null;
        target.payment_account_tv = null;
        target.order_creat_time = null;
        target.orderid_show_tv = null;
        target.shensu = null;
        target.contact = null;
    }
}
