/*
 * Binds the six @BindView fields of VJiedianMainActivity to views of its layout and nulls them
 * again on unbind. The popup's views are found by the activity itself from the inflated popup
 * layout and are not handled here.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VJiedianMainActivity_ViewBinding implements Unbinder {
    private VJiedianMainActivity target;

    public VJiedianMainActivity_ViewBinding(VJiedianMainActivity target) {
        // Searches from the window's decor view, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public VJiedianMainActivity_ViewBinding(VJiedianMainActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or of another type, so a layout change
        // fails at bind time rather than as a null field later.
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.kycbtn_ly = Utils.findRequiredView(source, R.id.kycbtn_ly, "field 'kycbtn_ly'");
        target.kycbtn_tv = Utils.findRequiredViewAsType(source, R.id.kycbtn_tv, "field 'kycbtn_tv'", TextView.class);
        target.umibtn_ly = Utils.findRequiredView(source, R.id.umibtn_ly, "field 'umibtn_ly'");
        target.umibtn_tv = Utils.findRequiredViewAsType(source, R.id.umibtn_tv, "field 'umibtn_tv'", TextView.class);
        target.set_btn = Utils.findRequiredViewAsType(source, R.id.set_btn, "field 'set_btn'", Button.class);
    }

    @Override
    public void unbind() {
        VJiedianMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.imagebtn_back = null;
        target.kycbtn_ly = null;
        target.kycbtn_tv = null;
        target.umibtn_ly = null;
        target.umibtn_tv = null;
        target.set_btn = null;
    }
}
