/*
 * Binds the three text views and the tappable layout of the order result screen into
 * VBuyinotOrderCompleteActivity's fields. unbind clears them again and may be called only once.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyinotOrderCompleteActivity_ViewBinding implements Unbinder {
    private VBuyinotOrderCompleteActivity target;

    public VBuyinotOrderCompleteActivity_ViewBinding(VBuyinotOrderCompleteActivity target) {
        // Looks views up under the decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyinotOrderCompleteActivity_ViewBinding(VBuyinotOrderCompleteActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the lookup throw with the quoted field name.
        // look_progress_linear must be a RelativeLayout in the layout to match its field.
        target.success_title = Utils.findRequiredViewAsType(source, R.id.success_title, "field 'success_title'", TextView.class);
        target.ensure_desc_tv = Utils.findRequiredViewAsType(source, R.id.ensure_desc_tv, "field 'ensure_desc_tv'", TextView.class);
        target.trade_number_usdc = Utils.findRequiredViewAsType(source, R.id.trade_number_usdc, "field 'trade_number_usdc'", TextView.class);
        target.look_progress_linear = Utils.findRequiredViewAsType(source, R.id.look_progress_linear, "field 'look_progress_linear'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VBuyinotOrderCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.success_title = null;
        target.ensure_desc_tv = null;
        target.trade_number_usdc = null;
        target.look_progress_linear = null;
    }
}
