/*
 * Binds VPushTradeCompleteActivity's three views by id when constructed, and nulls them again on
 * unbind, which may run only once.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VPushTradeCompleteActivity_ViewBinding implements Unbinder {
    private VPushTradeCompleteActivity target;

    public VPushTradeCompleteActivity_ViewBinding(VPushTradeCompleteActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }
    public VPushTradeCompleteActivity_ViewBinding(VPushTradeCompleteActivity target, View source) {
        this.target=target;
        // The field trade_number_tv is bound to the id trade_number; the quoted name appears only
        // in the failure message.
        target.trade_number_tv=Utils.findRequiredViewAsType(source, R.id.trade_number, "field 'trade_number_tv'", TextView.class);
        target.currency_type=Utils.findRequiredViewAsType(source, R.id.currency_type, "field 'currency_type'", TextView.class);
        target.complete_llayout=Utils.findRequiredViewAsType(source, R.id.complete_llayout,"field 'complete_llayout'",RelativeLayout.class);
    }



    @Override
    public void unbind() {
        VPushTradeCompleteActivity activity=this.target;
        // Throws on a second unbind, because target is already null by then.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        activity.trade_number_tv=null;
        activity.currency_type=null;
        activity.complete_llayout=null;
    }
}
