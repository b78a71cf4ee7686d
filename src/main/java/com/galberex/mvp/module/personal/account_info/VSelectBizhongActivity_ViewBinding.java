/*
 * Connects VSelectBizhongActivity's back button and coin list to the ids imagebtn_back and
 * mRecyclerView. The one-argument constructor searches the window's decor view. Each lookup casts
 * the view to its field type and throws if the view is missing. unbind sets both fields to null.
 */
package com.galberex.mvp.module.personal.account_info;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VSelectBizhongActivity_ViewBinding implements Unbinder {
    private VSelectBizhongActivity target;

    public VSelectBizhongActivity_ViewBinding(VSelectBizhongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VSelectBizhongActivity_ViewBinding(VSelectBizhongActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VSelectBizhongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail the null check above.
        this.target = null;

        target.imagebtn_back = null;
        target.mRecyclerView = null;
    }
}
