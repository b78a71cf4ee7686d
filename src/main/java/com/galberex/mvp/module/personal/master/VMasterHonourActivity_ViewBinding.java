/*
 * Binds the honour activity's eight view fields by resource id and clears them again. The
 * one-argument constructor searches the activity window's decor view. For each field,
 * findRequiredViewAsType looks up the id and casts the view to the declared type, including the
 * custom HBLevelView. unbind may run once: it nulls the stored target before clearing the fields,
 * and a repeat call throws IllegalStateException.
 */
package com.galberex.mvp.module.personal.master;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.HBLevelView;

public class VMasterHonourActivity_ViewBinding implements Unbinder {
    private VMasterHonourActivity target;

    public VMasterHonourActivity_ViewBinding(VMasterHonourActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set, or the required lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public VMasterHonourActivity_ViewBinding(VMasterHonourActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.level_desc_btn = Utils.findRequiredViewAsType(source, R.id.level_desc_btn, "field 'level_desc_btn'", Button.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", HBLevelView.class);
        target.upgrade_level_desc = Utils.findRequiredViewAsType(source, R.id.upgrade_level_desc, "field 'upgrade_level_desc'", TextView.class);
        target.start_level_desc = Utils.findRequiredViewAsType(source, R.id.start_level_desc, "field 'start_level_desc'", TextView.class);
        target.end_level_desc = Utils.findRequiredViewAsType(source, R.id.end_level_desc, "field 'end_level_desc'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chart_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.nscroll = Utils.findRequiredViewAsType(source, R.id.nscroll, "field 'nscroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        VMasterHonourActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.level_desc_btn = null;
        target.levelView = null;
        target.upgrade_level_desc = null;
        target.start_level_desc = null;
        target.end_level_desc = null;
        target.mRecyclerView = null;
        target.nscroll = null;
    }
}
