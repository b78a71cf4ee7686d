/*
 * Fills the view fields of a VRechar_OrderDetail_Activity with views looked up by id, and clears
 * them again through ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view, so it only works once the content view is set. The two-argument
 * form searches any root it is given. unbind may run once; after it, every bound field of the
 * activity is null and any further unbind throws.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VRechar_OrderDetail_Activity_ViewBinding implements Unbinder {
    private VRechar_OrderDetail_Activity target;

    /**
     * Delegates to the two-argument constructor with the decor view as search root, so every id
     * below must exist somewhere in the activity's content hierarchy.
     */
    public VRechar_OrderDetail_Activity_ViewBinding(VRechar_OrderDetail_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so unbind can clear it later. Each lookup is required: if an id is absent
     * from the source hierarchy, ButterKnife's Utils raises an error whose message carries the
     * quoted field description, and construction stops at that view.
     */
    public VRechar_OrderDetail_Activity_ViewBinding(VRechar_OrderDetail_Activity target, View source) {
        this.target = target;

        // imagebtn_back, time_ly, state_0_b, per_info_view, responsor and cancel take the untyped
        // lookup, so they only need to be some View. The other fields use the typed form, which
        // also requires the found view to be a TextView or ImageView.
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.contact_title = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contact_title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
        target.unumber = Utils.findRequiredViewAsType(source, R.id.unumber, "field 'unumber'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
        target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.time_ly = Utils.findRequiredView(source, R.id.time_ly, "field 'time_ly'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.qrimg = Utils.findRequiredViewAsType(source, R.id.qrimg, "field 'qrimg'", ImageView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.state_0_b = Utils.findRequiredView(source, R.id.state_0_b, "field 'state_0_b'");
        target.co_tx = Utils.findRequiredViewAsType(source, R.id.co_tx, "field 'co_tx'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.per_info_view = Utils.findRequiredView(source, R.id.per_info_view, "field 'per_info_view'");
        target.responsor = Utils.findRequiredView(source, R.id.responsor, "field 'responsor'");
        target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
        target.copy_1 = Utils.findRequiredViewAsType(source, R.id.copy_1, "field 'copy_1'", ImageView.class);
        target.copy_2 = Utils.findRequiredViewAsType(source, R.id.copy_2, "field 'copy_2'", ImageView.class);
        target.copy_3 = Utils.findRequiredViewAsType(source, R.id.copy_3, "field 'copy_3'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared,
        // so a second unbind fails at once with IllegalStateException instead of running again.
        VRechar_OrderDetail_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the activity object no longer holds its detached
        // views after unbind.
        target.imagebtn_back = null;
        target.title = null;
        target.contact_title = null;
        target.img = null;
        target.title1 = null;
        target.descr = null;
        target.unumber = null;
        target.money = null;
        target.unit_price = null;
        target.order_id = null;
        target.time_ly = null;
        target.name = null;
        target.real_name = null;
        target.bank = null;
        target.account = null;
        target.qrimg = null;
        target.remark = null;
        target.state_0_b = null;
        target.co_tx = null;
        target.time = null;
        target.per_info_view = null;
        target.responsor = null;
        target.cancel = null;
        target.copy_1 = null;
        target.copy_2 = null;
        target.copy_3 = null;
    }
}
