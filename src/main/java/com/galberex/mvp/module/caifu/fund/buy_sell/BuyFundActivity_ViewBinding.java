/*
 * Binds the @BindView fields of BuyFundActivity to views in its layout and clears them again on
 * unbind; the views built for the two popups are not bound here.
 */
package com.galberex.mvp.module.caifu.fund.buy_sell;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

public class BuyFundActivity_ViewBinding implements Unbinder {
    private BuyFundActivity target;

    public BuyFundActivity_ViewBinding(BuyFundActivity target) {
        // Without an explicit source view, lookups search the activity window's decor view, which
        // holds its whole content.
        this(target, target.getWindow().getDecorView());
    }

    public BuyFundActivity_ViewBinding(BuyFundActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source, and the typed variants
        // also cast the view to the field's declared class.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
        target.buy_btn = Utils.findRequiredView(source, R.id.buy_btn, "field 'buy_btn'");
        target.buyinto_btn_tv = Utils.findRequiredViewAsType(source, R.id.buyinto_btn_tv, "field 'buyinto_btn_tv'", TextView.class);
        target.fene_num = Utils.findRequiredViewAsType(source, R.id.fene_num, "field 'fene_num'", TextView.class);
        target.currency_balance_usds = Utils.findRequiredViewAsType(source, R.id.currency_balance_usds, "field 'currency_balance_usds'", TextView.class);
        target.menu = Utils.findRequiredView(source, R.id.menu, "field 'menu'");
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
    }

    @Override
    public void unbind() {
        BuyFundActivity target = this.target;
        // A second unbind throws because the first one nulls target; after unbinding, every bound
        // field on the activity is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.imagebtn_back = null;
        target.edt_keyboard = null;
        target.buy_btn = null;
        target.buyinto_btn_tv = null;
        target.fene_num = null;
        target.currency_balance_usds = null;
        target.menu = null;
        target.keyboardView = null;
    }
}
