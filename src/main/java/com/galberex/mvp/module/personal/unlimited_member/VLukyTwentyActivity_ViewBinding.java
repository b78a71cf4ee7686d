/*
 * Binds VLukyTwentyActivity's @BindView fields to their views by id and clears them again on
 * unbind. The constructor fills all three fields, and unbind nulls the same three, so construction
 * must come before unbind.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VLukyTwentyActivity_ViewBinding implements Unbinder {
    private VLukyTwentyActivity target;

    /**
     * Uses the window's decor view as the root, so any view in the activity's layout can be found.
     */
    public VLukyTwentyActivity_ViewBinding(VLukyTwentyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VLukyTwentyActivity_ViewBinding(VLukyTwentyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted field name only labels the error raised when the view is absent.
        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dashizhishu_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.luky_twenty_buybtn = Utils.findRequiredViewAsType(source, R.id.luky_twenty_buybtn, "field 'luky_twenty_buybtn'", Button.class);

    }

    @Override
    public void unbind() {
        VLukyTwentyActivity target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtnBack = null;
        target.mRecyclerView = null;
        target.luky_twenty_buybtn = null;

    }
}
