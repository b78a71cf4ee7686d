/*
 * Binds VCreditPushDetailActivity's views for Butter Knife. The constructor looks up each of the
 * nineteen views by id and assigns it to the matching package-private field of the activity, and
 * unbind sets each of those fields back to null. Lookups go through Utils.findRequiredViewAsType,
 * which fails when a required view is absent or of the wrong type and names the field in its
 * message. The binder keeps the activity in target from construction until unbind, and unbind may
 * run once.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VCreditPushDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; unbind reads it to clear the same fields and then
     * drops it.
     */
    private VCreditPushDetailActivity target;

    public VCreditPushDetailActivity_ViewBinding(VCreditPushDetailActivity target) {
        // The single-argument form searches the window's decor view, so the activity's content
        // view must already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }
    public VCreditPushDetailActivity_ViewBinding(VCreditPushDetailActivity target, View source) {
        this.target=target;
        target.imagebtn_back= Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.detail_title_tv=Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'detail_title_tv'", TextView.class);
        target.headimag_circlview=Utils.findRequiredViewAsType(source, R.id.headimag_circlview, "field 'headimag_circlview'", CircleImageView.class);
        target.trade_money_type=Utils.findRequiredViewAsType(source, R.id.trade_money_type, "field 'trade_money_type'", TextView.class);
        target.trade_status_show=Utils.findRequiredViewAsType(source, R.id.trade_status_show, "field 'trade_status_show'", TextView.class);
        target.trade_desc_show=Utils.findRequiredViewAsType(source, R.id.trade_desc_show, "field 'trade_desc_show'", TextView.class);
        // The field name mRecyclerView differs from its id chuli_mRecyclerView. The quoted string
        // is the field name and is used only in the failure message.
        target.mRecyclerView=Utils.findRequiredViewAsType(source, R.id.chuli_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.paytype_name_show=Utils.findRequiredViewAsType(source, R.id.paytype_name_show, "field 'paytype_name_show'", TextView.class);
        target.payment_account_tv=Utils.findRequiredViewAsType(source, R.id.payment_account_tv, "field 'payment_account_tv'", TextView.class);
        target.order_creat_time=Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'order_creat_time'", TextView.class);
        target.ziduan_down_tv=Utils.findRequiredViewAsType(source, R.id.ziduan_down_tv, "field 'ziduan_down_tv'", TextView.class);
        target.ziduan_up_tv=Utils.findRequiredViewAsType(source, R.id.ziduan_up_tv, "field 'ziduan_up_tv'", TextView.class);
        target.fee=Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
        target.u_price=Utils.findRequiredViewAsType(source, R.id.u_price, "field 'u_price'", TextView.class);
        target.u_price_tv=Utils.findRequiredViewAsType(source, R.id.u_price_tv, "field 'u_price_tv'", TextView.class);
        target.orderid_show_tv=Utils.findRequiredViewAsType(source, R.id.orderid_show_tv, "field 'orderid_show_tv'", TextView.class);
        target.operation_bottom_linear=Utils.findRequiredViewAsType(source, R.id.operation_bottom_linear, "field 'operation_bottom_linear'", LinearLayout.class);
        target.quxiao_push_btn=Utils.findRequiredViewAsType(source, R.id.quxiao_push_btn, "field 'quxiao_push_btn'", TextView.class);
        target.ensure_push_btn=Utils.findRequiredViewAsType(source, R.id.ensure_push_btn, "field 'ensure_push_btn'", TextView.class);
    }



    @Override
    public void unbind() {
        VCreditPushDetailActivity activity=this.target;
        // A second unbind finds target already null and throws, so each binder is unbound at most
        // once.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binder stops referencing the activity even
        // though the views are nulled afterwards.
        this.target=null;
        activity.imagebtn_back=null;
        activity.detail_title_tv=null;
        activity.headimag_circlview=null;
        activity.trade_money_type=null;
        activity.trade_status_show=null;
        activity.trade_desc_show=null;
        activity.mRecyclerView=null;
        activity.paytype_name_show=null;
        activity.payment_account_tv=null;
        activity.order_creat_time=null;
        activity.ziduan_down_tv=null;
        activity.ziduan_up_tv=null;
        activity.fee=null;
        activity.u_price=null;
        activity.u_price_tv=null;
        activity.orderid_show_tv=null;
        activity.operation_bottom_linear=null;
        activity.quxiao_push_btn=null;
        activity.ensure_push_btn=null;
    }
}
