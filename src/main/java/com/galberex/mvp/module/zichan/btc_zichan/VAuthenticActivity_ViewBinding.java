/*
 * Binds VAuthenticActivity's four @BindView fields to views found by id under a source view, and
 * sets them back to null on unbind.
 */
package com.galberex.mvp.module.zichan.btc_zichan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VAuthenticActivity_ViewBinding implements Unbinder {
    private VAuthenticActivity target;

    public VAuthenticActivity_ViewBinding(VAuthenticActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VAuthenticActivity_ViewBinding(VAuthenticActivity target, View source) {
        this.target = target;

        // findRequiredView* throws when an id is missing or has the wrong type, naming the field
        // in the message; imagebtn_back is looked up untyped because its field is a plain View.
        target.ensure_submmit_btn = Utils.findRequiredViewAsType(source, R.id.ensure_submmit_btn, "field 'ensure_submmit_btn'", LinearLayout.class);
        target.id_num = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'id_num'", EditText.class);
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        VAuthenticActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ensure_submmit_btn = null;
        target.id_num = null;
        target.imagebtn_back = null;
        target.name = null;
    }
}
