/*
 * Wires VForgetPwdActivity's six view fields to views looked up by id in a source view, and sets
 * them back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as its source. Utils.findRequiredViewAsType throws, naming the field, when an id is missing or
 * its view has a different type.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VForgetPwdActivity_ViewBinding implements Unbinder {
    private VForgetPwdActivity target;

    public VForgetPwdActivity_ViewBinding(VForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VForgetPwdActivity_ViewBinding(VForgetPwdActivity target, View source) {
        this.target = target;

        target.editText_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'editText_phone'", EditText.class);
        target.editText_yzm = Utils.findRequiredViewAsType(source, R.id.editText_yzm, "field 'editText_yzm'", EditText.class);
        target.textview_yzmbtn = Utils.findRequiredViewAsType(source, R.id.textview_yzmbtn, "field 'textview_yzmbtn'", TextView.class);
        target.next_rellayout_btn = Utils.findRequiredViewAsType(source, R.id.next_rellayout_btn, "field 'next_rellayout_btn'", TextView.class);
        // The field name differs from its layout id, so area_numbtn_tv is bound to R.id.area_num.
        target.area_numbtn_tv = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'area_numbtn_tv'", TextView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    }

    @Override
    public void unbind() {
        VForgetPwdActivity target = this.target;
        // Unbinding works once, because target is cleared here and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText_phone = null;
        target.editText_yzm = null;
        target.textview_yzmbtn = null;
        target.next_rellayout_btn = null;
        target.area_numbtn_tv = null;
        target.clear = null;
    }
}
