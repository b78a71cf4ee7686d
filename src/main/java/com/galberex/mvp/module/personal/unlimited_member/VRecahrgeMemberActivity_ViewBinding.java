/*
 * Binds VRecahrgeMemberActivity's six @BindView fields to their views by id and clears them on
 * unbind. Construction fills each field, so the activity's header text views, list and buttons are
 * usable once the binding exists. unbind nulls the same six fields and can run only once. The
 * popup views are not covered here; the activity looks those up itself in initView.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRecahrgeMemberActivity_ViewBinding implements Unbinder {
    private VRecahrgeMemberActivity target;

    /**
     * Uses the window's decor view as the root, so ids anywhere in the activity's layout resolve.
     */
    public VRecahrgeMemberActivity_ViewBinding(VRecahrgeMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VRecahrgeMemberActivity_ViewBinding(VRecahrgeMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds each id under source and casts it to the given class; the
        // quoted field name only labels the error raised when a view is absent.
        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.user_nikename = Utils.findRequiredViewAsType(source, R.id.user_nikename, "field 'user_nikename'", TextView.class);
        target.outof_datetime = Utils.findRequiredViewAsType(source, R.id.outof_datetime, "field 'outof_datetime'", TextView.class);
        target.used_daytimes = Utils.findRequiredViewAsType(source, R.id.used_daytimes, "field 'used_daytimes'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.Luky_listbtn = Utils.findRequiredViewAsType(source, R.id.luky_listbtn, "field 'Luky_listbtn'", Button.class);

    }

    @Override
    public void unbind() {
        VRecahrgeMemberActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtnBack = null;
        target.user_nikename = null;
        target.outof_datetime = null;
        target.used_daytimes = null;
        target.mRecyclerView = null;
        target.Luky_listbtn = null;
    }
}
