/*
 * Binds the views of VRechargeSucActivity's layout into its fields by id and clears them on
 * unbind, following ButterKnife's Unbinder contract. The listeners set up in the activity's
 * initView dereference these fields, so binding must come first. The list matches the activity's
 * @BindView fields one for one. The popup views are found separately in the activity and are not
 * bound here.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRechargeSucActivity_ViewBinding implements Unbinder {
    private VRechargeSucActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public VRechargeSucActivity_ViewBinding(VRechargeSucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, and a missing id raises an error naming the quoted field.
     * imagebtn_back and pop_ly take the untyped lookup, so they need only be a View; the rest must
     * also be a TextView or ImageView.
     */
    public VRechargeSucActivity_ViewBinding(VRechargeSucActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.contact_title = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contact_title'", TextView.class);
        target.unumber = Utils.findRequiredViewAsType(source, R.id.unumber, "field 'unumber'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
        target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.wc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'wc'", TextView.class);
        target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
        target.copy_2 = Utils.findRequiredViewAsType(source, R.id.copy_2, "field 'copy_2'", ImageView.class);
        target.copy_3 = Utils.findRequiredViewAsType(source, R.id.copy_3, "field 'copy_3'", ImageView.class);
        target.pop_ly = Utils.findRequiredView(source, R.id.pop_ly, "field 'pop_ly'");
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields are cleared, so a repeated unbind throws rather
        // than running twice.
        VRechargeSucActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagebtn_back = null;
        target.contact_title = null;
        target.unumber = null;
        target.money = null;
        target.unit_price = null;
        target.order_id = null;
        target.name = null;
        target.real_name = null;
        target.bank = null;
        target.account = null;
        target.qrimg = null;
        target.remark = null;
        target.wc = null;
        target.copy_1 = null;
        target.copy_2 = null;
        target.copy_3 = null;
        target.pop_ly = null;
    }
}
