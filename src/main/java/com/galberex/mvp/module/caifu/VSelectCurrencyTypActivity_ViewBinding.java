/*
 * Binds the currency list screen's back button and list from the layout to the activity's fields
 * by id, and clears them again on unbind.
 */
package com.galberex.mvp.module.caifu;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

/**
 * 选择币种界面
 */
public class VSelectCurrencyTypActivity_ViewBinding implements Unbinder {
    private VSelectCurrencyTypActivity target;

    public VSelectCurrencyTypActivity_ViewBinding(VSelectCurrencyTypActivity target) {
        // Lookups start from the window's decor view, so any view in the activity layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public VSelectCurrencyTypActivity_ViewBinding(VSelectCurrencyTypActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VSelectCurrencyTypActivity target = this.target;
        // unbind may run only once per binder; a second call throws because the target reference
        // is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.mRecyclerView = null;

    }
}
