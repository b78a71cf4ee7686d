/*
 * Binds the seven annotated view fields of UnlimitedMembershipActivity to views in its layout and
 * clears them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which fails when the id is missing or the view has a different type.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class UnlimitedMembershipActivity_ViewBinding implements Unbinder {
    private UnlimitedMembershipActivity target;

    public UnlimitedMembershipActivity_ViewBinding(UnlimitedMembershipActivity target) {
        // Uses the activity window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public UnlimitedMembershipActivity_ViewBinding(UnlimitedMembershipActivity target, View source) {
        this.target = target;

        // The quoted field name appears only in the error raised by a failed lookup; the order of
        // these lookups does not matter.
        target.imagebtnBack = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtnBack'", ImageButton.class);
        target.unlimite_membership_framelayout = Utils.findRequiredViewAsType(source, R.id.unlimite_membership_framelayout, "field 'unlimite_membership_framelayout'", FrameLayout.class);
        target.have_membership_data = Utils.findRequiredViewAsType(source, R.id.have_membership_data, "field 'have_membership_data'", LinearLayout.class);
        target.xufei_member_btn = Utils.findRequiredViewAsType(source, R.id.xufei_member_btn, "field 'xufei_member_btn'", Button.class);
        target.user_name_show = Utils.findRequiredViewAsType(source, R.id.user_name_show, "field 'user_name_show'", TextView.class);
        target.lastTime_tv = Utils.findRequiredViewAsType(source, R.id.lastTime_tv, "field 'lastTime_tv'", TextView.class);
        target.used_days = Utils.findRequiredViewAsType(source, R.id.used_days, "field 'used_days'", TextView.class);
    }

    @Override
    public void unbind() {
        UnlimitedMembershipActivity target = this.target;
        // A second call to unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding no longer holds the activity; the activity's
        // view fields are then set to null.
        this.target = null;

        target.imagebtnBack = null;
        target.unlimite_membership_framelayout = null;
        target.have_membership_data = null;
        target.xufei_member_btn = null;
        target.user_name_show = null;
        target.lastTime_tv = null;
        target.used_days = null;
    }
}
