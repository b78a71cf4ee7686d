/*
 * Butter Knife binding for VBuyPresentCardComActivity that finds the amount text and the two
 * tappable layouts by id, checks each against its field type, and assigns them to the activity.
 * findRequiredViewAsType throws when an id is missing, so the layout must contain all three views.
 * unbind() nulls them and refuses a second call.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyPresentCardComActivity_ViewBinding implements Unbinder {
    private VBuyPresentCardComActivity target;

    public VBuyPresentCardComActivity_ViewBinding(VBuyPresentCardComActivity target) {
        // Passing the decor view lets the lookup search the activity's entire content.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyPresentCardComActivity_ViewBinding(VBuyPresentCardComActivity target, View source) {
        this.target = target;

        target.buy_money_usdc = Utils.findRequiredViewAsType(source, R.id.buy_money_usdc, "field 'buy_money_usdc'", TextView.class);
        target.look_progress_linear = Utils.findRequiredViewAsType(source, R.id.look_progress_linear, "field 'look_progress_linear'", RelativeLayout.class);
        target.get_lukybag_llayout = Utils.findRequiredViewAsType(source, R.id.get_lukybag_llayout, "field 'get_lukybag_llayout'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        VBuyPresentCardComActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buy_money_usdc = null;
        target.look_progress_linear = null;
        target.get_lukybag_llayout = null;
    }
}
