/*
 * Connects VZCTransActivity's view fields to the views in its layout and later clears them. Each
 * lookup needs the id to be present with the stated type, or Butter Knife's Utils throws. unbind
 * may run once, because it nulls the target before clearing and a second call throws
 * IllegalStateException.
 */
package com.galberex.mvp.module.jiedian;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VZCTransActivity_ViewBinding implements Unbinder {
    private VZCTransActivity target;

    public VZCTransActivity_ViewBinding(VZCTransActivity target) {
        // Searches the whole window's decor view, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VZCTransActivity_ViewBinding(VZCTransActivity target, View source) {
        this.target = target;

        // Only the nine @BindView fields are set here; the popup's views are looked up with
        // findViewById in initView.
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
        target.titel = Utils.findRequiredViewAsType(source, R.id.titel, "field 'titel'", TextView.class);
        target.trans_img = Utils.findRequiredViewAsType(source, R.id.trans_img, "field 'trans_img'", ImageView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", EditText.class);
    }

    @Override
    public void unbind() {
        VZCTransActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeat call fail the check above; the fields are then
        // cleared so the activity no longer holds its views.
        this.target = null;

        target.imagebtn_back = null;
        target.btn = null;
        target.titel = null;
        target.trans_img = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.yue = null;
        target.tip = null;
        target.edt_num = null;
    }
}
