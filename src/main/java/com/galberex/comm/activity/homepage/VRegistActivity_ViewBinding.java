/*
 * Copies view references from the registration screen's layout into the matching fields of a
 * VRegistActivity, and can later clear them. The constructors look up each id with butterknife's
 * Utils helpers and assign each result straight to the activity's field. unbind reverses this
 * once. The binding keeps the target only so that unbind can reach it, and afterwards it holds
 * nothing.
 */
package com.galberex.comm.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRegistActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here means the binding has already been
     * released.
     */
    private VRegistActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public VRegistActivity_ViewBinding(VRegistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VRegistActivity_ViewBinding(VRegistActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source, and reports the quoted
        // field description. The typed variant also checks the view's class. Several fields differ
        // from their ids: editTextYzm comes from yzm_num, textviewYzm from get_codetv_btn and
        // area_numbtn_tv from area_numtv_btn.
        target.editTextLogAcc = Utils.findRequiredViewAsType(source, R.id.editText_logAcc, "field 'editTextLogAcc'", EditText.class);
        target.editTextYzm = Utils.findRequiredViewAsType(source, R.id.yzm_num, "field 'editTextYzm'", EditText.class);
        target.qy_code = Utils.findRequiredViewAsType(source, R.id.qy_code, "field 'qy_code'", EditText.class);
        target.textviewYzm = Utils.findRequiredViewAsType(source, R.id.get_codetv_btn, "field 'textviewYzm'", TextView.class);
        target.register_next = Utils.findRequiredViewAsType(source, R.id.register_next, "field 'register_next'", TextView.class);
        target.area_numbtn_tv = Utils.findRequiredViewAsType(source, R.id.area_numtv_btn, "field 'area_numbtn_tv'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
        target.yinsi = Utils.findRequiredViewAsType(source, R.id.yinsi, "field 'yinsi'", TextView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
        target.up_down = Utils.findRequiredViewAsType(source, R.id.up_down, "field 'up_down'", ImageView.class);
        // These five keep the plain View type because no class is requested for them.
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.expand_ly = Utils.findRequiredView(source, R.id.expand_ly, "field 'expand_ly'");
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    }

    @Override
    public void unbind() {
        VRegistActivity target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextLogAcc = null;
        target.editTextYzm = null;
        target.qy_code = null;
        target.textviewYzm = null;
        target.register_next = null;
        target.area_numbtn_tv = null;
        target.service = null;
        target.yinsi = null;
        target.clear = null;
        target.up_down = null;
        target.imagebtn_back = null;
        target.expand_ly = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
    }
}
