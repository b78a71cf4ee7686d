/*
 * Butter Knife binding that fills PerActivity's two button fields from its layout and nulls them
 * again on unbind.
 */
package com.galberex.comm.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class PerActivity_ViewBinding implements Unbinder {
    private PerActivity target;

    public PerActivity_ViewBinding(PerActivity target) {
        // With no source view given, lookups search the activity window's decor view, so the
        // content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PerActivity_ViewBinding(PerActivity target, View source) {
        this.target = target;

        target.btnOpencamera = Utils.findRequiredViewAsType(source, R.id.btn_opencamera, "field 'btnOpencamera'", Button.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    }

    @Override
    public void unbind() {
        PerActivity target = this.target;
        // unbind may run only once; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnOpencamera = null;
        target.btnUpdate = null;
    }
}
