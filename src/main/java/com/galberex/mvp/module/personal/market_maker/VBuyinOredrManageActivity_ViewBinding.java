/*
 * Binds the ten views of the buy-order management screen into the @BindView fields of
 * VBuyinOredrManageActivity and clears them again. The two-argument constructor finds each view by
 * id under a root view and casts it to the field's type. unbind nulls those fields and the stored
 * target, and throws if it is called a second time.
 */
package com.galberex.mvp.module.personal.market_maker;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;

public class VBuyinOredrManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as a sign of a repeat call.
     */
    private VBuyinOredrManageActivity target;

    public VBuyinOredrManageActivity_ViewBinding(VBuyinOredrManageActivity target) {
        // Roots the lookup at the window's decor view, which holds the screen's content only after
        // the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public VBuyinOredrManageActivity_ViewBinding(VBuyinOredrManageActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view is not of the given class. The activity's click subscriptions in initView depend on
        // these fields being set beforehand.
        target.imagebtn_back = Utils.findRequiredViewAsType(source, R.id.imagebtn_back, "field 'imagebtn_back'", ImageButton.class);
        target.buyinto_number_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_number_tv, "field 'buyinto_number_tv'", TextView.class);
        target.chuli_time_show = Utils.findRequiredViewAsType(source, R.id.chuli_time_show, "field 'chuli_time_show'", TextView.class);
        target.order_id_tv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'order_id_tv'", TextView.class);
        target.pay_money_person = Utils.findRequiredViewAsType(source, R.id.pay_money_person, "field 'pay_money_person'", TextView.class);
        target.paytype_shoe = Utils.findRequiredViewAsType(source, R.id.paytype_shoe, "field 'paytype_shoe'", TextView.class);
        target.pay_money_show = Utils.findRequiredViewAsType(source, R.id.pay_money_show, "field 'pay_money_show'", TextView.class);
        target.pay_beizhu = Utils.findRequiredViewAsType(source, R.id.pay_beizhu, "field 'pay_beizhu'", TextView.class);
        target.quxiao_btn_llayout = Utils.findRequiredViewAsType(source, R.id.quxiao_btn_llayout, "field 'quxiao_btn_llayout'", LinearLayout.class);
        target.queding_btn_llayout = Utils.findRequiredViewAsType(source, R.id.queding_btn_llayout, "field 'queding_btn_llayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VBuyinOredrManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        target.imagebtn_back = null;
        target.buyinto_number_tv = null;
        target.chuli_time_show = null;
        target.order_id_tv = null;
        target.pay_money_person = null;
        target.paytype_shoe = null;
        target.pay_money_show = null;
        target.pay_beizhu = null;
        target.quxiao_btn_llayout = null;
        target.queding_btn_llayout = null;
    }
}
