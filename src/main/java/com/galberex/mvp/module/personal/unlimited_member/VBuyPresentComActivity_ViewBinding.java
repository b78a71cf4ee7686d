/*
 * Binds the amount text and the done button of VBuyPresentComActivity by id and clears them on
 * unbind, following the same lookup and release rules as the other binding class.
 */
package com.galberex.mvp.module.personal.unlimited_member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyPresentComActivity_ViewBinding implements Unbinder {
    private VBuyPresentComActivity target;

    public VBuyPresentComActivity_ViewBinding(VBuyPresentComActivity target) {
        // Lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyPresentComActivity_ViewBinding(VBuyPresentComActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when R.id.completed_tvbtn is absent or is not a
        // RelativeLayout.
        target.completed_tvbtn = Utils.findRequiredViewAsType(source, R.id.completed_tvbtn, "field 'completed_tvbtn'", RelativeLayout.class);
        target.buyinto_money_data = Utils.findRequiredViewAsType(source, R.id.buyinto_money_data, "field 'buyinto_money_data'", TextView.class);
    }

    @Override
    public void unbind() {
        VBuyPresentComActivity target = this.target;
        // Unbinding twice throws IllegalStateException, because target is null after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completed_tvbtn = null;
        target.buyinto_money_data = null;
    }
}
