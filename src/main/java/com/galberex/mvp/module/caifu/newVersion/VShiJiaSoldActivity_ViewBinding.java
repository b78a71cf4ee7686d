/*
 * Binds views for the sell screen: the constructor finds each view by id under a root view and
 * stores it in the matching field of the activity. unbind clears those same fields and the stored
 * target, so the binding can be undone only once.
 */
package com.galberex.mvp.module.caifu.newVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galberex.R;
import com.galberex.widget.passwordedit.KeyboardViewTitle_New;

/**
 * Holds the activity only between construction and unbind.
 */
public class VShiJiaSoldActivity_ViewBinding implements Unbinder {
    private VShiJiaSoldActivity target;

    @UiThread
    public VShiJiaSoldActivity_ViewBinding(VShiJiaSoldActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VShiJiaSoldActivity_ViewBinding(VShiJiaSoldActivity target, View source) {
        this.target = target;

        // Each lookup is a required view, and the string names the field for error messages; views
        // are cast to the field's type where one is given.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.imagebtn_back = Utils.findRequiredView(source, R.id.imagebtn_back, "field 'imagebtn_back'");
        target.edt_keyboard = Utils.findRequiredViewAsType(source, R.id.edt_keyboard, "field 'edt_keyboard'", EditText.class);
        target.ensure_sendbtn_relayout = Utils.findRequiredViewAsType(source, R.id.ensure_sendbtn_relayout, "field 'ensure_sendbtn_relayout'", RelativeLayout.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardViewTitle_New.class);
        target.soldout_btn_tv = Utils.findRequiredViewAsType(source, R.id.soldout_btn_tv_, "field 'soldout_btn_tv'", TextView.class);
        target.currency_balance = Utils.findRequiredViewAsType(source, R.id.currency_balance, "field 'currency_balance'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VShiJiaSoldActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields bound above are cleared; the popup views that the activity finds itself
        // are left untouched.
        target.ll_root = null;
        target.imagebtn_back = null;
        target.edt_keyboard = null;
        target.ensure_sendbtn_relayout = null;
        target.keyboardView = null;
        target.soldout_btn_tv = null;
        target.currency_balance = null;
        target.balance = null;
        target.price = null;
    }
}
