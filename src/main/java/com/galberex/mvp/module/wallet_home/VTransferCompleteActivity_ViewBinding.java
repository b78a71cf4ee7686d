/*
 * Fills VTransferCompleteActivity's three TextView fields by id from a source view, which defaults
 * to the window's decor view, and unbind nulls them. Each lookup is required and typed, so a
 * missing id or a non-TextView fails binding at once.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VTransferCompleteActivity_ViewBinding implements Unbinder {
    private VTransferCompleteActivity target;

    public VTransferCompleteActivity_ViewBinding(VTransferCompleteActivity target) {
        // The decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VTransferCompleteActivity_ViewBinding(VTransferCompleteActivity target, View source) {
        this.target = target;

        target.transfer_name_phone = Utils.findRequiredViewAsType(source, R.id.transfer_name_phone, "field 'transfer_name_phone'", TextView.class);
        target.transfer_jine_tv = Utils.findRequiredViewAsType(source, R.id.transfer_jine_tv, "field 'transfer_jine_tv'", TextView.class);
        target.transfer_completed = Utils.findRequiredViewAsType(source, R.id.transfer_completed, "field 'transfer_completed'", TextView.class);
    }

    @Override
    public void unbind() {
        VTransferCompleteActivity target = this.target;
        // Only one unbind is allowed; after the target is cleared, any further call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transfer_name_phone = null;
        target.transfer_jine_tv = null;
        target.transfer_completed = null;
    }
}
