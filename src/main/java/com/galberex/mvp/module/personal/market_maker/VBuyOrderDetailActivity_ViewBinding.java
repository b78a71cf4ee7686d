/*
 * Binds the views of the buy-order detail screen into fields of VBuyOrderDetailActivity and
 * releases them again. A constructor looks up nine views by id under a root view and stores each
 * one in the matching target field. unbind later clears the same nine fields and the
 * back-reference, so it may run only once per binding.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind. Null afterwards marks the binding as cleared.
     */
    private VBuyOrderDetailActivity target;

    public VBuyOrderDetailActivity_ViewBinding(VBuyOrderDetailActivity target) {
        // Uses the window's decor view as the root, so it only finds views once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyOrderDetailActivity_ViewBinding(VBuyOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source, so every id listed here must exist in the layout.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.trade_number_show = Utils.findRequiredViewAsType(source, R.id.trade_number_show, "field 'trade_number_show'", TextView.class);
        target.trade_status_tv = Utils.findRequiredViewAsType(source, R.id.trade_status_tv, "field 'trade_status_tv'", TextView.class);
        target.order_id_tv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'order_id_tv'", TextView.class);
        target.paymoney_person = Utils.findRequiredViewAsType(source, R.id.paymoney_person, "field 'paymoney_person'", TextView.class);
        target.paytype_tv = Utils.findRequiredViewAsType(source, R.id.paytype_tv, "field 'paytype_tv'", TextView.class);
        target.trade_amount_show = Utils.findRequiredViewAsType(source, R.id.trade_amount_show, "field 'trade_amount_show'", TextView.class);
        target.beizhu_tv = Utils.findRequiredViewAsType(source, R.id.beizhu_tv, "field 'beizhu_tv'", TextView.class);
        target.trade_time_tv = Utils.findRequiredViewAsType(source, R.id.trade_time_tv, "field 'trade_time_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        VBuyOrderDetailActivity target = this.target;
        // A second unbind call arrives here with a null target and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.trade_number_show = null;
        target.trade_status_tv = null;
        target.order_id_tv = null;
        target.paymoney_person = null;
        target.paytype_tv = null;
        target.trade_amount_show = null;
        target.beizhu_tv = null;
        target.trade_time_tv = null;
    }
}
