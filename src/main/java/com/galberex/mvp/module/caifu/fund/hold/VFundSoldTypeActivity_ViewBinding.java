/*
 * Binds three required views of VFundSoldTypeActivity, the back button and two layouts, by
 * resource id into the activity's fields, and unbind nulls those fields again. Each binder
 * instance can be unbound only once.
 */
package com.galberex.mvp.module.caifu.fund.hold;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VFundSoldTypeActivity_ViewBinding implements Unbinder {
    private VFundSoldTypeActivity target;

    public VFundSoldTypeActivity_ViewBinding(VFundSoldTypeActivity target) {
        // The one-argument form looks the views up in the activity window's decor view, and
        // findRequiredView fails if an id is not in that tree.
        this(target, target.getWindow().getDecorView());
    }

    public VFundSoldTypeActivity_ViewBinding(VFundSoldTypeActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.ly1 = Utils.findRequiredView(source, R.id.ly1, "field 'ly1'");
        target.ly2 = Utils.findRequiredView(source, R.id.ly2, "field 'ly2'");
    }

    @Override
    public void unbind() {
        VFundSoldTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.ly1 = null;
        target.ly2 = null;
    }
}
