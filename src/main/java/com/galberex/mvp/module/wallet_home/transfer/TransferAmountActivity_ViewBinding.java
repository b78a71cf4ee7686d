/*
 * Binds the views of the TransferAmountActivity layout onto the activity's fields using Butter
 * Knife lookups, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor accepts any root view, which must contain
 * every listed id with the stated view class. unbind works once per binding and throws if called
 * again.
 */
package com.galberex.mvp.module.wallet_home.transfer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class TransferAmountActivity_ViewBinding implements Unbinder {
    private TransferAmountActivity target;

    public TransferAmountActivity_ViewBinding(TransferAmountActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public TransferAmountActivity_ViewBinding(TransferAmountActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.transfer_headimag = Utils.findRequiredViewAsType(source, R.id.transfer_headimag, "field 'transfer_headimag'", CircleImageView
                .class);
        target.transfer_name = Utils.findRequiredViewAsType(source, R.id.transfer_name, "field 'transfer_name'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.transfer_phone, "field 'tvPhone'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvAmount'", TextView.class);
        target.fuhao_tv = Utils.findRequiredViewAsType(source, R.id.fuhao_tv, "field 'fuhao_tv'", TextView.class);
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure_transfer, "field 'tvEnsure'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferAmountActivity target = this.target;
        // Reading target into a local and clearing the field before nulling views makes a second
        // unbind throw here rather than repeat the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.imagebtn_back = null;
        target.transfer_headimag = null;
        target.transfer_name = null;
        target.tvPhone = null;
        target.tvAmount = null;
        target.fuhao_tv = null;
        target.tvEnsure = null;
    }
}
