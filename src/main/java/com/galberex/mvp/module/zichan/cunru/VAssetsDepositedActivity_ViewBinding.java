/*
 * Binds the back button and the deposit-type RecyclerView onto VAssetsDepositedActivity's fields
 * and nulls them on unbind. Both views are required, so a missing id or a wrong view type fails at
 * bind time with an exception naming the field. The one-argument constructor searches from the
 * window's decor view, and a second unbind throws because the target is cleared first.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAssetsDepositedActivity_ViewBinding implements Unbinder {
    private VAssetsDepositedActivity target;

    public VAssetsDepositedActivity_ViewBinding(VAssetsDepositedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VAssetsDepositedActivity_ViewBinding(VAssetsDepositedActivity target, View source) {
        this.target = target;

            target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
            target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_cunru, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VAssetsDepositedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            target.imagebtn_back = null;
            target.mRecyclerView = null;
    }
}
