/*
 * Connects each @BindView field of VBuyLukybagDetailActivity to its view in the layout and clears
 * those references on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument form searches any given root view. Each Utils.findRequiredViewAsType
 * call looks up an id and casts it to the field's type, and the quoted field name identifies the
 * field in the error raised if the view is absent or of another type. The target reference marks
 * whether the bindings are still live.
 */
package com.galberex.mvp.module.personal.creditbook;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.CircleImageView;

public class VBuyLukybagDetailActivity_ViewBinding implements Unbinder {
    private VBuyLukybagDetailActivity target;

    public VBuyLukybagDetailActivity_ViewBinding(VBuyLukybagDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyLukybagDetailActivity_ViewBinding(VBuyLukybagDetailActivity target, View source) {
        this.target = target;

        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.headimag_circleview = Utils.findRequiredViewAsType(source, R.id.headimag_circleview, "field 'headimag_circleview'", CircleImageView.class);
        target.order_comefrom = Utils.findRequiredViewAsType(source, R.id.order_comefrom, "field 'order_comefrom'", TextView.class);
        target.currency_tradenum = Utils.findRequiredViewAsType(source, R.id.currency_tradenum, "field 'currency_tradenum'", TextView.class);
        target.status_textview = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'status_textview'", TextView.class);
        target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
        target.type_name_tv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'type_name_tv'", TextView.class);
        target.type_desc_tv = Utils.findRequiredViewAsType(source, R.id.type_desc_tv, "field 'type_desc_tv'", TextView.class);
        target.creat_time_tv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creat_time_tv'", TextView.class);
        target.uxid_tv = Utils.findRequiredViewAsType(source, R.id.uxid_tv, "field 'uxid_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        VBuyLukybagDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call fails fast instead of
        // nulling fields again.
        this.target = null;

        target.imagebtn_back = null;
        target.headimag_circleview = null;
        target.order_comefrom = null;
        target.currency_tradenum = null;
        target.status_textview = null;
        target.order_desc = null;
        target.type_name_tv = null;
        target.type_desc_tv = null;
        target.creat_time_tv = null;
        target.uxid_tv = null;
    }
}
