package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VEnsurePayActivity_ViewBinding implements Unbinder {
    private VEnsurePayActivity target;

    public VEnsurePayActivity_ViewBinding(VEnsurePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VEnsurePayActivity_ViewBinding(VEnsurePayActivity target, View source) {
        this.target = target;
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.trade_number_tv = Utils.findRequiredViewAsType(source, R.id.trade_number_tv, "field 'trade_number_tv'", TextView.class);
        target.ensure_paybtn_llayout = Utils.findRequiredViewAsType(source, R.id.ensure_paybtn_llayout, "field 'ensure_paybtn_llayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VEnsurePayActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.imagebtn_back = null;
        activity.trade_number_tv = null;
        activity.ensure_paybtn_llayout = null;
    }
}
