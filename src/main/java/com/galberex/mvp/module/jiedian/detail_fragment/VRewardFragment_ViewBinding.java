/*
 * Butter Knife binding for VRewardFragment: the constructor looks up each view by id in the
 * inflated source view and assigns it to the fragment's matching @BindView field, and unbind later
 * sets those fields back to null.
 */
package com.galberex.mvp.module.jiedian.detail_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRewardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a null value is how a second unbind call is
     * detected.
     */
    private VRewardFragment target;

    public VRewardFragment_ViewBinding(VRewardFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw when the id is absent from source, and the AsType ones
        // also check the view's class, so the layout must contain every id listed here.
        target.reward_recycle = Utils.findRequiredViewAsType(source, R.id.reward_recycle, "field 'reward_recycle'", RecyclerView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
        target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
        target.every_week = Utils.findRequiredViewAsType(source, R.id.every_week, "field 'every_week'", TextView.class);
        target.week_rate = Utils.findRequiredViewAsType(source, R.id.week_rate, "field 'week_rate'", TextView.class);
        // These five are bound as plain View because the fragment only toggles their visibility or
        // sets a click listener.
        target.more_ly = Utils.findRequiredView(source, R.id.more_ly, "field 'more_ly'");
        target.nodata_ly = Utils.findRequiredView(source, R.id.nodata_ly, "field 'nodata_ly'");
        target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
        target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
        target.ly3 = Utils.findRequiredView(source, R.id.ly3, "field 'ly3'");
    }

    @Override
    public void unbind() {
        VRewardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at once instead of clearing again.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.reward_recycle = null;
        target.total = null;
        target.day = null;
        target.week = null;
        target.year = null;
        target.every_week = null;
        target.week_rate = null;
        target.more_ly = null;
        target.nodata_ly = null;
        target.ly1 = null;
        target.ly2 = null;
        target.ly3 = null;
    }
}
