/*
 * Binds the rank list activity's three view fields by resource id and clears them again. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType looks
 * up each id and casts the view to the field's type. unbind nulls its target reference before
 * clearing the fields, so only the first call succeeds.
 */
package com.galberex.mvp.module.personal.master;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAllRankListActivity_ViewBinding implements Unbinder {
    private VAllRankListActivity target;

    public VAllRankListActivity_ViewBinding(VAllRankListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VAllRankListActivity_ViewBinding(VAllRankListActivity target, View source) {
        this.target = target;

        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.share_ranklist = Utils.findRequiredViewAsType(source, R.id.share_ranklist, "field 'share_ranklist'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rank_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VAllRankListActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtnBack = null;
        target.share_ranklist = null;
        target.mRecyclerView = null;
    }
}
