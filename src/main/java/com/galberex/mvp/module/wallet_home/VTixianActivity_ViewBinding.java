/*
 * Fills VTixianActivity's four @BindView fields by id from a source view, which defaults to the
 * window's decor view, and unbind nulls those same four fields again. The required-view lookups
 * fail fast if the layout lacks an id.
 */
package com.galberex.mvp.module.wallet_home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.NoTouchViewPager;

public class VTixianActivity_ViewBinding implements Unbinder {
    private VTixianActivity target;

    public VTixianActivity_ViewBinding(VTixianActivity target) {
        // Binds against the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VTixianActivity_ViewBinding(VTixianActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoTouchViewPager.class);
        target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
        target.cur_view = Utils.findRequiredView(source, R.id.cur_view, "field 'cur_view'");
    }

    @Override
    public void unbind() {
        VTixianActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.viewPager = null;
        target.currency = null;
        target.cur_view = null;
    }
}
