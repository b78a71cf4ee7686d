/*
 * Butter Knife binding for VChainRechargeActivity, mapping imagebtn_back and recyclerView_chain
 * onto the activity's fields with a type check. unbind() sets both to null and throws if called
 * after the target was already cleared.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VChainRechargeActivity_ViewBinding implements Unbinder {
    private VChainRechargeActivity target;

    public VChainRechargeActivity_ViewBinding(VChainRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VChainRechargeActivity_ViewBinding(VChainRechargeActivity target, View source) {
        this.target = target;

        // A missing view makes findRequiredViewAsType throw, so construction fails at once rather
        // than leaving a null field.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_chain, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VChainRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.mRecyclerView = null;
    }
}
